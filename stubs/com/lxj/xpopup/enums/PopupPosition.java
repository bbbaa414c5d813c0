// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): where an attached popup sits
// relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
