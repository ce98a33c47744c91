// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    /**
     * Campfires here default to unlit, unlike Minecraft's lit default.
     */
    public static final class_2248 field_17350 = new class_3922("campfire");
    public static final class_2248 field_23860 = new class_3922("soul_campfire");
}
