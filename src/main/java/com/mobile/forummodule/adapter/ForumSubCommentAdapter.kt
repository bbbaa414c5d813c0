/*
 * Binds one sub-reply row per ForumCommentInfoEntity and handles liking that reply. convert fills
 * the row: report or delete label, badges, avatar and name, time, an IP area shown only behind a
 * config flag, the like count and animation, the poster tag, and the "回复 name: content" text with
 * two clickable spans. Tapping like calls likeSubComment, which changes the entity and the row at
 * once and then asks mLikePresenter to send the request. The presenter reports back to
 * onLikeReplyResult, which finds the entity by rid and updates it. Entities in data are changed in
 * place, so later rebinds show the new values.
 */
package com.mobile.forummodule.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.SelectableSpanTextView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.presenter.ForumContentOperatePresenter
import com.mobile.forummodule.utils.ForumCommonUtils

/**
 * 子回复列表适配器
 */
@Suppress("DEPRECATION")
class ForumSubCommentAdapter : BaseAdapter<ForumCommentInfoEntity>(R.layout.forum_item_sub_comment),
    ForumContentOperateContract.View {

    /** 回调通知 */
    var callback: ForumSubCommentAdapterCallback? = null

    /**
     * Built on first use, which is the first like tap. init passes this adapter as the presenter's
     * view, so results arrive in the onLike*Result overrides below.
     */
    private val mLikePresenter by lazy {
        ForumContentOperatePresenter().apply {
            init(this@ForumSubCommentAdapter)
        }
    }

    /** 是否来自帖子详情(默认true) */
    var mIsFromPostsDetail: Boolean = true

    override fun convert(helper: ViewHolder, item: ForumCommentInfoEntity?) {
        helper.addOnClickListener(R.id.forum_tv_sub_comment_report)
        // The viewer's own reply gets the delete label and any other reply gets the report label.
        // Both use the same view id registered as a child click above.
        helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_report).text =
            mContext.getString(if (item?.uid == ZennoRioUtils.getUid()) R.string.forum_comment_delete else R.string.forum_detail_report)

        //用户标签——会员
        helper.itemView.findViewById<UserIDLabelView>(R.id.forum_tv_sub_comment_user_vip)?.run {
            checkShow(item?.user?.vipIcon)
        }
        //用户标签——终生会员
        helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.forum_tv_sub_comment_user_lifelong_status)?.run {
            checkShow(item?.user?.isLifelong() == true)
        }
        helper.itemView.findViewById<View>(R.id.forum_view_sub_comment_official_like)
            .setVisibleOrInvisible(item?.isOfficialLike() == true)

        item?.user?.apply {
            helper.itemView.findViewById<CommonAvatarView>(R.id.forum_iv_sub_comment_user_avatar).run {
                loadIcon(avatar)
                loadIconBox(avatar_box)
            }
            helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_user_name).text =
                nickname?.let { wrapTextForBidi(it) }
        }

        helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_post_time).text = item?.ctime

        // The IP area text is set only when the flag is on. The IP view and the separator point
        // are then shown or hidden by the same flag, so a recycled row never keeps a stale area.
        val isShow = CommonConfigManager.getInstance().isForceUpdate()
        if (isShow) {
            helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_ip_area).text = item?.ipArea
        }
        helper.itemView.findViewById<View>(R.id.forum_tv_sub_comment_ip_area).setVisibleReturn(isShow)
        helper.itemView.findViewById<View>(R.id.forum_iv_sub_comment_point).setVisibleReturn(isShow)

        // A missing or non-positive count shows the generic like label instead of a number. For
        // example, 0 shows the label and 12 is passed to formatWan.
        helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_like_num).text =
            if ((item?.likes ?: 0) <= 0) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(item?.likes ?: 0)
        helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_like_num).isSelected = item?.isPraise ?: false

        // Jumps straight to the end or start frame without playing. Recycled rows then show the
        // right state with no replayed animation.
        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_iv_sub_comment_like)
            .setProgress(if (item?.isPraise == true) 1f else 0f)

        item?.apply {
            helper.itemView.findViewById<RadiusTextView>(R.id.forum_tv_sub_comment_lz)?.run {
                // In post detail the tag is the LZ text, shown when isLzMarked. Elsewhere, the
                // viewer's own reply shows the "me" text. Other replies fall back to the LZ text
                // and rule.
                if (mIsFromPostsDetail) { //来自帖子详情
                    text = mContext.getString(R.string.forum_comment_detail_lz_text)
                    setVisibleReturn(isLzMarked())
                } else { //非帖子详情
                    if (isMePush()) { //是否"我"发布的
                        text = mContext.getString(R.string.forum_comment_detail_me_text)
                        setVisibleReturn(isMePush())
                    } else { //是否楼主
                        text = mContext.getString(R.string.forum_comment_detail_lz_text)
                        setVisibleReturn(isLzMarked())
                    }
                }
            }
        }

        //点击用户头像
        helper.itemView.findViewById<View>(R.id.forum_iv_sub_comment_user_avatar).setDebouncedClick {
            item?.apply {
                user?.apply {
                    // Users whose status is "2" open no profile. A null uid is passed as an empty
                    // string.
                    if (status == "2") return@apply
                    callback?.viewUserInfo(uid ?: "")
                }
            }
        }

        //点击用户昵称
        helper.itemView.findViewById<View>(R.id.forum_tv_sub_comment_user_name).setDebouncedClick {
            item?.apply {
                user?.apply {
                    if (status == "2") return@apply
                    callback?.viewUserInfo(uid ?: "")
                }
            }
        }

        //回复内容
        val toUser = item?.toUser
        val contentView = helper.itemView.findViewById<SelectableSpanTextView>(R.id.forum_tv_sub_comment_content)
        SpanUtils.with(contentView).run {
            val nickname = toUser?.nickname?.let { wrapTextForBidi(it) } ?: ""
            // With a target user, the text reads "回复 " + nickname + ": " + content. For example,
            // target Tom and content "hi" give "回复 Tom: hi". Without one, both the prefix and the
            // nickname are empty, so only the content remains.
            append(if (toUser == null) "" else "回复 ")
                .append(nickname)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        toUser?.apply {
                            if (status == "2") return@apply
                            callback?.viewUserInfo(uid ?: "")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Only the nickname span gets this fixed colour. Both spans turn off
                        // underlining.
                        ds.color = Color.parseColor("#4B75AC")
                        ds.isUnderlineText = false
                    }
                })
                .append(if (toUser == null) "" else ": ")
                .append(item?.getContentDecode() ?: "")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Tapping the content requires login. It then opens the reply composer
                        // with this reply's cid and rid and a hint made of "回复" plus the reply
                        // author's nickname, not the target's.
                        ForumCommonUtils.checkLogin(contentView.context) {
                            val cid = item?.cid ?: ""
                            val rid = item?.rid ?: ""
                            val nick = item?.user?.nickname?.let { wrapTextForBidi(it) } ?: ""
                            Navigator.getInstance().getForumNavigator().openReplyComment(cid, rid, "回复$nick")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .create()
        }

        //点赞(子回复)
        helper.itemView.findViewById<View>(R.id.forum_ll_sub_comment_like).setDebouncedClick {
            // The listener is set on every bind and captures this row's item and holder.
            likeSubComment(item, helper)
        }
    }

    /**
     * 点赞(子回复)
     */
    private fun likeSubComment(item: ForumCommentInfoEntity?, helper: ViewHolder) {
        ForumCommonUtils.checkLogin(mContext) {
            item?.apply {
                // The old state is saved because isPraise is flipped below. The presenter call
                // reads isPraise before that flip, so it sends the new target state; moving the
                // call after the flip would send the opposite.
                val isLiked = isPraise //记录之前状态
                var count = likes
                //执行点赞取消点赞
                mLikePresenter.likeReply(rid, !isPraise)
                //更新item数据
                isPraise = !isLiked
                // Worked case: not liked with 3 likes. The presenter gets true, isPraise becomes
                // true, likes becomes 4, the animation plays and the text shows "4".
                if (!isLiked) {
                    likes = ++count
                    helper.itemView.findViewById<LottieAnimationView>(R.id.forum_iv_sub_comment_like).run {
                        playAnimation()
                    }
                } else {
                    // Unliking cancels the animation and resets it to frame 0. If 1 like drops to
                    // 0, the text falls back to the like label.
                    likes = --count
                    helper.itemView.findViewById<LottieAnimationView>(R.id.forum_iv_sub_comment_like).run {
                        cancelAnimation()
                        progress = 0f
                    }
                }
                helper.itemView.findViewById<TextView>(R.id.forum_tv_sub_comment_like_num).run {
                    isSelected = !isLiked
                    text = if (likes <= 0) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(likes)
                }
            }
        }
    }

    //==================================================内容评论-点赞相关====================================================

    override fun onLikeContentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {
    }

    override fun onLikeCommentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean, likeCount: Int) {
    }

    override fun onLikeReplyResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {
        // When the request fails, isPraise takes the isLiked value passed in. likes moves one step
        // in that direction: 5 with false gives 4, and 5 with true gives 6. Then only that row is
        // redrawn.
        if (!isSuccess) {
            data.firstOrNull { it.rid == id }?.let { item ->
                val position = data.indexOf(item)
                item.apply {
                    likes = if (isLiked) likes + 1 else likes - 1
                    isPraise = isLiked
                }
                if (position != -1) notifyItemChanged(position)
            }
        } else {
            // On success only officialLike is copied from the response. The entity found by rid is
            // then given to replaceItem.
            data.findFirstIndexed { it.rid == id }?.let { (position, entity) ->
                entity.officialLike = isOfficialLike.officialLike
                if (position != -1) replaceItem(entity)
            }
        }
    }

    //==================================================接口汇总====================================================

    interface ForumSubCommentAdapterCallback {

        /** 查看用户资料 */
        fun viewUserInfo(uid: String)
    }
}
