/*
 * A RecyclerView that, while setInterceptTouch is on, stops its nearest ViewPager ancestor from
 * intercepting touch events. Drags inside the list are then not taken over as page swipes.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class VpRecycleview extends RecyclerView {

    private boolean interceptTouch = false;

    public VpRecycleview(@NonNull Context context) {
        super(context);
    }

    public VpRecycleview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VpRecycleview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every dispatched event, not just the first, because a ViewGroup clears the
        // disallow flag at the start of each new gesture.
        if(interceptTouch) {
            ViewParent parent = this;
            // Walks up the parent chain; if no ViewPager lies above, parent ends as null and
            // nothing is requested.
            while (parent != null) {
                parent = parent.getParent();
                if (parent instanceof ViewPager) {
                    break;
                }
            }
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Takes effect from the next dispatched event; turning it off does not undo a request already
     * made for the current gesture.
     */
    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }
}
