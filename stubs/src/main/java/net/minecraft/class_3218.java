// Stand-in for Minecraft's ServerWorld: sets the time and holds the players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_1657> players = new ArrayList<>();

    public class_3218(class_2960 key, class_5819 random) {
        super(key, random);
    }

    public void method_29199(long time) {
        timeOfDay = time;
    }

    public List<class_1657> method_18456() {
        return players;
    }
}
