// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the options XPopup.Builder
// collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasStatusBar = true;
    public Boolean enableDrag = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean autoFocusEditText = true;
    public Boolean isCenterHorizontal = false;
    public Boolean isDestroyOnDismiss = false;
    public Boolean isDarkTheme = false;
    public Boolean fixSize = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public int shadowBgColor = 0x7F000000;
}
