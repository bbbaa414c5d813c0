/*
 * Actions of CommentDetailActivity that run once the user is logged in. They are top-level
 * functions that reach into the activity's views, presenter and state.
 */
package com.mobile.commentmodule.ui

import android.widget.EditText
import com.mobile.commentmodule.R
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator

/**
 * 评论详情页里登录后才做的操作
 */
internal fun operateAfterLogin(item: GameComment.CommentContent, activity: CommentDetailActivity) {
    // Delete wins when the item allows both delete and report; when it allows neither, nothing
    // happens. This function passes 2 to the dialog, and deleteAfterLogin passes 1.
    when {
        item.canDelete() -> activity.showDeleteDialog(item, 2)
        item.canReport() -> Navigator.getInstance().getTeamNavigator().openReport(item.id ?: "")
    }
}

internal fun deleteAfterLogin(mainItem: GameComment.CommentContent, activity: CommentDetailActivity) {
    when {
        mainItem.canDelete() -> activity.showDeleteDialog(mainItem, 1)
        mainItem.canReport() -> Navigator.getInstance().getTeamNavigator().openReport(mainItem.id ?: "")
    }
}

internal fun replyAfterLogin(activity: CommentDetailActivity) {
    val content = activity.mBottomView.findViewById<EditText>(R.id.comment_et_comment_detail_reply)?.text?.toString()?.trim()
    // A missing input field, or an empty or whitespace-only reply, sends nothing.
    if (content.isNullOrEmpty()) return
    // Without a loaded main comment, the id the page was opened with is used. The sub comment's id
    // is null unless a sub comment is set.
    val mainId = activity.mMainConment?.id ?: activity.commentId
    activity.mPresenter.replyComment(mainId, activity.mSubComment?.id, content)
}

internal fun avatarClickAction(mainItem: GameComment.CommentContent) {
    Navigator.getInstance().getMineNavigator().openHomepage(mainItem.uid ?: "")
}

/**
 * 点亮主评论，已点亮的不再请求
 */
internal fun forumAction(mainItem: GameComment.CommentContent, activity: CommentDetailActivity) {
    if (mainItem.isLike()) return
    activity.mPresenter.likeComment(mainItem)
}
