// Stand-in server console: fires the game events the mod hooks, as commands from standard input ask.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

public class ServerConsole {
    /**
     * Both worlds seed their random with 0, so every run draws the same numbers, unlike Minecraft,
     * whose worlds seed theirs freshly.
     */
    private final class_3218 overworld = new class_3218(class_1937.field_25179, new class_5819(0));
    private final class_3218 nether = new class_3218(class_1937.field_25180, new class_5819(0));
    private final MinecraftServer server = new MinecraftServer(List.of(overworld, nether));
    private final class_1657 player = new class_1657();
    private class_3218 world = overworld;

    // Called by the stand-in loader once the game has filled its registries.
    public static void start(JsonObject entrypoints, String[] args) throws Exception {
        List<String> arguments = List.of(args);
        FabricDataGenerator generator = new FabricDataGenerator();
        for (String kind : List.of("main", "client", "fabric-datagen")) {
            // Client and datagen entrypoints run in this same server process, each only when its
            // flag is given; Fabric Loader runs client entrypoints only in a client environment.
            if (!kind.equals("main") && !arguments.contains(kind.equals("client") ? "--client" : "--datagen")) continue;
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                System.out.println("Calling " + kind + " entrypoint " + name.getAsString());
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
        if (arguments.contains("--datagen")) {
            System.out.println("Data generation made " + generator.packs + " pack(s)");
            return;
        }
        ServerConsole console = new ServerConsole();
        console.overworld.method_18456().add(console.player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) console.run(line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("bad command: " + line);
            }
        }
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "setblock" -> {
                class_2248 block = a[4].equals("campfire") ? class_2246.field_17350
                        : a[4].equals("soul_campfire") ? class_2246.field_23860 : new class_2248(a[4]);
                world.method_8501(pos(a), block.method_9564());
                System.out.println("placed " + block.method_9564());
            }
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", a[1]));
                if (item == null) throw new IllegalArgumentException();
                player.mainHand = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                System.out.println("hand: " + player.mainHand);
            }
            case "hand" -> System.out.println("hand: " + player.mainHand);
            case "gamemode", "tp", "dimension" -> {
                if (a[0].equals("gamemode")) player.creative = a[1].equals("creative");
                else if (a[0].equals("tp")) player.pos = pos(a);
                else {
                    world.method_18456().remove(player);
                    world = a[1].equals("the_nether") ? nether : overworld;
                    world.method_18456().add(player);
                }
                System.out.println("player: " + world.method_27983().path() + " " + player.pos + (player.creative ? " creative" : ""));
            }
            case "time" -> {
                if (a[1].equals("set")) for (class_3218 w : server.method_3738()) w.method_29199(Long.parseLong(a[2]));
                System.out.println("time: " + world.method_8532());
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    for (class_3218 w : server.method_3738()) w.method_29199(w.method_8532() + 1);
                    for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(server);
                }
                System.out.println("time: " + world.method_8532());
            }
            case "use" -> {
                // The client side first, then the server side where the client passed.
                if (use(new class_1937(world), a) == class_1269.field_5811) use(world, a);
            }
            case "data" -> System.out.println(String.join(" ", a) + ": " + world.method_8320(pos(a))
                    + (world.method_8321(pos(a)) instanceof class_3924 be ? " " + save(be) : ""));
            // Rebuilds every block entity from its own saved data, so it acts as a save and load;
            // Minecraft's /reload reloads data packs and leaves block entities alone.
            case "reload" -> {
                for (class_3218 w : server.method_3738()) {
                    w.blockEntities.replaceAll((pos, be) -> {
                        class_3924 loaded = new class_3924();
                        loaded.readData(new class_11368(save((class_3924) be)));
                        return loaded;
                    });
                }
            }
            default -> throw new IllegalArgumentException();
        }
    }

    // The first result other than PASS wins.
    private class_1269 use(class_1937 side, String[] a) {
        class_1269 result = class_1269.field_5811;
        for (UseBlockCallback listener : UseBlockCallback.EVENT.listeners) {
            result = listener.interact(player, side, class_1268.field_5808, new class_3965(pos(a)));
            if (result != class_1269.field_5811) break;
        }
        System.out.println((side.field_9236 ? "client: " : "server: ") + result);
        return result;
    }

    private static class_2338 pos(String[] a) {
        return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private static Map<String, Object> save(class_3924 be) {
        class_11372 view = new class_11372();
        be.writeData(view);
        return view.data;
    }
}
