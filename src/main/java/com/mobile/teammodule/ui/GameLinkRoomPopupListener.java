/*
 * Popup window listener that passes itself to PopupUtils.bindPopupListener on dismiss, and builds
 * the popup's view through GameLinkPlayRoomFragment$initListener$2.initPopupView.
 */
package com.mobile.teammodule.ui;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class GameLinkRoomPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }

    @Override
    public final void initPopupView(View view) {
        GameLinkPlayRoomFragment$initListener$2.initPopupView(view);
    }
}
