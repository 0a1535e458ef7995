// Stand-in for the spell engine's SpellCast: cast actions and animation kinds.
package net.spell_engine.internals.casting;

public class SpellCast {
    public enum Action { RELEASE }
    public enum Animation { RELEASE }
}
