// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a window-wide popup that drops
// down below its anchor (or up above it for PopupPosition.Top); only the part of the window on
// that side of the anchor is shaded, and only touches there dismiss it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    private final Paint shadowPaint = new Paint();

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void initPopupContainer() {
        super.initPopupContainer();
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        attachPopupContainer.setLayoutParams(lp);
        shadowPaint.setColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        setBackgroundColor(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] b = anchorBounds();
        if (b == null || attachPopupContainer == null) {
            return;
        }
        // Only an explicit PopupPosition.Top puts the popup above the anchor in this stub;
        // XPopup's version also goes above when the anchor sits in the lower half of the window
        // and no position is set.
        isShowUp = popupInfo.popupPosition == PopupPosition.Top;
        attachPopupContainer.setX(0);
        attachPopupContainer.setY(isShowUp ? b[1] - attachPopupContainer.getMeasuredHeight() : b[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] b = anchorBounds();
        if (b == null) {
            return;
        }
        if (isShowUp) {
            canvas.drawRect(0, 0, getWidth(), b[1], shadowPaint);
        } else {
            canvas.drawRect(0, b[3], getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    protected boolean isOutsideDismissible(MotionEvent event) {
        int[] b = anchorBounds();
        return b == null || (isShowUp ? event.getY() < b[1] : event.getY() > b[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return isOutsideDismissible(event);
    }
}
