/*
 * Binds each row of a forum list of the user's own comments and replies: author, time, comment
 * text with an optional reply target, like and reply counts, and a preview of the post it sits
 * under. The adapter owns one presenter and registers itself as that presenter's view. The like
 * button flips the row's entity at once, then sends likeComment or likeReply through the
 * presenter. The presenter's result callbacks find the row again by cid or rid in the shared list
 * data, adjust it and redraw it, so binding and callbacks both mutate the same entity objects.
 */
package com.mobile.forummodule.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.entity.ForumMineCommentInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.presenter.ForumContentOperatePresenter
import com.mobile.forummodule.utils.ForumCommonUtils

/**
 * Acts as the list adapter and as the view for both presenter contracts, so like results come back
 * here rather than to a screen.
 */
class ForumMineCommentAdapter : BaseAdapter<ForumMineCommentInfoEntity>(R.layout.forum_item_mine_comment),
    ForumContentOperateContract.View,
    ForumCommentContract.View {

    /**
     * One presenter serves every row; each request carries the comment or reply id, which is how
     * the callbacks find the right row again.
     */
    private val mPresenter = ForumContentOperatePresenter()

    init {
        // Must run before any like click; it links the presenter's result callbacks to this
        // adapter.
        mPresenter.init(this)
    }

    /**
     * Every view is set on each bind because rows are recycled, so a value left unset here would
     * keep the previous item's state.
     */
    override fun convert(helper: ViewHolder, item: ForumMineCommentInfoEntity?) {
        // Delete and game-background taps are only registered here; the adapter's item-child click
        // listener set elsewhere handles them.
        helper.addOnClickListener(R.id.forum_mine_comment_iv_delete, R.id.tv_comment_item_game_bg)
        //VIP图标
        helper.itemView.findViewById<UserIDLabelView>(R.id.forum_mine_comment_iv_user_vip)?.checkShow(item?.detail?.user?.vipIcon)
        //终身标签
        helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.forum_mine_comment_iv_user_lifelong_status)?.checkShow(item?.detail?.user?.isLifelong() ?: false)
        //数据
        item?.detail?.let { content ->
            //用户信息
            content.user?.let {
                // Avatar and frame are both loaded from the user object; when user is null these
                // and the nickname keep the recycled row's values.
                helper.itemView.findViewById<CommonAvatarView>(R.id.forum_mine_comment_iv_user_avatar).loadIcon(it.avatar)
                helper.itemView.findViewById<CommonAvatarView>(R.id.forum_mine_comment_iv_user_avatar).loadIconBox(it.avatar_box)
                helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_user_name).text = it.nickname?.wrapTextForBidi()
            }

            //发布时间
            helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_post_time).text = content.ctime
            //官方赞
            helper.itemView.findViewById<View>(R.id.forum_mine_comment_tv_official_like).setVisibleOrInvisible(content.isOfficialLike())
            //评论数==0显示评论,反之显示评论数
            helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_comment).text = if (content.replyTotal <= 0) mContext.getString(R.string.forum_detail_posts_comment) else NumberFormatUtils.formatWan(content.replyTotal)
            //赞数==0显示赞,反之显示赞数
            helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_like_num).isSelected = content.isPraise
            // A count of zero or below shows the plain like label, so a count of 0 reads as the
            // label rather than a number, and any positive count goes through formatWan.
            helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_like_num).text = if (content.likes <= 0) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(content.likes)
            // Jumps the animation to its last frame for liked rows and to its first for others,
            // with no playback during binding.
            helper.itemView.findViewById<LottieAnimationView>(R.id.forum_mine_comment_iv_like).progress = if (content.isPraise) 1f else 0f
            //评论状态
            helper.itemView.findViewById<View>(R.id.forum_mine_comment_tv_state).setVisibleReturn(content.checkStatus == 0)
            //评论内容
            val commentContent = ForumCommonUtils.buildCommentContent(content.getContentDecode(), content.pics)

            // Captured once so the click span below uses the target as it was at bind time.
            val toUser = content.toUser
            //回复...
            SpanUtils.with(helper.itemView.findViewById(R.id.forum_mine_comment_tv_content))
                .append(if (toUser == null) "" else "回复")
                .append(toUser?.nickname?.wrapTextForBidi() ?: "")
                .setClickSpan(object : ClickableSpan() {
                    // Tapping the reply target's name opens that user's homepage unless their
                    // status is "2"; a null uid is passed as an empty string.
                    override fun onClick(widget: View) {
                        toUser?.run {
                            if (this.status != "2") {
                                Navigator.getInstance().getMineNavigator().openHomepage(this.uid ?: "")
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Overrides the default link styling so the name is drawn in a fixed blue
                        // with no underline.
                        ds.color = Color.parseColor("#4B75AC")
                        ds.isUnderlineText = false
                    }
                })
                .append(if (toUser == null) "" else ": ")
                .append(commentContent)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens comment detail by the entity's cid for both comments and replies,
                        // so a reply opens the comment that holds it.
                        Navigator.getInstance().getForumNavigator().openCommentDetail(item.detail?.cid ?: "", false)
                    }

                    // Left empty, so the comment text keeps the TextView's own paint and gets no
                    // link colour or underline.
                    override fun updateDrawState(ds: TextPaint) {
                    }
                })
                .create()

            //点赞
            helper.itemView.findViewById<View>(R.id.forum_mine_comment_iv_like).setDebounceClick {
                // Nothing changes and no request is sent unless the login check passes.
                ForumCommonUtils.checkLogin(mContext) {
                    // The old state and count are saved first because the entity is changed before
                    // the server answers.
                    val previousLikeStatus = content.isPraise //previous status
                    val previousLikeCount = content.likes
                    // Type 1 rows are top-level comments liked by cid; all other types are replies
                    // liked by rid.
                    if (item.type == 1) mPresenter.likeComment(content.cid, !previousLikeStatus, false)
                    else mPresenter.likeReply(content.rid, !previousLikeStatus, false)
                    // The row changes at once, ahead of the result callback, so the user sees the
                    // toggle without waiting.
                    content.isPraise = !previousLikeStatus
                    if (!previousLikeStatus) {
                        // Liking adds one, e.g. 4 becomes 5, and plays the heart animation from
                        // where it is.
                        content.likes = previousLikeCount + 1
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_mine_comment_iv_like).playAnimation()
                    } else {
                        // Unliking subtracts one, e.g. 5 becomes 4; the animation is cancelled and
                        // reset to frame 0 so the icon shows the unliked state.
                        content.likes = previousLikeCount - 1
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_mine_comment_iv_like).cancelAnimation()
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_mine_comment_iv_like).progress = 0f
                    }
                    // Text and selection are set directly on the bound views, so the row updates
                    // without notifyItemChanged.
                    helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_like_num).isSelected = !previousLikeStatus
                    helper.itemView.findViewById<TextView>(R.id.forum_mine_comment_tv_like_num).text = if (content.likes <= 0) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(content.likes)
                }
            }
        }

        // The post preview is filled only when topicDetail is present; otherwise the recycled
        // views keep their earlier content.
        item?.topicDetail?.let { post ->
            //状态 2:帖子不存在
            if (post.status == 2) {
                // Status 2 means the post no longer exists: a fixed title is shown and the
                // subtitle, picture and video badge are cleared.
                helper.itemView.findViewById<TextView>(R.id.forum_tv_comment_posts_title).text = StringUtils.getString(R.string.forum_posts_status_no_exist)
                helper.itemView.findViewById<TextView>(R.id.forum_tv_comment_posts_subtitle).text = ""
                helper.itemView.findViewById<View>(R.id.forum_iv_posts_pic).setVisibleReturn(false)
                helper.itemView.findViewById<View>(R.id.forum_ll_posts_video_icon).setVisibleReturn(false)
            } else {
                helper.itemView.findViewById<TextView>(R.id.forum_tv_comment_posts_title).text = post.getTitleDecode()
                helper.itemView.findViewById<TextView>(R.id.forum_tv_comment_posts_subtitle).text = post.getContentDecode()
                when {
                    // Video wins over pictures: a post with both shows the video cover and the
                    // video badge.
                    post.resources?.video != null -> {
                        helper.itemView.findViewById<View>(R.id.forum_iv_posts_pic).setVisibleReturn(true)
                        helper.itemView.findViewById<View>(R.id.forum_ll_posts_video_icon).setVisibleReturn(true)
                        helper.itemView.findViewById<ImageView>(R.id.forum_iv_posts_pic).loadImage(post.resources?.video?.cover)
                    }
                    // Only the first picture is previewed, and no badge is shown.
                    !post.resources?.pics.isNullOrEmpty() -> {
                        helper.itemView.findViewById<View>(R.id.forum_iv_posts_pic).setVisibleReturn(true)
                        helper.itemView.findViewById<View>(R.id.forum_ll_posts_video_icon).setVisibleReturn(false)
                        post.resources?.pics?.get(0)?.let {
                            ForumCommonUtils.loadPic(mContext, helper.itemView.findViewById<ImageView>(R.id.forum_iv_posts_pic), it)
                        }
                    }
                    else -> {
                        helper.itemView.findViewById<View>(R.id.forum_iv_posts_pic).setVisibleReturn(false)
                        helper.itemView.findViewById<View>(R.id.forum_ll_posts_video_icon).setVisibleReturn(false)
                    }
                }
            }
        }
    }

    /**
     * Finds the row by the comment's cid. On failure it adds one to likes when isLiked is true,
     * subtracts one otherwise, sets isPraise to isLiked and redraws that row. On success it copies
     * only the official-like flag.
     */
    override fun onLikeCommentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean, likeCount: Int) {
        //点赞评论
        if (!isSuccess) {
            // Only the first row with a matching cid is changed; if none matches, the method
            // returns.
            data.find { (it.detail?.cid == id) }.let {
                it ?: return
                // The index is looked up by equality, and -1 means nothing is redrawn.
                val itemIndex = data.indexOf(it)
                val info = it.detail ?: return
                info.likes += if (isLiked) 1 else -1
                info.isPraise = isLiked
                //刷新数据
                if (itemIndex != -1) notifyItemChanged(itemIndex)
            }
        } else {
            //点赞或取消官方赞成功刷新当前评论数据
            val targetItemIndexed = data.findFirstIndexed { it.detail?.cid == id }
            // The index and the entity come as one pair, so the row redrawn is the one whose
            // officialLike was just written.
            targetItemIndexed?.let { (itemIndex, itemInfo) ->
                val likeItemInfo = itemInfo.detail ?: return
                //点赞和取消官方赞
                likeItemInfo.officialLike = isOfficialLike.officialLike
                //isPraise[点赞状态]和likes[点赞数]已经处理过，不再进行处理
                if (itemIndex != -1) replaceItem(itemInfo)
            }
        }
    }

    override fun onLikeContentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {
        //点赞内容
    }

    /**
     * Same steps as the comment callback, but rows are matched by rid, since the like button sends
     * replies through likeReply with their rid.
     */
    override fun onLikeReplyResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {
        //点赞回复
        if (!isSuccess) {
            data.find { (it.detail?.rid == id) }.let {
                it ?: return
                val itemIndex = data.indexOf(it)
                val info = it.detail ?: return
                // The same rule as for comments: one is added when isLiked is true, one is
                // subtracted otherwise, and isPraise is set to isLiked.
                info.likes += if (isLiked) 1 else -1
                info.isPraise = isLiked
                //刷新数据
                if (itemIndex != -1) notifyItemChanged(itemIndex)
            }
        } else {
            //点赞或取消官方赞成功刷新当前评论数据
            val targetItemIndexed = data.findFirstIndexed { it.detail?.rid == id }
            // On success only officialLike changes; isPraise and likes were already set when the
            // button was tapped.
            targetItemIndexed?.let { (itemIndex, itemInfo) ->
                val likeItemInfo = itemInfo.detail ?: return
                //点赞和取消官方赞
                likeItemInfo.officialLike = isOfficialLike.officialLike
                //isPraise[点赞状态]和likes[点赞数]已经处理过，不再进行处理
                if (itemIndex != -1) replaceItem(itemInfo)
            }
        }
    }
}
