/*
 * Applies status bar, navigation bar and keyboard settings to an activity through ImmersionBar,
 * reading every choice from a ViewConfig. applyImmersionBar configures a single ImmersionBar chain
 * and calls init. It then hands the instance back to the ViewConfig, and keyboard events go to the
 * listener that the ViewConfig holds.
 */
package com.mobile.basemodule.delegate

import android.app.Activity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.R
import com.mobile.basemodule.base.ViewConfig

/**
 * 沉浸式状态栏代理类
 * 根据 ViewConfig 配置自动应用沉浸式设置
 */
class ImmersionBarDelegate {

    /**
     * 应用沉浸式状态栏配置
     * @param activity Activity 实例
     * @param viewConfig 配置类，包含沉浸式配置信息
     */
    fun applyImmersionBar(activity: Activity, viewConfig: ViewConfig) {
        // When immersion is off, nothing is built and setImmersionBar is never called.
        if (!viewConfig.mIsImmersionBar) return
        val immersionBar = ImmersionBar.with(activity)
            .fitsSystemWindows(viewConfig.mfitsSystemWindows)
        if (!viewConfig.mFullScreen) {
            immersionBar
                .statusBarDarkFont(viewConfig.mBarDarkFont)
                .statusBarColor(R.color.colorPrimaryDark)
        }
        // This runs after the non-fullscreen branch, so the later call here decides the status bar
        // colour over colorPrimaryDark.
        if (viewConfig.mIsImmersionBartransparent) {
            immersionBar.transparentBar()
        } else {
            immersionBar.statusBarColor(viewConfig.mStatusBarColor)
        }
        // 设置键盘监听器
        if (viewConfig.mKeyboardListener != null) {
            // The listener is installed only if one is set, and notifyKeyboardChange reads it from
            // viewConfig again on each event.
            immersionBar.setOnKeyboardListener { isOpen, keyboardHeight ->
                notifyKeyboardChange(viewConfig, isOpen, keyboardHeight)
            }
        }
        // 配置其他属性
        immersionBar
            .keyboardEnable(viewConfig.mKeyboardEnable)
            .navigationBarColor(viewConfig.mNavigationBarColorColor)
            .navigationBarEnable(viewConfig.mNavigationBarEnable)
            .hideBar(
                if (viewConfig.mShowStatusBar)
                    BarHide.FLAG_SHOW_BAR
                else
                    BarHide.FLAG_HIDE_BAR
            )
            .fullScreen(viewConfig.mFullScreen)
            .init()
        // 保存 ImmersionBar 实例到 ViewConfig
        viewConfig.setImmersionBar(immersionBar)
    }

    /**
     * 通知键盘状态变化
     */
    private fun notifyKeyboardChange(viewConfig: ViewConfig, isOpen: Boolean, keyboardHeight: Int) {
        viewConfig.mKeyboardListener.onKeyboardChange(isOpen, keyboardHeight)
    }
}
