// Plain stand-in for the WR streaming SDK's OnPlayPreparedListener.
package com.light.play.api;

public interface OnPlayPreparedListener {
    void onPrepared();
}
