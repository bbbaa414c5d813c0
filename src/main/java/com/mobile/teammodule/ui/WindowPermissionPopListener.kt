/*
 * Button handler for the overlay permission popup: the left button opens the overlay settings page
 * for the given activity, the right button closes the room.
 */
package com.mobile.teammodule.ui

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 悬浮窗权限弹窗的按钮处理
 */
class WindowPermissionPopListener(private val activity: FragmentActivity) : AlertPopListenerAdapter() {

    override fun onLeft(pop: BasePopupView) {
        // The adapter's base handling runs before each button's own action.
        super.onLeft(pop)
        // 打开悬浮窗权限设置页面
        PermissionHelper.openOverlaySettings(activity)
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        // 关闭房间
        LinkPlayManager.userCloseRoom()
    }
}
