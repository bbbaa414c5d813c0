// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): how a popup enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop
}
