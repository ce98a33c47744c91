/*
 * Runs the mod end to end through scripted console commands and checks the printed text. run swaps
 * standard input and output around one Launcher.main call and returns all the output.
 * assertPrinted then looks for each expected piece anywhere in that output, so a piece that spans
 * lines also pins the order of two printouts. Each call loads the game classes anew, so tests
 * share no listeners or worlds.
 */
package com.PrideMex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

// Each test starts the mod as the README's start command does and reads what the console prints.
class bairsCampfiresTest {
    /**
     * Places an unlit campfire at 1 64 1 and feeds it its one coal, leaving an empty hand and a
     * ready campfire.
     */
    static final String FUELED = "setblock 1 64 1 campfire\ngive coal\nuse 1 64 1\n";
    static final String READY = "campfire{lit=false} {Ready=true}", UNFUELED = "campfire{lit=false} {Ready=false}";

    static String run(String commands, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // The console reads lines until this stream ends, which is what lets Launcher.main return.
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
        // --datagen makes start return right after the entrypoints, so no commands run.
        assertPrinted(run("", "--client", "--datagen"), "Bair's Campfires mod initialized!", "Calling client", "made 1 pack(s)");
    }

    @Test
    void fuelAndWhatPasses() throws Exception {
        String[] fuels = {"leaf_litter", "coal", "charcoal", "stick"};
        String uses = "";
        // Four campfires along z 9 each get two of one fuel and are used once, so each should
        // leave exactly one in the hand.
        for (int x = 0; x < 4; x++) uses += "setblock " + x + " 64 9 campfire\ngive " + fuels[x] + " 2\nuse " + x + " 64 9\ndata " + x + " 64 9\nhand\n";
        String output = run(uses + "setblock 2 64 1 soul_campfire\ngamemode creative\nuse 2 64 1\nhand\ndata 2 64 1\n"
                + "setblock 3 64 1 campfire\ngive flint_and_steel\nuse 3 64 1\ndata 3 64 1\nsetblock 5 64 1 stone\nuse 5 64 1\n");
        assertTrue(!output.contains("client: SUCCESS") && output.contains("server: SUCCESS"), output);
        for (int x = 0; x < 4; x++) assertPrinted(output, x + " 64 9: " + READY + "\nhand: 1 " + fuels[x]);
        assertPrinted(output, "hand: 2 stick", "soul_" + READY, "needs fuel to stay warm through the night.", "3 64 1: " + UNFUELED,
                "stone\nclient: PASS\nserver: PASS\n");
    }

    @Test
    void lightWithEmptyHandByDayAndByNight() throws Exception {
        String light = FUELED + "use 1 64 1\ndata 1 64 1\n";
        assertPrinted(run(light), "Campfire lit! (Ready state reset - not nighttime)", "campfire{lit=true} {Ready=false}");
        assertPrinted(run("time set 14000\n" + light), "Campfire lit and ready for sleeping!", "campfire{lit=true} {Ready=true}");
    }

    @Test
    void flintAndSteelTakesDamageOutsideCreative() throws Exception {
        // The newline in the creative check rules out any damage suffix after the item name.
        String light = FUELED + "give flint_and_steel\nuse 1 64 1\nhand\ndata 1 64 1\n";
        assertPrinted(run(light), "hand: 1 flint_and_steel damage 1", "campfire{lit=true}");
        assertPrinted(run("gamemode creative\n" + light), "hand: 1 flint_and_steel\n", "campfire{lit=true}");
    }

    @Test
    void everyStickTryUsesAStick() throws Exception {
        String output = run(FUELED + "give stick 64\nuse 1 64 1\ndata 1 64 1\n" + "use 1 64 1\n".repeat(40) + "hand\ndata 1 64 1\n");
        int failed = output.split("Failed to light campfire with stick.").length - 1;
        assertTrue(failed > 0, output);
        // Sticks left are 64 minus one per failed try minus the one that lit it: three failures
        // would leave 60.
        assertPrinted(output, READY, "hand: " + (63 - failed) + " stick", "campfire{lit=true} {Ready=false}");
    }

    @Test
    void sleepOnlyAtNightAtALitReadyCampfire() throws Exception {
        // 38000 is 14000 ticks into the second day; sleeping should move time to 49000, which is
        // 1000 into the third.
        assertPrinted(run("time set 14000\n" + FUELED + "give coal\nuse 1 64 1\ngive air\nuse 1 64 1\ntime set 30000\n"
                        + "use 1 64 1\ntime set 38000\nuse 1 64 1\ntime query\ndata 1 64 1\n"),
                "needs to be lit.", "You can only sleep during nighttime.", "time: 49000", "campfire{lit=true} {Ready=false}");
    }

    @Test
    void nightfallReadiesOverworldCampfiresNearPlayers() throws Exception {
        // With the player at 0 64 0, the campfire 16 off on both x and z and 8 up is readied, but
        // not one 17 across or 9 down.
        assertPrinted(run("dimension the_nether\nsetblock 0 64 0 campfire\ntime set 12990\ntick 40\ndata 0 64 0\n"
                        + "dimension overworld\nsetblock 16 72 -16 campfire\nsetblock 17 64 0 campfire\nsetblock 0 55 0 campfire\n"
                        + "time set 36990\ntick 40\ndata 16 72 -16\ndata 17 64 0\ndata 0 55 0\n"),
                "-16: " + READY, "17 64 0: " + UNFUELED, "55 0: " + UNFUELED, "0 64 0: " + UNFUELED);
    }

    @Test
    void reloadKeepsTheReadyFlag() throws Exception {
        assertPrinted(run(FUELED + "setblock 2 64 1 campfire\nreload\ndata 1 64 1\ndata 2 64 1\n"),
                "1 64 1: " + READY, "2 64 1: " + UNFUELED);
    }
}
