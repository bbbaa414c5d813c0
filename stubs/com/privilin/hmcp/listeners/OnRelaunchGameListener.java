// Plain stand-in for the hmcp cloud-game SDK's OnRelaunchGameListener.
package com.privilin.hmcp.listeners;

public interface OnRelaunchGameListener {
    void success(boolean result);
    void fail(String msg);
}
