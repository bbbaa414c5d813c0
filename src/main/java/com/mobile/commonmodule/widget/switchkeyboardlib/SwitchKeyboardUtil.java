/*
 * Binds to an activity's keyboard through SystemKeyboardUtils and keeps one flag, menuShown, for
 * whether the menu container is up. A tap on a toggle view runs toggle(), which hides the keyboard
 * and shows only that view's layout. The keyboard coming up runs hideMenu() and may size the
 * container to the keyboard's height. showKeyboard() and a tap on the input field go the other
 * way. All callbacks reach the screen through one KeyboardStateListener, and release(), also run
 * on ON_DESTROY once a lifecycle is attached, stops the keyboard listening.
 */
package com.mobile.commonmodule.widget.switchkeyboardlib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Switches the space under an input field between the system keyboard and the screen's menus
 * (memes, phrases, colours): a toggle view shows its menu layout in the menu container in place
 * of the keyboard, a second tap on it brings the keyboard back, and the keyboard coming up hides
 * the menus.
 */
public class SwitchKeyboardUtil {

    private Activity activity;
    private SystemKeyboardUtils keyboardUtils;
    private EditText inputEditText;
    private View menuViewContainer;
    private final List<ToggleViewConfig> toggleViews = new ArrayList<>();
    private KeyboardStateListener listener;
    private boolean keepMenuHeight;
    private boolean autoScrollToBottom;
    private boolean switchKeyboard = true;
    private boolean menuToggle = true;
    /**
     * True from toggle() until hideMenu(); the field's click and a repeated toggle tap read it.
     */
    private boolean menuShown;

    public SwitchKeyboardUtil(Activity activity) {
        if (activity != null) bindActivity(activity);
    }

    /** Listens for the keyboard of activity's window; once per activity. */
    public void bindActivity(@NonNull Activity activity) {
        // Rebinding to the same activity would register a second keyboard listener; a different
        // activity first drops the old one.
        if (this.activity == activity) return;
        if (keyboardUtils != null) keyboardUtils.unregisterListeners();
        this.activity = activity;
        keyboardUtils = new SystemKeyboardUtils(activity);
        keyboardUtils.setOnKeyBoardListener(new SystemKeyboardUtils.OnKeyBoardListener() {
            @Override
            public void onShow(int height) {
                // Gives the menu the keyboard's height so switching does not move the layout: a
                // 900-pixel keyboard makes the container 900 pixels tall. A height of 0 is
                // skipped.
                if (keepMenuHeight && menuViewContainer != null && height > 0) {
                    ViewGroup.LayoutParams params = menuViewContainer.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        menuViewContainer.setLayoutParams(params);
                    }
                }
                // The keyboard takes the menu's place, so a shown menu is hidden and
                // onHideMenuLayout fires before onKeyboardShow.
                hideMenu();
                if (listener != null) {
                    listener.onKeyboardShow(height);
                    if (autoScrollToBottom) listener.onScrollToBottom();
                }
            }

            @Override
            public void onHide(int height) {
                if (listener != null) listener.onKeyboardHide();
            }
        });
    }

    /** Stops listening when owner is destroyed. */
    public void attachLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) release();
        });
    }

    public void release() {
        if (keyboardUtils != null) keyboardUtils.unregisterListeners();
        keyboardUtils = null;
        // Clearing activity lets a later bindActivity with the same activity register again.
        activity = null;
    }

    public void setKeepMenuHeight(boolean keepMenuHeight) {
        this.keepMenuHeight = keepMenuHeight;
    }

    public void setAutoScrollToBottom(boolean autoScrollToBottom) {
        this.autoScrollToBottom = autoScrollToBottom;
    }

    /** Whether a second tap on a toggle view brings the keyboard back. */
    public void enableSwitchKeyboard(boolean enable) {
        switchKeyboard = enable;
    }

    /** Whether the toggle views open their menus. */
    public void enableMenuToggle(boolean enable) {
        menuToggle = enable;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    /** A tap on the field while a menu shows puts the keyboard back in its place. */
    public void setInputEditText(EditText editText) {
        inputEditText = editText;
        if (editText != null) {
            // Replaces any click listener the field had.
            editText.setOnClickListener(v -> {
                if (menuShown) showKeyboard();
            });
        }
    }

    public View getMenuViewContainer() {
        return menuViewContainer;
    }

    public void setMenuViewContainer(View container) {
        menuViewContainer = container;
    }

    public void setMenuToggleViews(ToggleViewConfig... configs) {
        toggleViews.clear();
        toggleViews.addAll(Arrays.asList(configs));
        for (ToggleViewConfig config : configs) {
            // Configs without a click view get no listener but stay in the list, so their layouts
            // are still hidden when another menu opens.
            if (config.clickToggleView == null) continue;
            config.clickToggleView.setOnClickListener(v -> toggle(config));
        }
    }

    public void setToggleViews(ToggleViewConfig... configs) {
        setMenuToggleViews(configs);
    }

    public void setOnKeyboardStateListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    public void setKeyboardStateListener(KeyboardStateListener listener) {
        setOnKeyboardStateListener(listener);
    }

    public boolean isMenuShown() {
        return menuShown;
    }

    private void toggle(ToggleViewConfig config) {
        if (!menuToggle) return;
        View layout = config.toggleViewContainer;
        // A second tap on the open menu; with switchKeyboard off it does nothing. A config without
        // a layout never counts as open.
        if (menuShown && layout != null && layout.getVisibility() == View.VISIBLE) {
            if (switchKeyboard) showKeyboard();
            return;
        }
        // The keyboard goes first so it does not share the space with the menu; its hide callback
        // only reports onKeyboardHide and leaves menuShown alone.
        hideKeyboard();
        for (ToggleViewConfig other : toggleViews) {
            if (other.toggleViewContainer != null) {
                // Only the tapped config's layout is visible; all others are set GONE.
                other.toggleViewContainer.setVisibility(other == config ? View.VISIBLE : View.GONE);
            }
        }
        if (menuViewContainer != null) menuViewContainer.setVisibility(View.VISIBLE);
        menuShown = true;
        if (listener != null) {
            listener.onShowMenuLayout(layout);
            if (autoScrollToBottom) listener.onScrollToBottom();
        }
    }

    private void hideMenu() {
        // Guard so onHideMenuLayout fires once per menu shown.
        if (!menuShown) return;
        menuShown = false;
        if (menuViewContainer != null) menuViewContainer.setVisibility(View.GONE);
        if (listener != null) listener.onHideMenuLayout();
    }

    public void showKeyboard() {
        // The menu goes even when no input field is set.
        hideMenu();
        if (inputEditText == null) return;
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) inputEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        if (inputEditText != null) SystemKeyboardUtils.hideSoftInput(inputEditText);
    }

    public void hideMenuAndKeyboard() {
        hideMenu();
        hideKeyboard();
    }
}
