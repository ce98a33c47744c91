// Stand-in for Minecraft's Items: registers those the mod and console use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", 0);
    public static final class_1792 field_8884 = register("flint_and_steel", 64);
    public static final class_1792 field_8600 = register("stick", 0);
    public static final class_1792 field_8713 = register("coal", 0);
    public static final class_1792 field_8665 = register("charcoal", 0);

    static {
        // No field for leaf_litter here, unlike Minecraft's Items; only the registry reaches it.
        register("leaf_litter", 0);
    }

    private static class_1792 register(String path, int maxDamage) {
        class_1792 item = new class_1792(path, maxDamage);
        class_7923.field_41178.entries.put(class_2960.method_60655("minecraft", path), item);
        return item;
    }
}
