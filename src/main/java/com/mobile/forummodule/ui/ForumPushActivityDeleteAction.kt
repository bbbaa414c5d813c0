/*
 * Removes the video from the activity's top video view, then cancels that video's upload by its
 * path and tells the presenter to cancel the video upload.
 */
package com.mobile.forummodule.ui

import com.mobile.commonmodule.utils.upload.cos.CosUploadUtil
import com.mobile.forummodule.R
import com.mobile.forummodule.widget.AddVideoView

internal class ForumPushActivityDeleteAction(
    private val activity: ForumPushActivity,
    ) : Function0<Unit> {
    override fun invoke() {
        // The path is read before delete() runs on the next line.
        val path = activity.mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).getPath()
        activity.mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).delete()
        CosUploadUtil.cancelUpload(path)
        activity.mPresenter.cancelUploadVideo()
    }

}
