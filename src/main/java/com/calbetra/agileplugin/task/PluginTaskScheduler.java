package com.calbetra.agileplugin.task;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs plugin tasks one after another on a worker thread of its own, each after its delay.
 */
public final class PluginTaskScheduler {
    private static Handler handler;

    private PluginTaskScheduler() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("agile-plugin-task");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void schedule(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }
}
