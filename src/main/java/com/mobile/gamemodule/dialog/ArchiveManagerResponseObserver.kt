/*
 * Handles the archive check response: status "2" shows a countdown dialog built from the
 * response's tips and time, then opens the archive manager dialog when it ends. Any other status
 * opens the new archive manager dialog at once.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.toLongOrDefault
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.ZennoRioArchiveCheckResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveEntity

class ArchiveManagerResponseObserver(
    private val context: Context,
    private val id: String,
    private val entity: ZennoRioArchiveEntity,
    private val callback: () -> Unit,
    private val manager: FragmentManager
) : ResponseObserver<ZennoRioArchiveCheckResEntity>() {
    override fun onSuccess(response: ZennoRioArchiveCheckResEntity) {
        // Only the exact string "2" takes the delayed path. A null or any other status falls to
        // the else branch, which is the only path that receives the callback.
        if (response.status == "2") {
            val seconds = response.time.toLongOrDefault()
            GameDialogFactory.showDelayedDialog(
                context,
                StringUtils.getString(R.string.game_cloud_game_archive_get_title_format),
                response.tips ?: "",
                seconds,
            ) {
                GameDialogFactory.showArchiveManagerDialog(context, id, entity, manager)
            }
        } else {
            NewZennoRioArchiveManagerDialog(context, id, entity, callback).show()
        }
    }
}
