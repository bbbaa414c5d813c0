/*
 * Draws an optional drawable over the rounded image once the parent class has finished drawing,
 * stretched to the view's measured width and height. Setting a new drawable triggers a redraw.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class ForegroundRadiusImageView extends RadiusImageView {
    private Drawable mForeground;

    public ForegroundRadiusImageView(Context context) {
        super(context);
    }

    public ForegroundRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundRadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mForeground != null) {
            final Drawable foreground = mForeground;
            foreground.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            foreground.draw(canvas);
        }
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Only this field is painted, from onDraw; the parent's setForeground is not called, and
        // passing null stops the overlay from being drawn.
        mForeground = foreground;
        invalidate();
    }

}
