/*
 * Plugs into CustomPopupWindow so that building the popup's content view is delegated to
 * GameDetailActivity.showMenu2, while dismissal hands this listener to
 * PopupUtils.bindPopupListener.
 */
package com.mobile.gamemodule.ui;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class GameDetailPopListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public final void initPopupView(View contentView) {
        GameDetailActivity.showMenu2(contentView);
    }

    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }
}
