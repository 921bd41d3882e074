/*
 * Holds the user's level as an int, which is 0 if it was never set.
 */
package com.valmerix.datamodels;

/** The user's level. */
public class LevelDetails {
    private int level;

    public int getLevel() {
        return level;
    }
}
