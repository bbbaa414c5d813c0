// Plain stand-in for the hmcp cloud-game SDK's OnInitCallBackListener.
package com.privilin.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();
    void fail(String msg);
}
