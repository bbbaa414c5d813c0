/*
 * Popup window listener that passes itself to PopupUtils.bindPopupListener on dismiss, and hands
 * the popup's view to LinkPlayChatBoard.onIgnoredClick.
 */
package com.mobile.teammodule.widget;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class ChatBoardPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }

    @Override
    public final void initPopupView(View view) {
        LinkPlayChatBoard.onIgnoredClick(view);
    }
}
