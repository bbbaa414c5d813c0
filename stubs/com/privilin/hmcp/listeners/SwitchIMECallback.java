// Plain stand-in for the hmcp cloud-game SDK's SwitchIMECallback.
package com.privilin.hmcp.listeners;

public interface SwitchIMECallback {
    void onSwitchIMEResult(int code, String msg);
}
