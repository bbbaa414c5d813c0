// Plain stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): the
// display settings a DanmakuSurfaceView draws with.
package master.flame.danmaku.danmaku.model.android;

import android.content.Context;

import java.util.Map;

/**
 * Each setter here only stores its value and returns this; the library's setters also notify
 * registered config-change callbacks, so a later change only shows when a view reads the value
 * again.
 */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private Map<Integer, Integer> maximumLines;
    private Map<Integer, Boolean> preventOverlapping;
    private float scrollSpeedFactor = 1f;
    private float borderWidth;
    private int danmakuMargin;
    private float transparency = 1f;

    public static DanmakuContext create(Context context) {
        return new DanmakuContext();
    }

    /** Rows per danmaku type; null for no limit. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maximumLines) {
        this.maximumLines = maximumLines;
        return this;
    }

    public Map<Integer, Integer> getMaximumLines() {
        return maximumLines;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventOverlapping) {
        this.preventOverlapping = preventOverlapping;
        return this;
    }

    public Map<Integer, Boolean> getPreventOverlapping() {
        return preventOverlapping;
    }

    /** Above 1 the danmakus scroll slower. */
    public DanmakuContext setScrollSpeedFactor(float scrollSpeedFactor) {
        this.scrollSpeedFactor = scrollSpeedFactor;
        return this;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public DanmakuContext setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public DanmakuContext setDanmakuMargin(int danmakuMargin) {
        this.danmakuMargin = danmakuMargin;
        return this;
    }

    public int getDanmakuMargin() {
        return danmakuMargin;
    }

    public DanmakuContext setDanmakuTransparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public float getDanmakuTransparency() {
        return transparency;
    }
}
