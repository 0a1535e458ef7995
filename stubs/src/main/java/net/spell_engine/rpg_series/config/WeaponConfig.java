// Stand-in for the RPG series config's WeaponConfig: attack damage and attack speed.
package net.spell_engine.rpg_series.config;

public record WeaponConfig(float damage, float attack_speed) {
}
