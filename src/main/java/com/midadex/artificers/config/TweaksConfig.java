package com.midadex.artificers.config;

/**
 * The tweaks config file, config/artificers/tweaks.json.
 */
public class TweaksConfig {
    public boolean crossbow_autoload = true;
    /** The chance, from 0 to 1, that the salvaging bundle yields a repair material. */
    public float salvage_chance = 0.5F;
    public boolean ignore_items_required_mods = false;
}
