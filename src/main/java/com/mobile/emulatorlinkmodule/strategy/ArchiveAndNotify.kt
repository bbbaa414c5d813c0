/*
 * Saves the emulator state to an archive, deletes the archive being overwritten when a cover path
 * is given, and copies the saved file under the game name with either the auto-save name or a
 * timestamp. The permission check comes before the loading indicator is shown. Only after the copy
 * does it hide the indicator, report success and resume the waiting caller.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.emulatorlinkmodule.R

/**
 * 保存/覆盖存档后复制存档文件，并提示操作成功
 */
internal suspend fun EmulatorLinkPlayManager.archiveAndNotify(
    coverPath: String?,
    autoSave: Boolean,
    activity: BaseActivity,
    doArchiveSafeContinuation: NewCoroutineUtils.SafeContinuation<Unit>
) {
    val isCover = !TextUtils.isEmpty(coverPath)
    val gameName = gameConfigInfo?.info?.gamePkg?.name ?: ""
    // Manual saves use the current epoch milliseconds as the name, so repeated saves get distinct
    // names, while auto saves always reuse autoSaveFileName.
    val fileName = if (autoSave) autoSaveFileName else System.currentTimeMillis().toString()

    checkStoragePermission(activity)
    subject.dispatchShowLoading(true)
    val filePath = saveArchive()
    // The old archive is deleted only after saveArchive returns, so if saveArchive throws, the
    // covered archive is left in place.
    if (isCover) {
        deleteFile(coverPath ?: "")
    }
    copyToTempFile(gameName, fileName, filePath)
    LogUtils.dTag("temp", "复制成功")

    subject.dispatchShowLoading(false)
    val successInfo =
        if (isCover) StringUtils.getString(R.string.mame_cover_success) else StringUtils.getString(R.string.mame_save_success)
    subject.dispatchArchiveSuccess(successInfo, autoSave)
    // The waiting caller is resumed only after success has been dispatched.
    doArchiveSafeContinuation.tryResume(Unit)
}
