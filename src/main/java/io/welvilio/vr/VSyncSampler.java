/*
 * All sampler state lives on its own HandlerThread: create, add and remove run there as messages,
 * in the order they were sent, so observerCount and choreographer are touched only on that thread.
 * The Choreographer is the one bound to that thread's looper. Callers on any thread change the
 * count by posting a message, and readers get the latest frame time through the volatile field.
 */
package io.welvilio.vr;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/**
 * Samples the display's vsync times on a thread of its own: while at least one observer is added,
 * each frame callback stores its frame time in sampledVsyncTimeNs; with none, sampling stops.
 */
public final class VSyncSampler implements Choreographer.FrameCallback, Handler.Callback {

    private static final int MSG_CREATE = 0;
    private static final int MSG_ADD_OBSERVER = 1;
    private static final int MSG_REMOVE_OBSERVER = 2;

    private static final VSyncSampler INSTANCE = new VSyncSampler();

    /** The last sampled vsync time, in nanoseconds; 0 until the first frame. */
    public volatile long sampledVsyncTimeNs;

    private final Handler handler;
    private Choreographer choreographer;
    private int observerCount;

    public static VSyncSampler getInstance() {
        return INSTANCE;
    }

    private VSyncSampler() {
        HandlerThread thread = new HandlerThread("VSyncSampler");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        // Queued before any add or remove can be, so choreographer is set on the sampler's thread
        // before those messages use it.
        handler.sendEmptyMessage(MSG_CREATE);
    }

    public Handler getVsyncHandler() {
        return handler;
    }

    public void addObserver() {
        handler.sendEmptyMessage(MSG_ADD_OBSERVER);
    }

    public void removeObserver() {
        handler.sendEmptyMessage(MSG_REMOVE_OBSERVER);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        sampledVsyncTimeNs = frameTimeNanos;
        if (observerCount > 0) {
            choreographer.postFrameCallback(this);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_CREATE:
                choreographer = Choreographer.getInstance();
                return true;
            case MSG_ADD_OBSERVER:
                observerCount++;
                // Only the step from zero to one posts a callback, so three adds still run a
                // single chain, which doFrame reposts each frame.
                if (observerCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case MSG_REMOVE_OBSERVER:
                observerCount--;
                // Only the last remove stops sampling and resets the time to 0; with two
                // observers, one remove leaves it running.
                if (observerCount == 0) {
                    choreographer.removeFrameCallback(this);
                    sampledVsyncTimeNs = 0;
                }
                return true;
            default:
                return false;
        }
    }
}
