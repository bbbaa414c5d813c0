/*
 * Renders one game comment card: the author's avatar, name, badges, text, tag, counts and up to
 * two inline replies. loadData fills every view from a GameComment.CommentContent. like and
 * updateLike then change only the like view. The like count lives in likeCount, while the liked
 * state is the selected flag of tv_comment_like, which isLike reads back. All lookups depend on
 * the layout inflated in init.
 */
package com.mobile.commentmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.formatCount
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commentmodule.R
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView

class GameCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        // Inflates the content layout with this view as parent, so every later findViewById call
        // finds its child views here.
        inflate(context, R.layout.view_game_comment_content, this)
    }

    /**
     * Running like total that like() increments; loadData and updateLike overwrite it with the
     * server value.
     */
    private var likeCount = 0

    /**
     * Builds one reply line as "[nickname]()", then, when there is a reply target, the literal 回复
     * and "[toNickname]()", then a full-width colon and the text. For example, A replying to B
     * with "hi" gives "[A]()回复[B]()：hi". If content is null, null is passed to setContent and no
     * string is built.
     */
    private fun loadReplyContent(tv: ExpandableTextView, item: GameComment.CommentContent) {
        // Forces left-to-right direction; names are wrapped by wrapTextForBidi, so mixed-script
        // names keep their place in the line.
        tv.setTextDirection(View.TEXT_DIRECTION_LTR)
        tv.visibility = View.VISIBLE
        tv.setContent(item.content?.let {
            StringBuilder().apply {
                append("[${item.nickname?.wrapTextForBidi()}]()")
                if (item.hasToReply()) {
                    append("回复")
                    append("[${item.toNickname?.wrapTextForBidi()}]()")
                }
                append("：")
                append(it)
            }.toString()
        })
    }


    /**
     * Reads the selected flag, so the result reflects the last of like, updateLike or loadData's
     * posted block to run.
     */
    public fun isLike(): Boolean {
        return findViewById<TextView>(R.id.tv_comment_like).isSelected
    }

    public fun like() {
        val tv_comment_like = findViewById<TextView>(R.id.tv_comment_like)
        setLikeStyle(tv_comment_like, true)
        tv_comment_like.isSelected = true
        // The count is kept in likeCount, set by loadData and updateLike; a zero count is
        // shown as blank text.
        likeCount += 1
        tv_comment_like.text = likeCount.toString()
    }


    /**
     * 加载评论
     */
    public fun loadData(info: GameComment.CommentContent, needReply: Boolean = true) {
        val avatar_comment_avatar = findViewById<CommonAvatarView>(R.id.avatar_comment)
        avatar_comment_avatar.loadIcon(info.avatar)
        avatar_comment_avatar.loadIconBox(info.avatarBox)
        avatar_comment_avatar.setDelayedClick {
            // A null uid is passed on as an empty string rather than skipping navigation.
            Navigator.getInstance().getMineNavigator().openHomepage(info.uid ?: "")
        }
        findViewById<ExpandableTextView>(R.id.tv_comment_content)
            .setContent(info.content)

        findViewById<RadiusTextView>(R.id.tv_comment_official_like)
            .setVisibleOrInvisible(info.isOfficialLike())

        findViewById<UserIDLabelView>(R.id.iv_comment_user_vip)
            .checkShow(info.vipIcon)
        findViewById<UserIDLabelLifelongView>(R.id.iv_comment_user_lifelong_status)
            .checkShow(info.lifelong.isPositiveInt())
        findViewById<TextView>(R.id.tv_comment_report)
            .setVisibleOrInvisible(info.canReport())
        findViewById<View>(R.id.img_comment_delete)
            .setVisibleOrInvisible(info.canDelete())
        findViewById<View>(R.id.tv_comment_state)
            .setVisibleReturn(info.inReview())
        // Hidden when needReply is false, even if the comment has replies, so a caller can show
        // the comment alone.
        findViewById<View>(R.id.ll_comment_reply)
            .setVisibleReturn(info.hasReply() && needReply)
        findViewById<View>(R.id.tv_comment_reply_more)
            .setVisibleReturn(info.hasMore())
        findViewById<RadiusTextView>(R.id.tv_comment_state)
            .text = info.stateString
        val num = info.num.formatCount()
        // formatCount's output is compared to "0", so a zero reply count shows blank text.
        findViewById<TextView>(R.id.tv_comment_reply)
            .text = if (num == "0") "" else num
        // A null likeNum counts as 0 and shows blank. Otherwise the count goes through
        // formatCount, unlike the plain toString used by like and updateLike.
        val likeNum = info.likeNum ?: 0
        likeCount = likeNum
        findViewById<TextView>(R.id.tv_comment_like)
            .text =
            if (likeNum == 0) "" else likeNum.toString().formatCount()
        // The selected state and drawable are set in a posted block that runs after loadData
        // returns. A like or updateLike call made before it runs is overwritten by info.isLike().
        findViewById<TextView>(R.id.tv_comment_like)
            .post {
                findViewById<TextView>(R.id.tv_comment_like).isSelected = info.isLike()
                setLikeStyle(
                    findViewById(R.id.tv_comment_like),
                    info.isLike()
                )
            }
        findViewById<TextView>(R.id.tv_comment_user_name)
            .text = info.nickname?.wrapTextForBidi()
        findViewById<TextView>(R.id.tv_comment_time)
            .text = info.timeString
        findViewById<TextView>(R.id.tv_comment_reply_more)
            .text = context.getString(R.string.comment_reply_more)

        // Text and background are set only when there is a tag. parseColorOr is given 0 as its
        // fallback, and the view is hidden otherwise.
        findViewById<RadiusTextView>(R.id.tv_comment_tag)
            .apply {
                if (info.hasTag()) {
                    text = info.tag_text
                    delegate.setBackgroundColor(info.tag_color.parseColorOr(0))
                }
                setVisibleReturn(info.hasTag())
            }

        // Fills reply_0 from the first reply and reply_1 only when the list has at least two
        // entries; with one entry, reply_1 is hidden. When this branch is skipped, the reply views
        // keep their old content inside the hidden container.
        if (info.hasReply() && needReply) {
            info.replyList?.get(0)?.let {
                loadReplyContent(findViewById<ExpandableTextView>(R.id.tv_comment_reply_0), it)
            }
            if ((info.replyList?.size ?: 0) > 1) {
                info.replyList?.get(1)?.let {
                    loadReplyContent(findViewById<ExpandableTextView>(R.id.tv_comment_reply_1), it)
                }
            } else {
                findViewById<ExpandableTextView>(R.id.tv_comment_reply_1).visibility = View.GONE
            }
        }
    }

    /**
     * Swaps only the left drawable between the pressed and normal like icons; callers set
     * isSelected themselves.
     */
    public fun setLikeStyle(view: TextView, selected: Boolean) {
        ViewUtils.setLeftDrawable(
            context,
            view,
            if (selected) R.mipmap.ic_game_comment_like_pressed else R.mipmap.common_ic_like,
            8
        )
    }

    public fun showLine(show: Boolean) {
        findViewById<View>(R.id.v_comment_line)
            .setVisibleReturn(show)
    }

    /**
     * Sets style, selection and count together and resyncs likeCount, so a later like() increments
     * from num. A zero num shows blank.
     */
    public fun updateLike(num: Int, like: Boolean) {
        setLikeStyle(findViewById<TextView>(R.id.tv_comment_like), like)
        findViewById<TextView>(R.id.tv_comment_like)
            ?.apply {
                isSelected = like
                likeCount = num
                text = if (num == 0) "" else num.toString()
            }
    }

    public fun updateOfficialLike(like: Boolean) {
        findViewById<RadiusTextView>(R.id.tv_comment_official_like)
            .setVisibleOrInvisible(like)
    }


}
