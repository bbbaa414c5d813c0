// Plain stand-in for ENViews' ENDownloadView (moe.codeest.enviews, not served by any registry): a
// download indicator that draws a ring, filled as far as the progress set on it.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentState = STATE_PRE;
    private float progress;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Here start() only sets the state and redraws a static ring; the library's start() runs the
     * view's download animation.
     */
    public void start() {
        currentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (this.progress >= 1f) {
            currentState = STATE_END;
        }
        invalidate();
    }

    public void reset() {
        currentState = STATE_PRE;
        progress = 0f;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = currentState == STATE_PRE ? 360f : 360f * progress;
        canvas.drawArc(oval, -90f, sweep, false, paint);
    }
}
