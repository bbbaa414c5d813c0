/*
 * Loads a game archive from a path after checking storage permission, showing the loading
 * indicator during the load and reporting success once it returns.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.basemodule.base.BaseActivity

suspend fun BaseActivity.loadArchiveTask(path: String) {
    EmulatorLinkPlayManager.instance.run {
        checkStoragePermission(this@loadArchiveTask)
        subject.dispatchShowLoading(true)
        loadGameArchiveSuspend(path)
        subject.dispatchShowLoading(false)
        subject.dispatchLoadArchiveSuccess()
    }
}
