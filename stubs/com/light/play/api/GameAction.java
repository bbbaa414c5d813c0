// Plain stand-in for the WR streaming SDK's GameAction.
package com.light.play.api;

public enum GameAction {
    ACTIVITY_EXTRA
}
