/*
 * Client entry point whose startup hook is empty, so no client-side setup is performed.
 */
package com.PrideMex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class bairsCampfiresClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {}
}
