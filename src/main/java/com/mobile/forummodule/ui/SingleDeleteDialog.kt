/*
 * Shows a bottom popup about deleting one draft from ForumPostDraftActivity. The confirm button
 * calls confirmDeleteAction(item, activity) and the cancel button calls cancelDeleteAction(). Each
 * returns a nullable function that runs only when it is non-null.
 */
package com.mobile.forummodule.ui

import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDraftEntity

class SingleDeleteDialog(
    private val activity: ForumPostDraftActivity,
    private val item: ForumPostDraftEntity
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.forum_dialog_single_delete_draft

    override fun onCreate() {
        super.onCreate()
        // If contentView or either button is missing, the safe calls attach no click handler.
        contentView?.findViewById<TextView?>(R.id.forum_tv_single_delete_confirm)?.setDebouncedClick {
            confirmDeleteAction(item,activity)?.invoke()
        }
        contentView?.findViewById<TextView?>(R.id.forum_tv_single_delete_cancel)?.setDebouncedClick {
            cancelDeleteAction()?.invoke()
        }

    }
}
