/*
 * A LinearLayout whose rounded background is drawn by a RadiusDelegate, which getDelegate hands
 * out.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LinearLayout whose background is drawn by a RadiusDelegate.
 */
public class RadiusLinearLayout extends android.widget.LinearLayout {
    private final RadiusDelegate delegate;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is built after super has applied the layout attributes. A plain colour
        // background set in the layout is therefore already there, and the delegate keeps it as
        // the fill.
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
