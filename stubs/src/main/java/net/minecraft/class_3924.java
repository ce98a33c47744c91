// Stand-in for Minecraft's CampfireBlockEntity; the mod's mixin injects into writeData and readData.
package net.minecraft;

public class class_3924 extends class_2586 {
    public void writeData(class_11372 view) {
    }

    public void readData(class_11368 view) {
    }
}
