// Stand-in for the game's Brain (intermediary class_4095): a mob's memories.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_4095<E extends class_1309> {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_46873(class_4140<U> type) { // getOptionalRegisteredMemory
        // An unregistered key gives empty here; the game throws for it.
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void method_18879(class_4140<U> type, Optional<? extends U> value) { // remember
        if (value.isPresent()) memories.put(type, value.get());
        else memories.remove(type);
    }
}
