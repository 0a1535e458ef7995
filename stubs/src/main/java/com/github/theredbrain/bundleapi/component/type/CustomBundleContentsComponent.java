// Stand-in for the bundle library's contents component: an immutable list of stacks and a size multiplier (capacity 64 items each).
package com.github.theredbrain.bundleapi.component.type;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import org.jetbrains.annotations.Nullable;

public final class CustomBundleContentsComponent {
    private final List<class_1799> stacks;
    private final int sizeMultiplier;

    private CustomBundleContentsComponent(List<class_1799> stacks, int sizeMultiplier) {
        this.stacks = List.copyOf(stacks);
        this.sizeMultiplier = sizeMultiplier;
    }

    public static Builder builder() {
        return new Builder(new CustomBundleContentsComponent(List.of(), 1));
    }

    /** Host-internal: the stored stacks, most recently added first. */
    public List<class_1799> stacks() {
        return stacks;
    }

    public static class Builder {
        private final List<class_1799> stacks = new ArrayList<>();
        private int sizeMultiplier;

        public Builder(CustomBundleContentsComponent base) {
            for (class_1799 s : base.stacks) stacks.add(s.method_7972());
            this.sizeMultiplier = base.sizeMultiplier;
        }

        public Builder size_multiplier(int multiplier) {
            this.sizeMultiplier = multiplier;
            return this;
        }

        /** Moves as much of {@code stack} in as fits (splitting it off the given stack); returns the count taken. */
        public int add(class_1799 stack) {
            if (stack == null || stack.method_7960() || !stack.method_7909().method_31568()) return 0;
            int stored = 0;
            for (class_1799 s : stacks) stored += s.method_7947();
            int taken = Math.min(stack.method_7947(), 64 * sizeMultiplier - stored);
            if (taken <= 0) return 0;
            stacks.add(0, stack.method_7971(taken));
            return taken;
        }

        /** Takes out the first stored stack (the last one added), or null when empty. */
        public @Nullable class_1799 removeFirst() {
            return stacks.isEmpty() ? null : stacks.remove(0);
        }

        public CustomBundleContentsComponent build() {
            return new CustomBundleContentsComponent(stacks, sizeMultiplier);
        }
    }
}
