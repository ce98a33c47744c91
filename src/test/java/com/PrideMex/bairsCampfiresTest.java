package com.PrideMex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

// Each test starts the mod as the README's start command does and reads what the console prints.
class bairsCampfiresTest {
    static final String FUELED = "setblock 1 64 1 campfire\ngive coal\nuse 1 64 1\n";
    static final String READY = "campfire{lit=false} {Ready=true}", UNFUELED = "campfire{lit=false} {Ready=false}";

    static String run(String commands, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        try {
            Launcher.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static void assertPrinted(String output, String... lines) {
        for (String line : lines) assertTrue(output.contains(line), line + " in\n" + output);
    }

    @Test
    void startCallsEveryEntrypoint() throws Exception {
        assertPrinted(run("", "--client", "--datagen"), "Bair's Campfires mod initialized!", "Calling client", "made 1 pack(s)");
    }

    @Test
    void fuelAndWhatPasses() throws Exception {
        String[] fuels = {"leaf_litter", "coal", "charcoal", "stick"};
        String uses = "";
        for (int x = 0; x < 4; x++) uses += "setblock " + x + " 64 9 campfire\ngive " + fuels[x] + " 2\nuse " + x + " 64 9\ndata " + x + " 64 9\nhand\n";
        String output = run(uses + "setblock 2 64 1 soul_campfire\ngamemode creative\nuse 2 64 1\nhand\ndata 2 64 1\n"
                + "setblock 3 64 1 campfire\ngive flint_and_steel\nuse 3 64 1\ndata 3 64 1\nsetblock 5 64 1 stone\nuse 5 64 1\n");
        assertTrue(!output.contains("client: SUCCESS") && output.contains("server: SUCCESS"), output);
        for (int x = 0; x < 4; x++) assertPrinted(output, x + " 64 9: " + READY + "\nhand: 1 " + fuels[x]);
        assertPrinted(output, "hand: 2 stick", "soul_" + READY, "needs fuel to stay warm through the night.", "3 64 1: " + UNFUELED,
                "stone\nclient: PASS\nserver: PASS\n");
    }
}
