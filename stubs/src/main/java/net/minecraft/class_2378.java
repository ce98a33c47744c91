// Stand-in for Minecraft's Registry: entries by identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    final Map<class_2960, T> entries = new HashMap<>();

    public T method_63535(class_2960 id) {
        return entries.get(id);
    }
}
