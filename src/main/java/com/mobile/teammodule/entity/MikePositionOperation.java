/*
 * Defines six int operation codes, 0 through 5, plus an empty Val annotation.
 */
package com.mobile.teammodule.entity;

public interface MikePositionOperation {
    int LOCK = 0;
    int OPEN = 1;
    int MUTE = 2;
    int TALKING = 3;
    int UP = 4;
    int LEAVE = 5;

    public @interface Val {
    }
}
