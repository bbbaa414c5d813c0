// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a popup's state.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
