// Stand-in for the spell engine's Spell: the data of one spell, read with Gson from data/<ns>/spell/<name>.json.
package net.spell_engine.api.spell;

import java.util.ArrayList;
import java.util.List;
import net.spell_engine.api.spell.fx.Sound;
import net.spell_power.api.SpellSchool;

public class Spell {
    public enum Type { ACTIVE, PASSIVE }
    public Type type = Type.ACTIVE;
    public SpellSchool school; // "school": "ns:path" of a registered school
    public float range = 0;
    public float cooldown = 0; // seconds
    public Target target = new Target();
    public Delivery deliver = new Delivery();
    public List<Impact> impacts = new ArrayList<>();
    public Release release = new Release();

    public static class Target {
        public enum Type { DIRECT, SELF, AREA } // DIRECT: the entities the caster found
        public Type type = Type.DIRECT;
        public Area area = new Area();
        public static class Area {}
    }

    public static class Delivery {
        public enum Type { DIRECT, CUSTOM } // CUSTOM: the handler registered under the spell's id
        public Type type = Type.DIRECT;
    }

    public static class Impact {
        public enum Type { DAMAGE, STATUS_EFFECT, CUSTOM }
        public Type type;
        public float coefficient = 1; // DAMAGE: times spell power
        public String id; // STATUS_EFFECT: effect id; CUSTOM: handler id
        public int duration; // STATUS_EFFECT, ticks
        public int amplifier;
    }

    public static class Release {
        public Visuals visuals = new Visuals();
        public Sound sound;
        public String animation;
        public static class Visuals {
            public String[] particles = new String[0];
        }
    }
}
