/*
 * A ConstraintLayout that creates a RadiusDelegate from itself, its context and its XML attributes
 * in its constructor and hands that delegate out through getDelegate.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ConstraintLayout whose background is drawn by a RadiusDelegate.
 */
public class RadiusConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final RadiusDelegate delegate;

    public RadiusConstraintLayout(Context context) {
        this(context, null);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is built after super returns, so it receives a fully constructed view.
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
