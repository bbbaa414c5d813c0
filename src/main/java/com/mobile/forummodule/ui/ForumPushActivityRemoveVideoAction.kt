/*
 * Removes the video at the given path from the editor, cancels its upload, refreshes all spans,
 * then cancels the presenter's video upload; toolbar steps are skipped while the toolbar is null.
 */
package com.mobile.forummodule.ui

import com.mobile.commonmodule.utils.upload.cos.CosUploadUtil

internal class ForumPushActivityRemoveVideoAction(
    private val activity: ForumPushActivity,
    private val path: String
) : Function0<Unit> {
    override fun invoke() {
        activity.customAREToolbar?.removeVideo(path)
        CosUploadUtil.cancelUpload(path)
        activity.customAREToolbar?.updateAllSpan()
        activity.mPresenter.cancelUploadVideo()
    }

}
