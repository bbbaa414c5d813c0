// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a popup placed beside its
// anchor (PopupInfo.atView): below or above it as popupPosition says (else below when it fits),
// aligned to its left edge or centred on it, moved by offsetX/offsetY, kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected MaxSizeFrameLayout attachPopupContainer;
    protected boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContainer() {
        attachPopupContainer = new MaxSizeFrameLayout(getContext(), this);
        popupContainer = attachPopupContainer;
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** The anchor's bounds in this view's coordinates: left, top, right, bottom; null without one. */
    protected int[] anchorBounds() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return null;
        }
        int[] a = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(self);
        int left = a[0] - self[0];
        int top = a[1] - self[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] b = anchorBounds();
        if (b == null || attachPopupContainer == null) {
            return;
        }
        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        PopupPosition position = popupInfo.popupPosition;
        isShowUp = position == PopupPosition.Top
                || (position == null && b[3] + h + popupInfo.offsetY > height && b[1] - h >= 0);
        int x = Boolean.TRUE.equals(popupInfo.isCenterHorizontal) ? (b[0] + b[2] - w) / 2 : b[0];
        x += popupInfo.offsetX;
        int y = isShowUp ? b[1] - h - popupInfo.offsetY : b[3] + popupInfo.offsetY;
        x = Math.max(0, Math.min(x, width - w));
        y = Math.max(0, Math.min(y, height - h));
        attachPopupContainer.setX(x);
        attachPopupContainer.setY(y);
    }
}
