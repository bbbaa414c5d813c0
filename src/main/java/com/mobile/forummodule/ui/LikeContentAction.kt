/*
 * Toggles a post's like at once: it sends the request through the presenter, flips the entity's
 * flag and count, plays or resets the Lottie icon and refreshes the count label in the bottom bar.
 */
package com.mobile.forummodule.ui

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumContentDetailEntity

internal class LikeContentAction(
    private val entity: ForumContentDetailEntity,
    private val activity: ForumContentDetailActivity,
    private val likeIcon: LottieAnimationView,
) : () -> Unit {

    override fun invoke() {
        val oldLike = entity.content?.isLike == true
        // The count is read before the update, and a null count counts as 0, so liking it gives 1
        // and unliking it gives -1.
        val num = entity.content?.likeNum
        activity.mContentOperatePresenter.likeContent(entity.content?.tid ?: "", !oldLike)
        entity.content?.isLike = !oldLike
        if (!oldLike) {
            //点赞动画
            entity.content?.likeNum = (num ?: 0) + 1
            likeIcon.playAnimation()
        } else {
            likeIcon.cancelAnimation()
            likeIcon.progress = 0f
            entity.content?.likeNum = (num ?: 0) - 1
        }

        // The label is looked up in mBottomView on each call, so that view must already hold
        // forum_detail_tv_like_num.
        activity.mBottomView
            .findViewById<TextView>(R.id.forum_detail_tv_like_num)
            .let {
                val l = entity.content?.likeNum
                it.isSelected = !oldLike
                it.text =
                    if ((l ?: 0) <= 0) {
                        activity.getString(R.string.msg_type_like)
                    } else {
                        //点赞显示
                        NumberFormatUtils.formatWan(l ?: 0)
                    }
            }

    }

}
