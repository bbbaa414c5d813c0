/*
 * Builds a popup listener that, on the right button, asks EmulatorLinkPlayManager to load the
 * archive at the entry's path.
 */
package com.mobile.emulatorlinkmodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

internal val loadArchivePopListener = { activity: EmulatorLinkPlayingActivity, item: ArchiveEntity? ->
        object : AlertPopListenerAdapter() {
            override fun onRight(pop: BasePopupView) {
                super.onRight(pop)
                // Unlike the delete and overwrite listeners, a null entry or path is not skipped;
                // an empty string is passed instead.
                EmulatorLinkPlayManager.instance.loadArchive(activity, item?.path?:"")
            }
        }
    }
