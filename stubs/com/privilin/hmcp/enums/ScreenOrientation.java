// Plain stand-in for the hmcp cloud-game SDK's screen orientation.
package com.privilin.hmcp.enums;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
