// Stand-in for the spell engine's WorldScheduler: a world runs a task after a delay in ticks.
package net.spell_engine.utils;

public interface WorldScheduler {
    void schedule(int delay, Runnable task);
}
