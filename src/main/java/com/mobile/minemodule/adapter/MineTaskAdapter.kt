/*
 * Binds one task row: icon, title, reward subtitle, an optional one-shot animation and a
 * status-driven action button. `convert` reads only the `MineTaskItemEntity` fields; the adapter
 * keeps no state of its own. `isOneClickClaim` switches both the VIP badge and the action button
 * onto a simpler two-way rule. Taps on the action view and the animation view are left to the
 * adapter's owner to handle.
 */
package com.mobile.minemodule.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineTaskItemEntity

/**
 * Each row inflates `mine_item_task_task`, and every bind fully resets the badge and animation
 * visibility, so recycled rows do not carry them over.
 */
class MineTaskAdapter : BaseAdapter<MineTaskItemEntity>(R.layout.mine_item_task_task) {

    override fun convert(helper: ViewHolder, item: MineTaskItemEntity) {
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_task_icon,
            item.task_img,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        helper.setText(R.id.mine_tv_task_title, item.title)
        // Subtitle visibility depends only on whether `rewardType` differs from "-1"; the text is
        // still set below either way.
        helper.setGone(R.id.mine_tv_task_subtitle, item.rewardType != "-1")
        // One-click-claim rows never show the VIP badge. Other rows show it only for status "3",
        // the same status that gets VIP styling on the action button.
        if (item.isOneClickClaim) {
            helper.setVisible(R.id.mine_iv_task_action_vip, false)
        } else {
            helper.setVisible(R.id.mine_iv_task_action_vip, "3" == item.status)
        }
        // Only `rewardType` "1" picks the gold unit; "-1" and any other value fall back to the
        // time unit. For example, `rewardValue` 50 with type "1" fills the format with 50 and the
        // gold unit string.
        val unit = mContext.getString(if ("1" == item.rewardType) R.string.mine_task_subtitle_format_unit_gold else R.string.mine_task_subtitle_format_unit_time)
        helper.setText(R.id.mine_tv_task_subtitle, mContext.getString(R.string.mine_task_subtitle_format, item.rewardValue, unit))

        // Both lookups are nullable and every later use is null-guarded, so the binding still runs
        // on a layout without these views.
        val actionView = helper.getView<TextView?>(R.id.mine_tv_task_action)
        val animView = helper.getView<ImageView?>(R.id.mine_tv_task_animation)
        if (animView != null) {
            // The animation view is visible only when `animationSource` is non-null and non-empty;
            // otherwise no load is started.
            animView.setVisibleReturn(item.animationSource.isNullOrEmpty().not())
            if (item.animationSource.isNullOrEmpty().not()) {
                // The image is loaded into a custom view target rather than straight into the view,
                // so the GIF loop count can be set before it is shown.
                Glide.with(helper.itemView.findViewById<ImageView>(R.id.mine_tv_task_animation))
                    .load(item.animationSource)
                    .into(object : CustomViewTarget<ImageView, Drawable>(animView) {
                        // A failed load leaves the view showing whatever it showed before.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        // When Glide clears this target, the view gets the placeholder (null here,
                        // since none is requested), so the old frame is dropped.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            view.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // A GIF is limited to one loop and started by hand after being set on
                            // the view, so it plays once and stops on its last frame. Any other
                            // drawable is shown as a still image.
                            if (resource is GifDrawable) {
                                resource.setLoopCount(1)
                                helper.itemView.findViewById<ImageView>(R.id.mine_tv_task_animation)
                                    .setImageDrawable(resource)
                                resource.start()
                            } else {
                                helper.itemView.findViewById<ImageView>(R.id.mine_tv_task_animation)
                                    .setImageDrawable(resource)
                            }
                        }
                    })
            }
        }
        // One-click-claim rows have only two looks: status "2" shows the grey finished style, and
        // every other status shows the VIP style.
        if (item.isOneClickClaim) {
            if ("2" == item.status) {
                actionView?.setColoredText(mContext.getString(R.string.mine_task_finish), ColorUtils.getColor(R.color.color_b1bdc5))
                actionView?.setBackgroundResource(R.drawable.mine_bg_task_empty)
            } else {
                actionView?.setColoredText(mContext.getString(R.string.mine_task_vip), ColorUtils.getColor(R.color.color_A56341))
                actionView?.setBackgroundResource(R.drawable.mine_bg_task_vip)
            }
        } else {
            // A status outside "-1", "1", "2" and "3" matches no branch, so the action view keeps
            // the text and background it already had.
            when (item.status) {
                "-1" -> {
                    // 未完成
                    actionView?.setColoredText(mContext.getString(R.string.mine_task_unfinish), ColorUtils.getColor(R.color.color_ffffff))
                    actionView?.setBackgroundResource(R.drawable.mine_bg_task_unfinish)
                }

                "1" -> {
                    // 领取
                    actionView?.setColoredText(mContext.getString(R.string.mine_task_receive), ColorUtils.getColor(R.color.color_ffffff))
                    actionView?.setBackgroundResource(R.drawable.mine_bg_task_receive)
                }

                "2" -> {
                    // 完成
                    actionView?.setColoredText(mContext.getString(R.string.mine_task_finish), ColorUtils.getColor(R.color.color_b1bdc5))
                    actionView?.setBackgroundResource(R.drawable.mine_bg_task_empty)
                }

                "3" -> {
                    // VIP
                    actionView?.setColoredText(mContext.getString(R.string.mine_task_vip), ColorUtils.getColor(R.color.color_A56341))
                    actionView?.setBackgroundResource(R.drawable.mine_bg_task_vip)
                }
            }
        }
        // Both ids are registered for child clicks, so the listener can tell a tap on the button
        // from a tap on the animation by view id.
        helper.addOnClickListener(R.id.mine_tv_task_action)
        helper.addOnClickListener(R.id.mine_tv_task_animation)
    }
}
