// Stand-in for Minecraft's Block: a name and a default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final String name;
    protected class_2680 defaultState;

    public class_2248(String name) {
        this.name = name;
        defaultState = new class_2680(this, Map.of());
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public String toString() {
        return name;
    }
}
