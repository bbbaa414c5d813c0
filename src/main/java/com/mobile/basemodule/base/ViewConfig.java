/*
 * Holds the system bar settings for one page: status and navigation bar colours, dark status bar
 * font, full screen, fitting system windows, keyboard handling and transparency. Settings are
 * public fields with chainable setters that return this. DEFAULT is one shared, non-final
 * instance. clone gives a shallow copy, so flag changes on the copy do not reach the source, but
 * object fields such as the listener and ImmersionBar are shared.
 */
package com.mobile.basemodule.base;

import androidx.annotation.ColorRes;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.mobile.basemodule.R;

import java.io.Serializable;

public class ViewConfig implements Serializable, Cloneable {
    public static ViewConfig DEFAULT = new ViewConfig();
    /**
     * This is the only field whose setter returns void, so it cannot be set inside a setter chain.
     */
    private ImmersionBar mImmersionBar;

    public @ColorRes
    int mStatusBarColor = R.color.colorPrimaryDark;
    public OnKeyboardListener mKeyboardListener;
    public boolean mKeyboardEnable = false;
    public @ColorRes
    int mNavigationBarColorColor = R.color.color_ffffff;
    public boolean mNavigationBarEnable = false;
    public boolean mFullScreen = false;
    public boolean mBarDarkFont = true;
    /**
     * 是否启用沉浸式
     */
    public boolean mIsImmersionBar = true;
    public boolean mfitsSystemWindows = true;

    /**
     * 是否通用沉浸式设置,也就是是否直接把状态栏设置为透明
     */
    public boolean mIsImmersionBartransparent = false;

    public boolean mShowStatusBar = true;

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    /**
     * Despite the "is" prefix, this and isImmersionBar are setters: they assign the flag and
     * return this for chaining.
     */
    public ViewConfig isFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public ViewConfig isImmersionBar(boolean mIsImmersionBar) {
        this.mIsImmersionBar = mIsImmersionBar;
        return this;
    }

    public ViewConfig setBarDarkFont(boolean barFont) {
        this.mBarDarkFont = barFont;
        return this;
    }

    public ViewConfig setFitsSystemWindows(boolean mfitsSystemWindows) {
        this.mfitsSystemWindows = mfitsSystemWindows;
        return this;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        mImmersionBar = immersionBar;
    }

    public ViewConfig setImmersionBartransparent(boolean transparent) {
        mIsImmersionBartransparent = transparent;
        return this;
    }

    public ViewConfig setKeyboardEnable(boolean keyboardEnable) {
        mKeyboardEnable = keyboardEnable;
        return this;
    }

    public ViewConfig setKeyboardListener(OnKeyboardListener listener) {
        mKeyboardListener = listener;
        return this;
    }

    public ViewConfig setNavigationBarColorColor(@ColorRes int navigationBarColorColor) {
        mNavigationBarColorColor = navigationBarColorColor;
        return this;
    }

    public ViewConfig setNavigationBarEnable(boolean fullScreenNavigationBar) {
        mNavigationBarEnable = fullScreenNavigationBar;
        return this;
    }

    public ViewConfig setStatusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = statusBarColor;
        return this;
    }

    public ViewConfig showStatusBar(boolean showStatusBar) {
        mShowStatusBar = showStatusBar;
        return this;
    }

    @Override
    protected ViewConfig clone() {
        try {
            // Object.clone copies each field as it stands, so the copy points to the same
            // OnKeyboardListener and ImmersionBar as the source.
            return (ViewConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable. The fallback holds default
            // values, not a copy of this instance.
            e.printStackTrace();
            return new ViewConfig();
        }
    }
}
