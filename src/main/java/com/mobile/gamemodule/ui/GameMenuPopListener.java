/*
 * Plugs into CustomPopupWindow so that building the popup's content view is delegated to
 * GameMenuPop.initPopView, while dismissal hands this listener to PopupUtils.bindPopupListener.
 */
package com.mobile.gamemodule.ui;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class GameMenuPopListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public final void initPopupView(View contentView) {
        GameMenuPop.initPopView(contentView);
    }

    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }
}
