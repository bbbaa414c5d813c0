/*
 * Groups int constants for seat, game and control-operation states. ControlOptState skips 2 and 3,
 * so its values are not a contiguous range.
 */
package com.mobile.teammodule.entity;

public interface LinkPlayState {

    public interface SeatState {
        int NONE = 0;
        int LOCKED = 1;
    }

    public interface GameState {
        int NONE = 0;
        int PREPARING = 1;
        int GAMING = 2;
    }

    public interface ControlOptState {
        int LOCK = 0;
        int UNLOCK = 1;
        int TACK_ON = 4;
        int TACK_OFF = 5;
        int LOCK_ALL = 6;
        int UNLOCK_ALL = 7;
        int REQUEST_CONTROL = 8;

        public @interface Val {
        }
    }
}
