package io.welvilio.vr;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import io.welvilio.VRtcContext;

/**
 * Same vsync alignment as VideoFrameReleaseHelper, plus an overload that spaces releases by
 * presentation-timestamp gaps.
 */
public class VideoFrameReleaseHelperV2 {

    private static final String TAG = "VideoFrameReleaseHelpV2";

    /**
     * How far before the targeted vsync a frame is released, as a percentage of the vsync duration.
     */
    private static final long VSYNC_OFFSET_PERCENTAGE = 80;

    public static final long NANOS_PER_SECOND = 1000000000L;

    private final DisplayHelper displayHelper;
    private final VSyncSampler vsyncSampler;

    private boolean started;
    private long frameDurationNs;
    private long vsyncDurationNs;
    private long vsyncOffsetNs;

    private long lastRenderedNs;
    private long lastPts;
    private long sampledVsyncTimeNs;
    private long usedVsyncTimeNs;
    private long rawAdjustTimeNs;


    /**
     * @param context A context.
     */
    public VideoFrameReleaseHelperV2(Context context) {
        displayHelper = maybeBuildDisplayHelper(context);
        vsyncSampler = displayHelper != null ? VSyncSampler.getInstance() : null;
        // Both durations start at 60 Hz (1e9 / 60, truncated). The display later updates only
        // vsyncDurationNs and vsyncOffsetNs; frameDurationNs keeps this value.
        frameDurationNs = 16666666L;
        vsyncDurationNs = 16666666L;
        vsyncOffsetNs = vsyncDurationNs * VSYNC_OFFSET_PERCENTAGE / 100;
    }


    /**
     * find the closest vsync time
     */
    private static long closestVsync(long time, long vsyncTimeNs, long vsyncDurationNs) {
        // Returns the grid point after time, not the nearest one. For example, anchor 1000, step
        // 16 and time 1040 give 1048. Integer division truncates toward zero, so a time before the
        // anchor rounds up toward it.
        long sampledVsyncTimeNs =
                vsyncTimeNs + vsyncDurationNs * ((time - vsyncTimeNs) / vsyncDurationNs);

        return sampledVsyncTimeNs + vsyncDurationNs;
    }


    @Nullable
    private static DisplayHelper maybeBuildDisplayHelper(Context context) {
        DisplayHelper displayHelper = null;
        if (null != context) {
            // A null context yields no helper and no sampler, so every adjustment returns its
            // input.
            context = context.getApplicationContext();

            // Prefer the v17 implementation if possible.
            displayHelper = DisplayHelperV17.maybeBuildNewInstance(context);
            if (displayHelper == null) {
                displayHelper = DisplayHelperV16.maybeBuildNewInstance(context);
            }
        }
        return displayHelper;
    }


    private void updateDefaultDisplayRefreshRateParams(Display defaultDisplay) {
        VRtcContext.logWrite(TAG, 9, "updateDefaultDisplayRefreshRateParams: defaultDisplay=" +
                defaultDisplay);

        if (defaultDisplay != null) {
            double defaultDisplayRefreshRate = defaultDisplay.getRefreshRate();
            // At 60 Hz this gives 16666666 ns with an offset of 13333332; at 90 Hz it gives
            // 11111111 with 8888888.
            vsyncDurationNs = (long) (NANOS_PER_SECOND / defaultDisplayRefreshRate);
            vsyncOffsetNs = vsyncDurationNs * VSYNC_OFFSET_PERCENTAGE / 100;

        } else {
            VRtcContext.logWrite(TAG, Log.ERROR, "Unable to query display refresh rate");
            // With this sentinel, both adjustReleaseTime overloads return the requested time
            // unchanged.
            vsyncDurationNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Adjusts a frame release timestamp.
     *
     * @param releaseTimeNs The requested release time, in nanoseconds.
     * @return The vsync-aligned release time.
     */
    public long adjustReleaseTime(long releaseTimeNs) {
        // Until we know better, the adjustment will be a no-op.

        if (vsyncSampler == null || vsyncDurationNs == -9223372036854775807L ||
                vsyncSampler.sampledVsyncTimeNs == 0L) {
            // This path is also taken before the sampler has a timestamp. lastRenderedNs is not
            // updated here.
            return releaseTimeNs;
        }

        // Find the timestamp of the closest vsync. This is the vsync that we're targeting.
        final long sampledVsyncTime = vsyncSampler.sampledVsyncTimeNs;
        if (this.sampledVsyncTimeNs != sampledVsyncTime) {
            // The anchor is recomputed only when a new sample arrives. A 40 ms gap from the
            // previous sample is 2.40 frames (40%), so the anchor moves one vsync later; 2.004
            // frames (0%) keeps the sample. Negative gaps keep it too.
            float offsetFrames = (float) (sampledVsyncTime - this.sampledVsyncTimeNs) / this.frameDurationNs;
            int offsetPercent = (int) (offsetFrames * 100.0f) % 100;
            long usedVsyncTimeNs;
            if (offsetPercent > 25 && offsetPercent < 75) {
                usedVsyncTimeNs = sampledVsyncTime + vsyncDurationNs;
            } else {
                usedVsyncTimeNs = sampledVsyncTime;
            }
            this.usedVsyncTimeNs = usedVsyncTimeNs;
            this.sampledVsyncTimeNs = sampledVsyncTime;
            // Logged in milliseconds.
            Log.d(TAG, "vsyncSampler.sampledVsyncTimeNs=" + (vsyncSampler.sampledVsyncTimeNs / 1000000));
        }
        final long vsyncTimeNs = closestVsync(releaseTimeNs, this.usedVsyncTimeNs, this.vsyncDurationNs);

        // Apply an offset to target the start of the vsync rather than the middle.
        long adjustedReleaseTimeNs = vsyncTimeNs - vsyncOffsetNs;
        // If we didn't make it in time, target the following vsync.
        if (releaseTimeNs > adjustedReleaseTimeNs) {
            adjustedReleaseTimeNs = adjustedReleaseTimeNs + vsyncDurationNs;
        }

        // Apply need-before-next-sync determination.
        if (adjustedReleaseTimeNs <= lastRenderedNs) {
            // Target one frame after the last rendered one.
            adjustedReleaseTimeNs = lastRenderedNs + frameDurationNs;
            // 32 ms is just under two 60 Hz frames. Past that, the target drops to half a frame
            // (8333333 ns) after the last release.
            long expectedIntervalToLastRender = adjustedReleaseTimeNs - releaseTimeNs;
            // Avoid delaying the frame too far beyond the requested release time.
            if (expectedIntervalToLastRender > 32000000) {
                // Go with half a frame after the last one instead.
                adjustedReleaseTimeNs = lastRenderedNs + frameDurationNs / 2;
            }
        }

        // Every path through the block above ends after lastRenderedNs, so results from this
        // overload strictly increase.
        lastRenderedNs = adjustedReleaseTimeNs;
        return adjustedReleaseTimeNs;
    }

    public void onStarted() {
        VRtcContext.logWrite(TAG, Log.DEBUG, "onStarted.");
        if (!started) {
            started = true;
            if (displayHelper != null) {
                vsyncSampler.addObserver();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null handler, registerDisplayListener delivers on the calling
                        // thread's looper, so registration runs on the main looper.
                        displayHelper.register(VideoFrameReleaseHelperV2.this::updateDefaultDisplayRefreshRateParams);
                    }
                });
            }
        }
    }

    public void onStopped() {
        VRtcContext.logWrite(TAG, Log.DEBUG, "onStopped.");
        if (started) {
            started = false;
            if (displayHelper != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // This is posted to the same main looper as register, so it runs after a pending
                // registration.
                handler.post(() -> displayHelper.unregister());
                vsyncSampler.removeObserver();
            }
        }
    }

    /**
     * Adjusts a frame release timestamp, also taking the gap between presentation timestamps into account.
     *
     */
    public long adjustReleaseTime(long pts, long renderTimeNs, long releaseTimeNs, int renderedReleaseTimeNs) {
        // Until we know better, the adjustment will be a no-op.

        if (vsyncSampler == null || vsyncDurationNs == -9223372036854775807L ||
                vsyncSampler.sampledVsyncTimeNs == 0L) {
            // This path leaves both lastRenderedNs and lastPts unchanged.
            return releaseTimeNs;
        }

        // Find the timestamp of the closest vsync. This is the vsync that we're targeting.
        final long sampledVsyncTime = vsyncSampler.sampledVsyncTimeNs;
        if (this.sampledVsyncTimeNs != sampledVsyncTime) {
            float offsetFrames = (float) (sampledVsyncTime - this.sampledVsyncTimeNs) / this.frameDurationNs;
            int offsetPercent = (int) (offsetFrames * 100.0f) % 100;
            long usedVsyncTimeNs;
            if (offsetPercent > 25 && offsetPercent < 75) {
                usedVsyncTimeNs = sampledVsyncTime + vsyncDurationNs;
            } else {
                usedVsyncTimeNs = sampledVsyncTime;
            }
            this.usedVsyncTimeNs = usedVsyncTimeNs;
            this.sampledVsyncTimeNs = sampledVsyncTime;
        }
        final long vsyncTimeNs = closestVsync(releaseTimeNs, this.usedVsyncTimeNs, this.vsyncDurationNs);

        // Apply an offset to target the start of the vsync rather than the middle.
        long adjustedReleaseTimeNs = vsyncTimeNs - vsyncOffsetNs;
        // If we didn't make it in time, target the following vsync.
        if (releaseTimeNs > adjustedReleaseTimeNs) {
            adjustedReleaseTimeNs = adjustedReleaseTimeNs + vsyncDurationNs;
        }

        // Apply need-before-next-sync determination.
        if (adjustedReleaseTimeNs <= lastRenderedNs) {
            // Target one frame after the last rendered one.
            adjustedReleaseTimeNs = lastRenderedNs + frameDurationNs;
        }

        // Keep the spacing of rendered frames in line with the gap between presentation timestamps.
        if (0 != lastPts && 0 != lastRenderedNs) {
            // pts is scaled by 1000 to nanoseconds, so it is taken as microseconds. This step is
            // skipped on the first call and whenever the previous pts was 0. Example: a 50000 µs
            // gap is 3 frames at 16666666 ns. If the current spacing from the last release is 1
            // frame, the release moves 2 frames (33333332 ns) later. Only gaps of 2 to 4 frames
            // that exceed the current spacing are applied.
            int frames = Math.round((float) ((pts - lastPts) * 1000L) / frameDurationNs);
            int frames2 = Math.round((float) (adjustedReleaseTimeNs - lastRenderedNs) / frameDurationNs);

            if (frames > frames2 && frames > 1 && frames < 5) {
                Log.d(TAG, "Pts work. ptsCount=" + frames);
                adjustedReleaseTimeNs += (frames - frames2) * frameDurationNs;
            }
        }
        
        // Releases more than 40 ms past the requested time are pulled back half a frame (8333333
        // ns). This can place the result at or before the previous release, so this overload does
        // not guarantee increasing results.
        if ((adjustedReleaseTimeNs - releaseTimeNs) > 40000000) {
            adjustedReleaseTimeNs -= frameDurationNs/2;
        }

        lastRenderedNs = adjustedReleaseTimeNs;
        lastPts = pts;
        return adjustedReleaseTimeNs;
    }

    /**
     * Provides the default display and reports its changes.
     */
    public interface DisplayHelper {

        void register(Listener listener);

        /**
         * Stops receiving events from this instance.
         */
        void unregister();

        /**
         * Listens for changes in the default display of a {@link DisplayHelper}.
         */
        interface Listener {
            /**
             * Called when the default display changes.
             */
            void onDefaultDisplayChanged(Display defaultDisplay);

        }
    }

    @RequiresApi(17)
    public static final class DisplayHelperV17
            implements DisplayManager.DisplayListener,
            DisplayHelper {

        private final DisplayManager displayManager;

        private Listener listener;

        @Nullable
        public static DisplayHelper maybeBuildNewInstance(Context context) {
            DisplayManager displayManager =
                    (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            return displayManager != null ? new DisplayHelperV17(displayManager) : null;
        }

        @Override
        @RequiresApi(17)
        public void register(Listener listener) {
            this.listener = listener;
            displayManager.registerDisplayListener(this, null);
            listener.onDefaultDisplayChanged(getDefaultDisplay());
        }

        @Override
        @RequiresApi(17)
        public void unregister() {
            displayManager.unregisterDisplayListener(this);
            listener = null;
        }

        private DisplayHelperV17(DisplayManager displayManager) {
            this.displayManager = displayManager;
        }

        private Display getDefaultDisplay() {
            return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        }

        // DisplayListener implementation.

        @Override
        public void onDisplayAdded(int displayId) {
            // Do nothing.
        }

        @Override
        public void onDisplayChanged(int displayId) {
            if (listener != null && displayId == Display.DEFAULT_DISPLAY) {
                listener.onDefaultDisplayChanged(getDefaultDisplay());
            }
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            // Do nothing.
        }
    }

    public static final class DisplayHelperV16 implements DisplayHelper {
        private final WindowManager windowManager;

        @Nullable
        public static DisplayHelper maybeBuildNewInstance(Context context) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return windowManager != null ? new DisplayHelperV16(windowManager) : null;
        }

        @Override
        public void register(Listener listener) {
            listener.onDefaultDisplayChanged(windowManager.getDefaultDisplay());
        }

        @Override
        public void unregister() {
            // Do nothing.
        }

        private DisplayHelperV16(WindowManager windowManager) {
            this.windowManager = windowManager;
        }
    }

}
