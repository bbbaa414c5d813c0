// Plain stand-in for the WR streaming SDK's stream parameter listener.
package com.light.play.api;

public interface OnStreamParamsListener {
    void onStreamParams(String params);
}
