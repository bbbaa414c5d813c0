// Plain stand-in for the nortetec play SDK's init callback.
package com.nortetec.play;

public interface PlayInitListener {
    void initCallBack(int code, String msg);
}
