// Stand-in for Minecraft's ItemStack: an item, a count and a damage.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /**
     * The player argument is ignored here, whereas Minecraft can skip damage for creative players.
     */
    public void method_61653(int amount, class_1657 player) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
            method_7934(1);
            damage = 0;
        }
    }

    public String toString() {
        return method_7960() ? "empty" : count + " " + item + (damage > 0 ? " damage " + damage : "");
    }
}
