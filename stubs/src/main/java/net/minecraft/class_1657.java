// Stand-in for Minecraft's PlayerEntity: a main hand, a game mode and a position; prints messages.
package net.minecraft;

public class class_1657 {
    public class_1799 mainHand = new class_1799(class_1802.field_8162, 0);
    public boolean creative;
    public class_2338 pos = new class_2338(0, 64, 0);

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public boolean method_68878() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("message: " + message.string());
    }

    public class_2338 method_24515() {
        return pos;
    }
}
