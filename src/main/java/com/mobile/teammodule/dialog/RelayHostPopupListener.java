/*
 * Popup window listener that passes itself to PopupUtils.bindPopupListener on dismiss, and builds
 * the popup's view by handing it to RelayHostLiveDialog$initListener$2$2.initPopupView.
 */
package com.mobile.teammodule.dialog;

import android.view.View;

import com.mobile.commonmodule.widget.CustomPopupWindow;
import com.mobile.commonmodule.widget.PopupUtils;

public final class RelayHostPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
    @Override
    public void onDismiss() {
        PopupUtils.bindPopupListener(this);
    }

    @Override
    public final void initPopupView(View view) {
        RelayHostLiveDialog$initListener$2$2.initPopupView(view);
    }
}
