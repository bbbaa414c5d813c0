package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * FrameLayout whose background is drawn by a RadiusDelegate.
 */
public class RadiusFrameLayout extends android.widget.FrameLayout {
    private final RadiusDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
