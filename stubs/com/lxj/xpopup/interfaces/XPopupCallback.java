// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the callback a popup reports
// its lifecycle to (set through XPopup.Builder.setPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled and the popup must stay. */
    boolean onBackPressed(BasePopupView popupView);
}
