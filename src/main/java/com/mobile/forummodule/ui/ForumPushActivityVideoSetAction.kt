/*
 * Restores one saved video item into the editor toolbar. A video not marked as uploaded is shown
 * as failed with its transcode result; an uploaded one is shown as loaded and, if it has a cover
 * URL, gets that cover.
 */
package com.mobile.forummodule.ui

import android.text.TextUtils
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity

internal class ForumPushActivityVideoSetAction(
    private val item: ForumPostDetailVideoEntity,
    private val activity: ForumPushActivity
) : Function0<Unit> {
    override fun invoke() {
        if (!item.isUploadSuccess) {
            activity.customAREToolbar?.updateLoadVideoFail(item.path)
            activity.customAREToolbar?.finishTranscoding(item.path, item.transcodeResult)
        } else {
            activity.customAREToolbar?.updateLoadVideoSuccess(item.path, item.path)
            if (!TextUtils.isEmpty(item.coverUrl)) {
                activity.customAREToolbar?.videoCoverUploadSuccess(item.coverUrl, item.path)
                // The empty lambda adds no follow-up step after the cover update.
                activity.customAREToolbar?.updateVideoCover(item.path, item.coverUrl) {}
            }
        }
        // In both branches the upload ID is set, with null sent as an empty string.
        activity.customAREToolbar?.setUpLoadID(item.path, item.uploadId ?: "")
        activity.customAREToolbar?.updateAllSpan()
    }

}
