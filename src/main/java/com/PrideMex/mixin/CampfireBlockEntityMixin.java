/*
 * Adds a ready flag to every class_3924 block entity and exposes it through
 * CampfireBlockEntityExtension, which bairsCampfires reaches by casting. The flag is saved and
 * loaded along with the entity's own data by code injected at the end of writeData and readData.
 */
package com.PrideMex.mixin;

import com.PrideMex.CampfireBlockEntityExtension;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_3924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3924.class)
public abstract class CampfireBlockEntityMixin implements CampfireBlockEntityExtension {

    /**
     * Starts false for each new block entity until a setter or a load changes it.
     */
    @Unique
    private boolean ready = false;

    @Inject(method = "writeData", at = @At("TAIL"))
    private void writeReady(class_11372 view, CallbackInfo ci) {
        System.out.println("Writing Ready value: " + ready);
        // Stored under the key "Ready", which readReady reads back.
        view.method_71472("Ready", ready);
    }

    @Inject(method = "readData", at = @At("TAIL"))
    private void readReady(class_11368 view, CallbackInfo ci) {
        // Overwrites the field on each load; false is the fallback argument for data without the
        // key.
        ready = view.method_71433("Ready", false);
        System.out.println("Reading Ready value: " + ready);
    }

    @Override
    public boolean bairsCampfires$isReady() {
        return ready;
    }

    @Override
    public void bairsCampfires$setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Writes the same field as bairsCampfires$setReady, so both setters have the same effect.
     */
    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
