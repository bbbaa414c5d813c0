// Plain stand-in for the hmcp cloud-game SDK's CloudOperationListener.
package com.privilin.hmcp.listeners;

public interface CloudOperationListener {
    void onFinish(com.privilin.hmcp.enums.CloudOperation operation);
    void onError(com.privilin.hmcp.enums.CloudOperation operation, String message);
    void onCancel(com.privilin.hmcp.enums.CloudOperation operation);
    void onStop(com.privilin.hmcp.enums.CloudOperation operation, String message);
    void onSuccess(com.privilin.hmcp.enums.CloudOperation operation, com.privilin.hmcp.beans.CloudFile file);
}
