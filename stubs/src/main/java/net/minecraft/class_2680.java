// Stand-in for Minecraft's BlockState: a block and the values of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<String, Boolean> values) {
    public class_2248 method_26204() {
        return block;
    }

    /**
     * A missing property gives null in this stub, unlike Minecraft, which throws.
     */
    public Boolean method_11654(String property) {
        return values.get(property);
    }

    public class_2680 method_11657(String property, Boolean value) {
        Map<String, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
