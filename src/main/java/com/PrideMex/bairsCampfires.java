package com.PrideMex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_7923;

/**
 * A use-block handler and a server tick handler share one per-campfire ready flag: fuel sets it,
 * lighting by day clears it, nightfall re-sets it, and sleeping clears it.
 */
public class bairsCampfires implements ModInitializer {

    // Get the leaf_litter item directly
    private static final class_1792 LEAF_LITTER =
            class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", "leaf_litter"));

    @Override
    public void onInitialize() {
        System.out.println("Bair's Campfires mod initialized!");

        // Handle campfire interactions
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Keeps every state change below on one side only; the class_3218 cast used for the
            // time skip depends on returning early here.
            if (world.field_9236) return class_1269.field_5811;

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // Check if it's a campfire (soul or regular)
            if ((state.method_26204() != class_2246.field_17350) && (state.method_26204() != class_2246.field_23860))
                return class_1269.field_5811;

            class_2586 be = world.method_8321(pos);
            // A campfire block without its block entity is left to the default handling.
            if (!(be instanceof class_3924 cbe)) return class_1269.field_5811;
            // Valid only because the mixin adds this interface to class_3924; without the mixin
            // this cast throws ClassCastException.
            CampfireBlockEntityExtension mixin = (CampfireBlockEntityExtension) cbe;
            boolean isLit = state.method_11654(class_3922.field_17352);
            boolean isReady = mixin.bairsCampfires$isReady();

            class_1799 heldItem = player.method_5998(hand);

            // Check if current time is nighttime (13000 to 23000 ticks)
            long timeOfDay = world.method_8532() % 24000;
            // Example: world time 37500 gives 37500 % 24000 = 13500, which is night; 23000 itself
            // already counts as day.
            boolean isNighttime = timeOfDay >= 13000 && timeOfDay < 23000;

            // Case 1: Campfire is not ready AND not lit, allow adding fuel materials
            if (!isReady && !isLit && isFuelMaterial(heldItem.method_7909())) {
                // Set ready to true to indicate campfire is fueled
                mixin.bairsCampfires$setReady(true);

                // Consume the fuel material
                if (!player.method_68878()) {
                    heldItem.method_7934(1);
                }

                // Mark the block entity as changed to ensure it saves properly
                be.method_5431();

                // Play a sound to indicate successful fuel addition
                world.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);

                player.method_7353(class_2561.method_43470("Campfire is fueled and ready."), true); // Message for successful fuel/ready

                System.out.println("Campfire at " + pos + " is now fueled: " + mixin.bairsCampfires$isReady());
                return class_1269.field_5812;
            }

            // Case 2: Campfire is fueled but not lit
            if (isReady && !isLit) {
                // Empty hand - light the campfire
                if (heldItem.method_7960()) {
                    // Light the campfire
                    world.method_8501(pos, state.method_11657(class_3922.field_17352, true));
                    // Clearing ready by day means a campfire lit in daytime cannot be slept at
                    // until the nightfall scan marks it ready again.
                    world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.0f);

                    // Different behavior based on time of day
                    if (!isNighttime) {
                        // During the day, allow extinguishing by resetting ready status
                        mixin.bairsCampfires$setReady(false);

                        // Inform player that the ready state was reset during the day
                        player.method_7353(class_2561.method_43470("Campfire lit! (Ready state reset - not nighttime)"), true);
                        System.out.println("Campfire at " + pos + " ready state reset (daytime): " + mixin.bairsCampfires$isReady());
                    } else {
                        // During the night, keep it lit and ready for sleeping
                        player.method_7353(class_2561.method_43470("Campfire lit and ready for sleeping!"), true);
                        System.out.println("Campfire at " + pos + " stays ready (nighttime): " + mixin.bairsCampfires$isReady());
                    }

                    // Persists the flag change; the lit state goes through the block state set
                    // above, not the block entity.
                    be.method_5431();
                    return class_1269.field_5812;
                }

                // Flint and steel or stick - light the campfire
                else if (heldItem.method_31574(class_1802.field_8884) || heldItem.method_31574(class_1802.field_8600)) {
                    // Flint always lights; only the stick has a chance to fail.
                    if (heldItem.method_31574(class_1802.field_8884)) {
                        // Light the campfire
                        world.method_8501(pos, state.method_11657(class_3922.field_17352, true));
                        world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.0f);

                        // Damage the flint and steel (if not in creative)
                        if (!player.method_68878()) {
                            heldItem.method_61653(1, player);
                        }
                    } else if (heldItem.method_31574(class_1802.field_8600)) {
                        // Consume the stick either way
                        if (!player.method_68878()) {
                            // The stick is used up before the roll, so failed attempts still cost
                            // one.
                            heldItem.method_7934(1);
                        }

                        // Only light the campfire if the stick "scores a hit" (10% chance)
                        if (world.field_9229.method_43057() < 0.1f) {
                            // The roll is a float in [0, 1), so under 0.1f gives a 10% chance.
                            world.method_8501(pos, state.method_11657(class_3922.field_17352, true));
                            world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.0f);
                        } else {
                            // Stick failed to light the campfire - play a different sound
                            world.method_8396(null, pos, class_3417.field_15053, class_3419.field_15245, 0.5f, 0.5f);
                            player.method_7353(class_2561.method_43470("Failed to light campfire with stick."), true);
                            // Returns before the time-of-day branch, so the ready flag stays set
                            // and the player can try again.
                            return class_1269.field_5812;
                        }
                    }

                    // Different behavior based on time of day
                    if (!isNighttime) {
                        // During the day, allow extinguishing by resetting ready status
                        mixin.bairsCampfires$setReady(false);

                        // Inform player that the ready state was reset during the day
                        player.method_7353(class_2561.method_43470("Campfire lit! (Ready state reset - not nighttime)"), true);
                        System.out.println("Campfire at " + pos + " ready state reset (daytime): " + mixin.bairsCampfires$isReady());
                    } else {
                        // During the night, keep it lit and ready for sleeping
                        player.method_7353(class_2561.method_43470("Campfire lit and ready for sleeping!"), true);
                        System.out.println("Campfire at " + pos + " stays ready (nighttime): " + mixin.bairsCampfires$isReady());
                    }

                    // Reached both by flint and by a successful stick roll.
                    be.method_5431();
                    return class_1269.field_5812;
                }
            }

            // Case 3: Campfire is lit and ready at night, empty hand - sleep
            if (isLit && isReady && isNighttime && heldItem.method_7960()) {
                // Requires lit, ready, night and an empty hand; any held item falls through to the
                // messages below.
                System.out.println("Player right-clicked ready campfire during night - SLEEPING!");

                // Skip to the next morning
                long currentTime = world.method_8532();
                // Example: currentTime 30000 gives 30000 / 24000 = 1, then (1 + 1) * 24000 + 1000
                // = 49000, which is time of day 1000 on the next day. Adding a full day after
                // rounding down always lands later than currentTime.
                long dawnTime = ((currentTime / 24000) + 1) * 24000 + 1000; // Set to dawn

                ((class_3218) world).method_29199(dawnTime);

                // Reset the "ready" state
                mixin.bairsCampfires$setReady(false);
                // One sleep uses up the ready state; the next nightfall scan sets it again.
                be.method_5431();

                // Play a sound
                world.method_8396(null, pos, class_3417.field_26982, class_3419.field_15245, 1.0f, 1.0f);
                return class_1269.field_5812;
            }

            // Handle cases where the campfire is not ready or no valid action taken
            if (!isReady && !isLit) {
                // Also shown when the hand holds something that is not a fuel.
                player.method_7353(class_2561.method_43470("This campfire needs fuel to stay warm through the night."), true); // Message for unfueled campfire
            } else if (!isLit) {
                player.method_7353(class_2561.method_43470("This campfire needs to be lit."), true); // Message for unlit campfire
            } else if (!isNighttime) {
                player.method_7353(class_2561.method_43470("You can only sleep during nighttime."), true); // Message for daytime sleep
            }

            // Same result as the early non-campfire returns, even after a message is shown.
            return class_1269.field_5811;
        });

        // Handle night transitions - mark campfires as ready to sleep
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                // Only the world keyed field_25179 is scanned; campfires in other worlds become
                // ready only through fueling.
                if (world.method_27983() != class_1937.field_25179) continue;

                // The window 13000..13020 is inclusive, so the scan repeats on each of its 21
                // ticks. A time jump past it skips marking for that night.
                long timeOfDay = world.method_8532() % 24000;

                // At start of night, mark all campfires near players as ready
                if (timeOfDay >= 13000 && timeOfDay <= 13020) {
                    System.out.println("Night detected, setting all fueled campfires to ready...");
                    // Scan for campfires around players
                    for (var player : world.method_18456()) {
                        // Areas of nearby players overlap; the isReady check makes a second hit on
                        // the same campfire a no-op.
                        class_2338 playerPos = player.method_24515();

                        // Check a 33x17x33 area around the player
                        for (int x = -16; x <= 16; x++) {
                            for (int y = -8; y <= 8; y++) {
                                for (int z = -16; z <= 16; z++) {
                                    // Each player costs 33 * 17 * 33 = 18513 block lookups per
                                    // tick in the window.
                                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                                    class_2680 state = world.method_8320(checkPos);

                                    if ((state.method_26204() == class_2246.field_17350) || (state.method_26204() == class_2246.field_23860)) {
                                        class_2586 be = world.method_8321(checkPos);
                                        if (be instanceof class_3924 cbe) {
                                            CampfireBlockEntityExtension mixin = (CampfireBlockEntityExtension) cbe;

                                            // Every campfire found is made ready for the night
                                            if (!mixin.bairsCampfires$isReady()) {
                                                mixin.bairsCampfires$setReady(true);
                                                // Without this the flag set by the scan would not be
                                                // saved.
                                                be.method_5431();
                                                System.out.println("Set campfire at " + checkPos + " ready for night");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Check if the given item is a valid fuel material for campfires
     */
    private boolean isFuelMaterial(class_1792 item) {
        // field_8600 is listed here as well as in the lighting branch; case order decides which
        // use applies.
        return item == LEAF_LITTER ||
                item == class_1802.field_8713 ||
                item == class_1802.field_8665 ||
                item == class_1802.field_8600;
    }
}
