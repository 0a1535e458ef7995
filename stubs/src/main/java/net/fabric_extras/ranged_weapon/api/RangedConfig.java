// Stand-in for the ranged weapon library's weapon config: damage, pull time bonus (seconds), velocity.
package net.fabric_extras.ranged_weapon.api;

public record RangedConfig(float damage, float pull_time_bonus, float velocity) {
}
