/*
 * An ImageView that clips its image to a rounded rectangle and holds a RadiusDelegate for its
 * background. The clip radius is set only through setCornerRadius, apart from the delegate's
 * radii.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners; the radius is set on its RadiusDelegate.
 */
public class RadiusImageView extends AppCompatImageView {
    private final RadiusDelegate delegate;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw, so only the image is cut. The background is drawn
        // before onDraw, so it keeps the delegate's shape. A radius of 0 or less clips nothing.
        if (radius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
