// Stand-in for Minecraft's World: blocks, block entities, time, sounds (printed).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public static final class_2960 field_25179 = class_2960.method_60655("minecraft", "overworld");
    public static final class_2960 field_25180 = class_2960.method_60655("minecraft", "the_nether");

    public final boolean field_9236;
    public final class_5819 field_9229;
    private final class_2960 key;
    public Map<class_2338, class_2680> blocks = new HashMap<>();
    public Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected long timeOfDay;

    public class_1937(class_2960 key, class_5819 random) {
        this.key = key;
        field_9229 = random;
        field_9236 = false;
    }

    // The client side's copy of a server world.
    public class_1937(class_1937 server) {
        key = server.key;
        field_9229 = server.field_9229;
        field_9236 = true;
        // The client copy shares the server's block maps, so a change on either side shows on
        // both, unlike a real client world, which keeps its own.
        blocks = server.blocks;
        blockEntities = server.blockEntities;
        timeOfDay = server.timeOfDay;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = blocks.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_3922) blockEntities.put(pos, new class_3924());
        }
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound: " + sound);
    }

    public class_2960 method_27983() {
        return key;
    }
}
