/*
 * Builds, for one archive entry and the playing activity, a popup listener whose right-button
 * press runs EmulatorLinkPlayManager.doArchive on that entry's path. The call runs in a coroutine,
 * then a debug log is written.
 */
package com.mobile.emulatorlinkmodule.ui

import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

import kotlinx.coroutines.launch

internal val coverArchivePopListener = { item: ArchiveEntity, activity: EmulatorLinkPlayingActivity ->
        object : AlertPopListenerAdapter() {
            override fun onRight(pop: BasePopupView) {
                super.onRight(pop)
                // A null or empty path skips the work entirely, so no coroutine is launched.
                if (!TextUtils.isEmpty(item.path)) {
                    // lifecycleScope cancels the suspend call if the activity is destroyed before
                    // it finishes.
                    activity.lifecycleScope.launch {
                        val filePath = item.path?:""
                        EmulatorLinkPlayManager.instance.doArchive(activity, filePath, false)
                        LogUtils.dTag("temp", "覆盖存档结束")
                    }
                }
            }
        }
    }
