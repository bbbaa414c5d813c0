/*
 * Click handler that opens the homepage for the current room's uid, and does nothing when there is
 * no room or no uid.
 */
package com.mobile.teammodule.ui

import android.view.View

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 打开主播主页
 */
internal val RoomOwnerClickListener: (View) -> Unit
    get() = {
        LinkPlayManager.mLinkPlayRoom?.uid?.let {
            Navigator.getInstance().mineNavigator.openHomepage(it)
        }
    }
