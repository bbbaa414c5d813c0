/*
 * Builds a popup listener that, on the right button, asks EmulatorLinkPlayManager to delete the
 * archive at the given entry's path.
 */
package com.mobile.emulatorlinkmodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

internal val deleteArchivePopListener = { item: ArchiveEntity, activity: EmulatorLinkPlayingActivity ->
        object : AlertPopListenerAdapter() {
            override fun onRight(pop: BasePopupView) {
                super.onRight(pop)
                // Null or empty paths are dropped here, so deleteArchive is never called with
                // them.
                item.path?.takeIf { it.isNotEmpty() }?.let {
                    EmulatorLinkPlayManager.instance.deleteArchive(activity, it)
                }
            }
        }
    }
