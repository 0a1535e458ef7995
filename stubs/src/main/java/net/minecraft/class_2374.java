// Stand-in for the game's Position (intermediary class_2374).
package net.minecraft;

public interface class_2374 {}
