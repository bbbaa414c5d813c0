/*
 * Checks storage permission, loads the game's archives, and dispatches at most the first four
 * along with a flag based on how many entries follow the last installed one.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.basemodule.base.BaseActivity

/**
 * 加载存档（更新取档界面）
 */
internal suspend fun EmulatorLinkPlayManager.refreshArchiveList(activity: BaseActivity) {
    checkStoragePermission(activity)
    subject.dispatchShowLoading(true)
    val gameName = gameConfigInfo?.info?.gamePkg?.name ?: ""
    val archiveList = getArchiveListLoad(gameName).toMutableList()
    // Lists of size 0 or 1 are not sorted and count as 0.
    val totalPage = if (archiveList.size > 1) {
        archiveList.sortByDescending { it.type }
        // indexOfLast returns -1 when no entry is installed, so the whole list counts. For
        // example, with 5 entries and the last installed one at index 1, subList(2, 5) gives 3,
        // which makes the flag false.
        val uninstalledList = archiveList.takeIf { it.isNotEmpty() }
            ?.run { subList(indexOfLast { it.isInstalled() } + 1, size) }
        uninstalledList?.size ?: 0
    } else {
        0
    }

    subject.dispatchArchiveList(archiveList.take(4).toMutableList(), totalPage < 3)
    subject.dispatchShowLoading(false)
}
