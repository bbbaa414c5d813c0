// Plain stand-in for the WR streaming SDK's error listener.
package com.light.play.api;

public interface OnPlayErrorListener {
    void onError(int errorCode, String errorMsg);
}
