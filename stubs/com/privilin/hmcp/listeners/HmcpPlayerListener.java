// Plain stand-in for the hmcp cloud-game SDK's HmcpPlayerListener.
package com.privilin.hmcp.listeners;

public interface HmcpPlayerListener {
    void onPlayStatus(int status, long value, String data);
    void onError(String code, String msg);
    void onMessage(String msg);
}
