// Stand-in for Minecraft's SoundEvents: named by their fields.
package net.minecraft;

public class class_3417 {
    public static final String field_14718 = "field_14718";
    public static final String field_15145 = "field_15145";
    public static final String field_15053 = "field_15053";
    public static final String field_26982 = "field_26982";
}
