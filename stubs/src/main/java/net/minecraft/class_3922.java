// Stand-in for Minecraft's CampfireBlock (LIT by name); placed unlit here.
package net.minecraft;

import java.util.Map;

public class class_3922 extends class_2248 {
    public static final String field_17352 = "lit";

    public class_3922(String name) {
        super(name);
        defaultState = new class_2680(this, Map.of(field_17352, false));
    }
}
