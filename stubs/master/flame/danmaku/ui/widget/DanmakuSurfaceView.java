// Plain stand-in for DanmakuFlameMaster's DanmakuSurfaceView (master.flame.danmaku, not served by
// any registry; a renderer of scrolling comments): a SurfaceView, drawn through onDraw, that scrolls each
// added danmaku's text from right to left, from its time on, in the rows the context allows.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuSurfaceView extends SurfaceView {
    private static final long SCROLL_DURATION_MS = 4000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long startUptime;
    private long pausedAt;

    public DanmakuSurfaceView(Context context) {
        super(context);
        // The library's view draws onto its surface from its own draw thread; this stub paints in
        // onDraw on the UI thread instead, and a SurfaceView skips onDraw unless
        // setWillNotDraw(false) is called.
        setWillNotDraw(false);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext danmakuContext) {
        this.context = danmakuContext;
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        if (initial != null) {
            synchronized (danmakus) {
                danmakus.addAll(initial.getCollection());
            }
        }
        prepared = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * The body is empty, so the drawing cache the library turns on here never exists and drawing
     * is the same either way.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (started && paused) {
            startUptime += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            postInvalidateOnAnimation();
        }
    }

    public void release() {
        started = false;
        prepared = false;
        synchronized (danmakus) {
            danmakus.clear();
        }
        invalidate();
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        shown = false;
        setVisibility(INVISIBLE);
    }

    /** Milliseconds on this view's timer (0 before start; it stands still while paused). */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startUptime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        synchronized (danmakus) {
            danmakus.add(danmaku);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !shown || context == null) {
            return;
        }
        long now = getCurrentTime();
        long duration = (long) (SCROLL_DURATION_MS * Math.max(0.1f, context.getScrollSpeedFactor()));
        Map<Integer, Integer> maxLines = context.getMaximumLines();
        paint.setAlpha((int) (255 * context.getDanmakuTransparency()));
        List<BaseDanmaku> visible = new ArrayList<>();
        synchronized (danmakus) {
            for (int i = danmakus.size() - 1; i >= 0; i--) {
                BaseDanmaku d = danmakus.get(i);
                if (now >= d.getTime() + duration) {
                    danmakus.remove(i);
                } else if (now >= d.getTime()) {
                    visible.add(0, d);
                }
            }
        }
        int row = 0;
        for (BaseDanmaku d : visible) {
            Integer rows = maxLines == null ? null : maxLines.get(d.type);
            int rowCount = rows == null ? Math.max(1, (int) (getHeight() / lineHeight(d))) : rows;
            paint.setTextSize(d.textSize > 0 ? d.textSize : paint.getTextSize());
            paint.setColor(d.textColor);
            String text = d.text == null ? "" : d.text.toString();
            float width = paint.measureText(text);
            float progress = (now - d.getTime()) / (float) duration;
            float x = getWidth() - progress * (getWidth() + width);
            // Rows are dealt out by each visible danmaku's index and preventOverlapping is never
            // read, unlike the library, which places each danmaku in a free row; with rowCount 3
            // the fourth visible danmaku goes back to row 0 and may overlap the first.
            float top = (row % rowCount) * (lineHeight(d) + context.getDanmakuMargin());
            d.layout(x, top, x + width, top + lineHeight(d));
            canvas.drawText(text, x, top - paint.ascent(), paint);
            row++;
        }
        boolean pending;
        synchronized (danmakus) {
            pending = !danmakus.isEmpty();
        }
        if (!paused && pending) {
            postInvalidateOnAnimation();
        }
    }

    private float lineHeight(BaseDanmaku d) {
        float size = d.textSize > 0 ? d.textSize : paint.getTextSize();
        return size + 2 * d.padding;
    }
}
