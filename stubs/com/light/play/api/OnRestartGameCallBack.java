// Plain stand-in for the WR streaming SDK's OnRestartGameCallBack.
package com.light.play.api;

public interface OnRestartGameCallBack {
    void onSuccess();

    void onFailed(String errMsg);
}
