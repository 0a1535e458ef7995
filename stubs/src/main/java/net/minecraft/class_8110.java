// Stand-in for the game's DamageType (intermediary class_8110): a damage kind, by message id.
package net.minecraft;

public record class_8110(String comp_1242) {}
