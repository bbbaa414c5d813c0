/*
 * Does the same steps as the path-based remove action, but takes the local path from a video span:
 * removes it from the editor, cancels its upload, refreshes all spans and cancels the presenter's
 * video upload.
 */
package com.mobile.forummodule.ui

import com.chinalwb.are.spans.AreVideoSpan
import com.mobile.commonmodule.utils.upload.cos.CosUploadUtil

internal class ForumPushActivityVideoRemoveAction(
    private val activity: ForumPushActivity,
    private val video: AreVideoSpan
) : Function0<Unit> {
    override fun invoke() {
        activity.customAREToolbar?.removeVideo(video.localPath)
        CosUploadUtil.cancelUpload(video.localPath)
        activity.customAREToolbar?.updateAllSpan()
        activity.mPresenter.cancelUploadVideo()
    }

}
