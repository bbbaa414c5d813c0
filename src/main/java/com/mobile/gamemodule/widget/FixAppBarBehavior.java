/*
 * Stops a running AppBarLayout fling as soon as a new touch or nested scroll begins, and briefly
 * ignores nested scroll input after a fling. On ACTION_DOWN in onInterceptTouchEvent, and in
 * onStartNestedScroll, stopAppbarLayoutFling uses reflection to read the superclass's fling
 * runnable and scroller, removes the pending runnable from the child and aborts the scroller. A
 * non-touch pre-scroll sets isFlinging, and the next intercepted touch turns that into
 * shouldBlockNestedScroll. While that flag is set, onNestedPreScroll and onNestedScroll skip the
 * superclass, until onStopNestedScroll clears both flags.
 */
package com.mobile.gamemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Set by any non-touch (fling) pre-scroll and cleared only in onStopNestedScroll.
     */
    private boolean isFlinging;
    /**
     * Recomputed from isFlinging on every intercepted touch event.
     */
    private boolean shouldBlockNestedScroll;

    // Looks up the header behavior's fling runnable by reflection, trying both field names
    private Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            // The unprefixed name is looked up three superclasses up, with the prefixed name two
            // levels up as the fallback. If both lookups fail, the second NoSuchFieldException
            // reaches the caller.
            return getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        }
    }

    // Looks up the header behavior's scroller by reflection, trying both field names
    private Field getScrollerField() throws NoSuchFieldException {
        try {
            return getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        }
    }

    /**
     * Fling-phase nested scroll callbacks arrive with this type.
     */
    private static final int TYPE_FLING = ViewCompat.TYPE_NON_TOUCH;

    public FixAppBarBehavior() {
    }

    public FixAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset on each touch, so blocking applies only to a touch that arrives while a fling was
        // seen.
        shouldBlockNestedScroll = false;
        if (isFlinging) {
            shouldBlockNestedScroll = true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // While blocked, consumed is left unchanged, so the scrolling target keeps the whole dy.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The fling is stopped before the superclass starts tracking the new nested scroll.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type);
        // The flags are cleared after the superclass has finished its stop handling.
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }

    private void stopAppbarLayoutFling(AppBarLayout child) {
        try {
            Field f = getFlingRunnableField();
            Field s = getScrollerField();
            f.setAccessible(true);
            s.setAccessible(true);

            // Both values are read from this behavior instance, not from the child view.
            Runnable flingRunnable = (Runnable) f.get(this);
            OverScroller scroller = (OverScroller) s.get(this);
            if (flingRunnable != null) {
                child.removeCallbacks(flingRunnable);
                // Nulling the field stops the base class from treating the removed runnable as
                // still pending.
                f.set(this, null);
            }

            if (scroller != null) {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }

        } catch (NoSuchFieldException e) {
            // Lookup failures are only logged, and the fling carries on untouched.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
