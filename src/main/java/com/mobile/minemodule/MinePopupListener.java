/*
 * Popup window callbacks: setup forwards the content view to MineIndexFragment.ignoreTimeIntroTap,
 * and dismissal rebinds this same listener through PopupUtils.
 */
package com.mobile.minemodule;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class MinePopupListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public final void initPopupView(View contentView) {
        MineIndexFragment.ignoreTimeIntroTap(contentView);
    }

    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }
}
