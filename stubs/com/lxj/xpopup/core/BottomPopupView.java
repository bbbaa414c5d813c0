// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a popup at the bottom of the
// window, as wide as the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected MaxSizeFrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContainer() {
        bottomPopupContainer = new MaxSizeFrameLayout(getContext(), this);
        popupContainer = bottomPopupContainer;
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
