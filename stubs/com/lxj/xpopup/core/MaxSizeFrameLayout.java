// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the frame that holds a popup's
// content, no larger than the popup's getMaxWidth()/getMaxHeight() when those are set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxSizeFrameLayout extends FrameLayout {
    private final BasePopupView popup;

    MaxSizeFrameLayout(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(clamp(widthMeasureSpec, popup.getMaxWidth()), clamp(heightMeasureSpec, popup.getMaxHeight()));
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }
}
