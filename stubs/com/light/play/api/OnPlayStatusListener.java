// Plain stand-in for the WR streaming SDK's status listener.
package com.light.play.api;

public interface OnPlayStatusListener {
    void onStatus(int status, String msg);
}
