/*
 * Data generation entry point, marked client-only, that creates one pack for the mod and registers
 * no providers into it.
 */
package com.PrideMex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class bairsCampfiresDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Create a pack for the mod's generated data
        fabricDataGenerator.createPack();
    }
}
