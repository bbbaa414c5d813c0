/*
 * Toggles a post's collected state at once: the request goes to the presenter, and then the
 * entity's flag and count, the Lottie icon and the label are all updated without waiting for its
 * result.
 */
package com.mobile.forummodule.ui

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumContentDetailEntity

internal class CollectContentAction(
    private val entity: ForumContentDetailEntity,
    private val activity: ForumContentDetailActivity,
    private val playAnim: Boolean,
    private val icCollect: LottieAnimationView,
    private val tvCollect: TextView,
) : () -> Unit {

    override fun invoke() {
        // The old state is read before the entity is changed, because the request, the new flag
        // and the icon all use its negation.
        val oldCollect = entity.content?.isCollect == true
        val num = entity.content?.collectNum
        activity.mContentOperatePresenter.collectContent(entity.forumInfo?.fid ?: "",
            entity.content?.tid ?: "",
            !oldCollect)
        entity.content?.isCollect = !oldCollect
        if (!oldCollect) {
            // A null count counts as 0, so collecting a post with no count shows 1.
            entity.content?.collectNum = (num ?: 0) + 1
            //收藏/取消收藏动画
            if (playAnim) {
                icCollect.playAnimation()
            } else {
                //不做动画，直接显示收藏状态
                icCollect.cancelAnimation()
                // Setting progress to 1 jumps straight to the final frame of the collected icon.
                icCollect.progress = 1f
            }
        } else {
            icCollect.cancelAnimation()
            icCollect.progress = 0f
            entity.content?.collectNum = (num ?: 0) - 1
        }

        tvCollect.isSelected = !oldCollect
        tvCollect.text =
            if (entity.content?.collectNum == 0) {
                activity.getString(R.string.forum_detail_collect)
            } else {
                //收藏数显示
                NumberFormatUtils.formatWan(entity.content?.collectNum ?: 0)
            }

    }

}
