// Plain stand-in for the hmcp cloud-game SDK's websocket message types.
package com.privilin.hmcp.enums;

public enum WsMessageType {
    FEATURE_FRAMERATE, FEATURE_SEND_BUNDLE, CAP_SCREEN_TYPE, INTENT_TYPE, CLIPBOARD_TYPE
}
