/*
 * A RelativeLayout whose rounded background is drawn by a RadiusDelegate, which getDelegate hands
 * out.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RelativeLayout whose background is drawn by a RadiusDelegate.
 */
public class RadiusRelativeLayout extends android.widget.RelativeLayout {
    private final RadiusDelegate delegate;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style applies, and ends in the
        // three-argument constructor that builds the delegate.
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
