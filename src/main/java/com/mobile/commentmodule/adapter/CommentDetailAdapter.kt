/*
 * Binds each reply in a comment's detail list: avatar and frame, name, time, VIP and lifelong
 * labels, the text, and a review notice. The avatar opens the author's homepage. One operate view
 * serves both report and delete, and its clicks go to the adapter's child-click listener, where
 * the page chooses the action.
 */
package com.mobile.commentmodule.adapter

import android.graphics.Color
import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commentmodule.R
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView

/**
 * 评论详情的回复列表
 */
class CommentDetailAdapter : BaseAdapter<GameComment.CommentContent>(R.layout.item_comment_detail) {

    override fun convert(helper: ViewHolder, item: GameComment.CommentContent) {
        helper.getView<CommonAvatarView>(R.id.comment_av_detail_item_avatar).run {
            loadIcon(item.avatar)
            loadIconBox(item.avatarBox)
            // A null uid opens the homepage with an empty id.
            setOnClickListener { Navigator.getInstance().getMineNavigator().openHomepage(item.uid ?: "") }
        }
        helper.setText(R.id.comment_tv_detail_item_name, item.nickname?.wrapTextForBidi())
        helper.setText(R.id.comment_tv_detail_item_time, item.timeString)
        helper.getView<UserIDLabelView>(R.id.comment_iv_detail_item_user_vip).checkShow(item.vipIcon)
        helper.getView<UserIDLabelLifelongView>(R.id.comment_iv_detail_item_user_lifelong_status)
            .checkShow(item.lifelong.isPositiveInt())
        // A reply aimed at another user starts with a prefix naming that user, wrapped for
        // bidirectional text like the author's name.
        helper.getView<ExpandableTextView>(R.id.comment_tv_detail_item_content).setContent(
            if (item.hasToReply()) {
                "回复${item.toNickname?.wrapTextForBidi()}：${item.content}"
            } else {
                item.content
            }
        )
        helper.getView<TextView>(R.id.comment_tv_detail_item_reviewing).run {
            setVisibleReturn(item.inReview())
            text = item.stateString
        }
        helper.getView<TextView>(R.id.comment_tv_detail_item_operate).run {
            // Both text and background are set for every item. Rows are recycled and would
            // otherwise keep the last item's report label or delete icon.
            text = if (item.canReport()) mContext.getString(R.string.comment_game_report) else ""
            if (item.canDelete()) {
                setBackgroundResource(R.mipmap.ic_game_comment_delete)
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        helper.addOnClickListener(R.id.comment_tv_detail_item_operate)
    }
}
