/*
 * Deletes an archive file after a storage permission check, showing loading during the deletion
 * and a success tip afterwards.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.emulatorlinkmodule.R

//删除存档
internal suspend fun deleteArchive(activity: BaseActivity, path : String) {
        EmulatorLinkPlayManager.apply {
            checkStoragePermission(activity)
            subject.dispatchShowLoading(true)
            // If deleteFile throws, the lines after it are skipped, so an exception handler such
            // as DeleteArchiveExceptionHandler must hide the loading indicator.
            deleteFile(path)
            subject.dispatchShowLoading(false)
            subject.dispatchTip(StringUtils.getString(R.string.mame_delete_success))
        }
}
