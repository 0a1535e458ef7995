// Stand-in for the game's RegistryWrapper (intermediary class_7225); only its WrapperLookup is needed, for data generation.
package net.minecraft;

public interface class_7225<T> {
    /** WrapperLookup: handed to data providers; the stand-in providers read the registries directly. */
    interface class_7874 {
    }
}
