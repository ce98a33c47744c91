// Stand-in for Minecraft's WriteView: the saved data of a block entity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> data = new LinkedHashMap<>();

    public void method_71472(String key, boolean value) {
        data.put(key, value);
    }
}
