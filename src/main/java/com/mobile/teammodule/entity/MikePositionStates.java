/*
 * Defines four int state codes, 0 to 3. LOCK here is 2, unlike MikePositionOperation.LOCK, which
 * is 0.
 */
package com.mobile.teammodule.entity;

public interface MikePositionStates {
    int NONE = 0;
    int EXIST = 1;
    int LOCK = 2;
    int MUTE = 3;

    public @interface Val {
    }
}
