package com.PrideMex;

/**
 * Mixed into the campfire block entity; callers cast the block entity to this type to reach the
 * ready flag.
 */
public interface CampfireBlockEntityExtension {
    boolean bairsCampfires$isReady(); // Getter for 'ready'
    void setReady(boolean ready); // Setter for 'ready'
    void bairsCampfires$setReady(boolean ready);
}
