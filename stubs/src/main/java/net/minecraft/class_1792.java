// Stand-in for Minecraft's Item: a name and the damage at which a stack of it breaks (0: never).
package net.minecraft;

public class class_1792 {
    final String name;
    final int maxDamage;

    public class_1792(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    public String toString() {
        return name;
    }
}
