// Stand-in for the game's Text (intermediary class_2561): a literal or translation key with appended siblings.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) { return new class_5250(key); }

    static class_5250 method_43470(String literal) { return new class_5250(literal); }

    // Host-internal: the plain string (translation keys are not resolved).
    String getString();
}
