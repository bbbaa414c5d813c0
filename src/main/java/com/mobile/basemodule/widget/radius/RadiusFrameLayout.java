/*
 * A FrameLayout whose rounded background comes from a RadiusDelegate, and which can also take
 * every touch away from its children once openInterruptTouchMode is called.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * FrameLayout whose background is drawn by a RadiusDelegate.
 */
public class RadiusFrameLayout extends android.widget.FrameLayout {
    private final RadiusDelegate delegate;
    /** Set by openInterruptTouchMode: the frame takes its children's touches for itself. */
    private boolean interruptTouch;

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

    public void openInterruptTouchMode() {
        interruptTouch = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the flag is on, this returns true for every event, the down included. The children
        // then get no touches and the frame's own onTouchEvent receives them. Nothing shown turns
        // the flag off again.
        return interruptTouch || super.onInterceptTouchEvent(ev);
    }
}
