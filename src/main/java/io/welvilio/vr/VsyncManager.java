/*
 * Drives a repeating callback aligned to display vsync. init gets a display helper from
 * VideoFrameReleaseHelper, registers it on the main looper to learn the refresh rate, and starts a
 * message loop on the VSyncSampler's handler looper. Each handled message works out the next vsync
 * from the sampler's last sample, passes the previous message's target time to the VsyncEvent, and
 * reschedules itself for just after that vsync. The duration and offset are volatile because the
 * main thread writes them and the sampler looper reads them. release stops the listener, the
 * sampler observer and the loop.
 */
package io.welvilio.vr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Display;

import androidx.annotation.NonNull;

import io.welvilio.vr.VideoFrameReleaseHelper.DisplayHelper;

import io.welvilio.VRtcContext;

public class VsyncManager {

    private static final String TAG = "VsyncManager";

    public static final int VIDEO_FPS = 60;

    /**
     * How long after a vsync the vsync signal is dispatched, as a percentage of the vsync duration.
     */
    private static final long VSYNC_OFFSET_PERCENTAGE = 20;

    public static final long NANOS_PER_SECOND = 1000000000L;

    private DisplayHelper displayHelper;
    private VSyncSampler vsyncSampler;

    private volatile long vsyncDurationNs;
    private volatile long vsyncOffsetNs;

    private Handler vsyncHandler;
    private final int WHAT_VSYNC = 3;

    private VsyncEvent mVsyncEvent;
    private volatile boolean isReleased;


    public interface VsyncEvent {
        void onVsyncSignal(long releaseTime);
    }
    /**
     * find the closest vsync time
     */
    private static long closestVsync(long time, long vsyncTimeNs, long vsyncDurationNs) {
        // Snaps to the vsync grid and returns the next grid point. For example, vsync 100,
        // duration 10, time 125 gives 100 + 10*2 = 120, so it returns 130. For a time before
        // vsyncTimeNs, division truncates toward zero: time 95 gives 100, so it returns 110.
        long sampledVsyncTimeNs =
                vsyncTimeNs + vsyncDurationNs * ((time - vsyncTimeNs) / vsyncDurationNs);

        return sampledVsyncTimeNs + vsyncDurationNs;
    }


    private void updateDefaultDisplayRefreshRateParams(Display defaultDisplay) {
        VRtcContext.logWrite(TAG, Log.DEBUG, "updateDefaultDisplayRefreshRateParams: defaultDisplay=" +
                defaultDisplay);

        if (defaultDisplay != null) {
            // Capped at 60 Hz, so a 120 Hz display still yields a duration of 16666666 ns, and an
            // offset of 3333333 ns at 20%.
            double defaultDisplayRefreshRate = Math.min(defaultDisplay.getRefreshRate(), 60);
            vsyncDurationNs = (long) (NANOS_PER_SECOND / defaultDisplayRefreshRate);
            vsyncOffsetNs = vsyncDurationNs * VSYNC_OFFSET_PERCENTAGE / 100;

        } else {
            VRtcContext.logWrite(TAG, Log.ERROR, "Unable to query display refresh rate");
            // The handler checks for this value and keeps polling instead of scheduling.
            vsyncDurationNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }
    }


    public void init(Context context, VsyncEvent vsyncEvent) {
        VRtcContext.logWrite(TAG, Log.DEBUG, "init.");
        mVsyncEvent = vsyncEvent;
        displayHelper = VideoFrameReleaseHelper.maybeBuildDisplayHelper(context);
        vsyncSampler = displayHelper != null ? VSyncSampler.getInstance() : null;
        // Starts unknown until the main-thread register call delivers the display.
        vsyncDurationNs = -9223372036854775807L;
        vsyncOffsetNs = -9223372036854775807L;

        if (null != displayHelper) {
            vsyncSampler.addObserver();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    displayHelper.register(VsyncManager.this::updateDefaultDisplayRefreshRateParams);
                }
            });
            // Runs the loop on the sampler's own looper, so onVsyncSignal is called on that
            // thread.
            vsyncHandler = new Handler(vsyncSampler.getVsyncHandler().getLooper(), mVsyncCallback);
            vsyncHandler.sendEmptyMessage(WHAT_VSYNC);
        }
    }

    private Handler.Callback mVsyncCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isReleased) {
                return true;
            }
            long durationNs = vsyncDurationNs;
            long offsetNs = vsyncOffsetNs;
            if (vsyncSampler == null || durationNs == -9223372036854775807L ||
                    offsetNs == -9223372036854775807L ||
                    vsyncSampler.sampledVsyncTimeNs == -9223372036854775807L) {
                    // Retries every 16 ms until both the rate and a vsync sample are known.
                    vsyncHandler.sendEmptyMessageDelayed(WHAT_VSYNC, 16);
                return true;
            }
            long sampledVsyncTimeNs = vsyncSampler.sampledVsyncTimeNs;
            long now = closestVsync(System.nanoTime(), sampledVsyncTimeNs, durationNs);

            // The first message carries no target, so no signal goes out until one vsync has been
            // scheduled.
            if (null != msg.obj) {
                mVsyncEvent.onVsyncSignal((long) msg.obj);
            }

            // schedule next vsync message
            Message message = Message.obtain();
            message.what = WHAT_VSYNC;
            message.obj = now;
            // Fires offsetNs after the target vsync. With the vsync 5 ms away and a 3.33 ms
            // offset, the delay truncates to 8 ms.
            vsyncHandler.sendMessageDelayed(message, (now + offsetNs - System.nanoTime()) / 1000000);
            return true;
        }
    };


    public void release() {
        VRtcContext.logWrite(TAG, Log.DEBUG, "release.");
        if (displayHelper != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> displayHelper.unregister());
            vsyncSampler.removeObserver();
        }
        // Any message still handled after this returns without rescheduling.
        isReleased = true;
        if (null != vsyncHandler) {
            vsyncHandler.removeMessages(WHAT_VSYNC);
        }
    }

}
