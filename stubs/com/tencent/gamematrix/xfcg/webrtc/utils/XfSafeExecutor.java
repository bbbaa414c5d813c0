// Stand-in for the Tencent game matrix SDK's XfSafeExecutor: runs named tasks on an executor, logging their failures; after shutdown it drops them.
package com.tencent.gamematrix.xfcg.webrtc.utils;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public class XfSafeExecutor {
    private static final String TAG = "XfSafeExecutor";

    private final ExecutorService executor;

    public XfSafeExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public void post(final String name, final Runnable task) {
        try {
            executor.execute(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e(TAG, name + " failed", e);
                }
            });
        } catch (RejectedExecutionException e) {
            Log.w(TAG, name + " dropped: executor is shut down");
        }
    }

    public void shutdown() {
        executor.shutdown();
    }
}
