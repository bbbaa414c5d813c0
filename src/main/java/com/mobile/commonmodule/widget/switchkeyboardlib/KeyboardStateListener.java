package com.mobile.commonmodule.widget.switchkeyboardlib;

import android.view.View;

/**
 * What SwitchKeyboardUtil tells its screen: the system keyboard came up or went down, a menu
 * layout took its place, and when the content should scroll to its end. Each is empty until
 * overridden.
 */
public abstract class KeyboardStateListener {

    public void onKeyboardShow(int keyboardHeight) {
    }

    public void onKeyboardHide() {
    }

    /** layoutView: the menu layout now shown in the menu container. */
    public void onShowMenuLayout(View layoutView) {
    }

    public void onHideMenuLayout() {
    }

    public void onScrollToBottom() {
    }
}
