// Plain stand-in for the hmcp cloud-game SDK's GetCloudIMECallback.
package com.privilin.hmcp.listeners;

public interface GetCloudIMECallback {
    void getCloudImeResult(int code, int isShowing);
}
