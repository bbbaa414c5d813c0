// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected MaxSizeFrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContainer() {
        centerPopupContainer = new MaxSizeFrameLayout(getContext(), this);
        popupContainer = centerPopupContainer;
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
