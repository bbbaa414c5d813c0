/*
 * An EditText whose rounded background comes from a RadiusDelegate, which each constructor builds
 * and getDelegate hands out.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * EditText whose background is drawn by a RadiusDelegate.
 */
public class RadiusEditText extends androidx.appcompat.widget.AppCompatEditText {
    private final RadiusDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    /**
     * Goes to the superclass's two-argument constructor, so the EditText keeps the default style
     * that constructor applies, instead of passing 0.
     */
    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
