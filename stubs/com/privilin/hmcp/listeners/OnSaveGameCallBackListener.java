// Plain stand-in for the hmcp cloud-game SDK's OnSaveGameCallBackListener.
package com.privilin.hmcp.listeners;

public interface OnSaveGameCallBackListener {
    void success(boolean result);
    void fail(String msg);
}
