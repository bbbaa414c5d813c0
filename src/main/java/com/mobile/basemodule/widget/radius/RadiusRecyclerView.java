/*
 * A RecyclerView whose rounded background is drawn by a RadiusDelegate, which getDelegate hands
 * out.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RecyclerView whose background is drawn by a RadiusDelegate.
 */
public class RadiusRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    private final RadiusDelegate delegate;

    public RadiusRecyclerView(Context context) {
        this(context, null);
    }

    public RadiusRecyclerView(Context context, AttributeSet attrs) {
        // Goes to the superclass's two-argument constructor, so the default style that constructor
        // picks applies instead of 0.
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
