/*
 * Reacts to the real-name check result: onNext joins or creates a room depending on type, while
 * the other two methods open the real-name or phone-binding screens.
 */
package com.mobile.teammodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AuthCheckUtil
import com.mobile.gamemodule.ui.GameDetailActivity

/**
 * 实名检查根据返回结果去做处理的回调
 */
class RealNameCallback(private val type: Int, private val fragment: LinkPlayRoomListFragment) : AuthCheckUtil.RealNameCheckCallbackListener {
    override fun onNext() {
        // Type 1 joins, type 2 creates; others do nothing.
        when (type) {
            1 -> {
                fragment.joinRoom()
            }
            2 -> {
                (fragment.activity as? GameDetailActivity)?.run {
                    val detail = mEntity ?: return@run
                    val check = checkInfo ?: return@run
                    fragment.context?.run {
                        ServiceRegistry.mTeamService.createLinkPlayRoom(this, detail, check)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun goRealName(isCancel: Boolean) {
        if (!isCancel) {
            Navigator.getInstance().getMineNavigator().navigateRealNameAuth()
        }
    }

    override fun goBindMobile() {
        Navigator.getInstance().getMineNavigator().navigateBindMobile()
    }

}
