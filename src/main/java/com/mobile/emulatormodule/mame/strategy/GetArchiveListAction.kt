/*
 * Builds one game's archive list once invoked with a granted flag. Every file directly in
 * saveRoot/gameName becomes an ArchiveEntity appended to the caller's shared list, which is then
 * passed to success. Without the grant, error receives the manager's message.
 */
package com.mobile.emulatormodule.mame.strategy

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.ArchiveEntity
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

internal class GetArchiveListAction(
    private val gameName: String,
    private val callback: ResponseCallback<MutableList<ArchiveEntity>>, private val list: Ref.ObjectRef<MutableList<ArchiveEntity>>
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, p2: Boolean) {
        if (granted) {
            val dirPath = "${MamePlayManager.saveRoot}/$gameName"
            if (FileUtils.isFileExists(dirPath)) {
                val fileList = FileUtils.listFilesInDir(dirPath)
                fileList?.forEach {
                    // Entries are appended to whatever list already holds; if the directory is
                    // missing, success gets the list unchanged.
                    list.element.add(
                        ArchiveEntity()
                            .apply {
                                this.realName = it.name
                                // showName is the file's last-modified time at minute precision;
                                // type is 1 when the name contains archiveTag, otherwise -1.
                                this.showName =
                                    TimeUtils.date2String(
                                        Date(FileUtils.getFileLastModified("${MamePlayManager.saveRoot}/$gameName/${it.name}")),
                                        SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    )
                                this.type = if (it.name.contains(MamePlayManager.archiveTag)) 1 else -1
                            }
                    )
                }
            }
            callback.success(list.element)
        } else {
            callback.error(MamePlayManager.errorMessage())
        }
    }
}
