/*
 * Sets a game item's play button from its downloaded size, which comes from the virtual service.
 * The button shows the go-play style when nothing is downloaded or the package is installed, a
 * progress style while partly downloaded, and go-play again once the download is complete. The
 * checks run in order, and each later match overwrites the style set by an earlier one.
 */
package com.mobile.minemodule.adapter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.VirtualService
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.round
import com.mobile.commonmodule.utils.toDisplayProgress
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.minemodule.R

internal suspend fun updateLoadingStyle(
    virtualService: VirtualService,
    item: MyGameItemEntity,
    playActionView: AnimDownloadProgressButton
) {
    val downloadedSize =
        virtualService.getDownloadedSize(item.gid, item.md5, item.obbFiles)
    if (downloadedSize <= 0 || virtualService.isInstall(item.package_name)) {
        playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
    }
    if (downloadedSize > 0 && item.getTotalSize() > 0) {
        // Percentage of the total, rounded with round(2): for example, 512 of 2048 gives 25 before
        // rounding.
        val res = (downloadedSize.toFloat() * 1f / item.getTotalSize() * 100).round(2)
        playActionView.run {
            // A bar left full by an earlier state is cleared before the new progress is applied.
            if (progress == 100f) {
                progress = 0f
            }
            state = 1
            val isWaiting = virtualService.isWaiting(item.gid)
            // While waiting, the label is empty and the final flag is false. Otherwise the label
            // reads "continue" and the flag is true.
            progressStyle(
                if (true == isWaiting) {
                     ""
                } else {
                    StringUtils.getString(R.string.game_continue)
                },
                res.toDisplayProgress(0f),
                true != isWaiting
            )
        }
    }

    // This uses exact float equality with the total size. Only a complete download replaces the
    // progress style set above.
    if (downloadedSize > 0 && downloadedSize.toFloat() == item.getTotalSize()) {
        playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
    }
}
