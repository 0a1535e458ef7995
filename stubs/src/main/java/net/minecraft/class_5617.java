// Stand-in for the game's EntityRendererFactory (intermediary class_5617): makes an entity renderer from a context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5617.class_5618 ctx);

    // Stand-in for the factory's Context (class_5618); the host makes one with the no-arg constructor.
    class class_5618 {
        public class_5618() {
        }
    }
}
