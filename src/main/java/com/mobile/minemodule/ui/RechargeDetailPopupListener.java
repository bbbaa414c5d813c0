/*
 * Popup listener that passes the inflated popup view to
 * MineRechargeDetailActivity.onSelectTypeClick and, on dismiss, passes itself to
 * PopupUtils.bindPopupListener.
 */
package com.mobile.minemodule.ui;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class RechargeDetailPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public final void initPopupView(View view) {
        MineRechargeDetailActivity.onSelectTypeClick(view);
    }

    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }
}
