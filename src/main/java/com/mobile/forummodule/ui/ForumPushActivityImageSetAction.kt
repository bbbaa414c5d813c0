/*
 * Restores one image item into the editor toolbar; an image already marked as uploaded is reported
 * as loaded, with its path given for both arguments.
 */
package com.mobile.forummodule.ui

import com.mobile.forummodule.entity.ForumPostDetailImgEntity

internal class ForumPushActivityImageSetAction(
    private val item: ForumPostDetailImgEntity,
    private val activity: ForumPushActivity
) : Function0<Unit> {
    override fun invoke() {
        // Images that were not uploaded yet are uploaded again
        if (!item.isUploadSuccess) {
            // A null path is sent as an empty string.
            activity.htmlImagUpload(item.path ?: "")
        } else {
            activity.customAREToolbar?.updateLoadImageSuccess(item.path, item.path)
        }
    }

}
