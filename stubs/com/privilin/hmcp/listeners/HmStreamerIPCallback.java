// Plain stand-in for the hmcp cloud-game SDK's HmStreamerIPCallback.
package com.privilin.hmcp.listeners;

public interface HmStreamerIPCallback {
    void onStreamerIP(String ip);
}
