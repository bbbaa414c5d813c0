// Stand-in for the Alibaba cloud game SDK's HandlerThreadFactory: makes a named HandlerThread.
package com.alibaba.cloudgame.cgexecutor.tbhandler;

import android.os.HandlerThread;

public final class HandlerThreadFactory {
    private HandlerThreadFactory() {
    }

    public static HandlerThread handlerThread(String name) {
        return new HandlerThread(name);
    }
}
