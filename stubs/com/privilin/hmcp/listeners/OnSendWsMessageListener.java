// Plain stand-in for the hmcp cloud-game SDK's OnSendWsMessageListener.
package com.privilin.hmcp.listeners;

public interface OnSendWsMessageListener {
    void sendWsMessageSuccess();
    void sendWsMessageFail(String msg);
}
