/*
 * Dialog dismisser whose right-hand button runs the base dismiss handling first and then asks the
 * presenter to delete the post by its tid.
 */
package com.mobile.forummodule.ui

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.forummodule.entity.ForumContentDetailEntity

class DeleteContentDismisser(
    private val activity: ForumContentDetailActivity,
    private val entity: ForumContentDetailEntity,
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        activity.mContentOperatePresenter.deleteContent(entity.content?.tid ?: "")
    }

}
