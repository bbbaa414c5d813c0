/*
 * Binds each sign-in activity entry into one banner page: onCreateHolder inflates a page view
 * sized to fill the banner, and onBindView fills its icon, title, subtitle and bottom ad line from
 * one MineTaskSignActivityItemEntity. Taps on the icon, title or subtitle pass the entry to the
 * optional callback. A tap on the ad line calls ServiceRegistry.mGameService.commonAction2 with
 * the entry's jump type and URL instead. The callback is a var read when the click happens, so
 * assigning it after binding still takes effect.
 */
package com.mobile.minemodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineTaskSignActivityItemEntity
import com.youth.banner.adapter.BannerAdapter

class MineTaskActivitySignBannerAdapter(
    private val mDataList: List<MineTaskSignActivityItemEntity>?,
    var callback: ((MineTaskSignActivityItemEntity?) -> Unit)? = null,
) : BannerAdapter<MineTaskSignActivityItemEntity, ViewHolder>(mDataList) {
    override fun onBindView(
        helper: ViewHolder?,
        item: MineTaskSignActivityItemEntity?,
        position: Int,
        size: Int
    ) {
        //图片加载
        helper?.loadImageWithCenterCrop(
            R.id.mine_iv_activity_sign_icon,
            item?.taskImg,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        // Runs after the image load on every bind, so each page, reused or new, gets the same
        // overlay drawn over the loaded icon.
        helper?.itemView?.findViewById<ForegroundRadiusImageView>(R.id.mine_iv_activity_sign_icon)
            ?.apply {
                setForeground(ResourceUtils.getDrawable(R.drawable.mine_bg_task_sign_activity_icon))
            }

        //内容标题
        helper?.setText(R.id.mine_tv_activity_sign_title, item?.title)

        //内容子标题
        helper?.setText(R.id.mine_tv_activity_sign_subtitle, item?.subtitles)

        //底部广告数据选项
        helper?.getView<TextView>(R.id.mine_tv_activity_sign_bottom_msg_ad)?.run {
            val hornDra = ResourceUtils.getDrawable(R.mipmap.common_ic_ad_horn)
            val arrowDra = ResourceUtils.getDrawable(R.mipmap.mine_ic_arrow_green)
            // setCompoundDrawables draws with the bounds exactly as set, so both drawables get
            // explicit sizes here: a 12x12 dp horn on the left and a 5x8 dp arrow on the right.
            hornDra.setBounds(0, 0, dpIntToPx(12), dpIntToPx(12))
            arrowDra.setBounds(0, 0, dpIntToPx(5), dpIntToPx(8))
            setCompoundDrawables(hornDra, null, arrowDra, null)
            compoundDrawablePadding = dpIntToPx(5)
            text = item?.minJumpSubtitles
            // 添加防抖点击
            setDebouncedClick {
                // A null item or missing jump fields reach the action as empty strings rather than
                // null.
                ServiceRegistry.mGameService.commonAction2(
                    item?.minJumpType ?: "",
                    item?.minJumpUrl ?: ""
                )
            }
        }

        val taskFigure = helper?.getView<View>(R.id.mine_iv_activity_sign_icon)
        val taskTitle = helper?.getView<View>(R.id.mine_tv_activity_sign_title)
        val taskSub = helper?.getView<View>(R.id.mine_tv_activity_sign_subtitle)

        // All three views share one handler, so tapping any of them reports the same item, and a
        // null item is passed to the callback as null.
        taskFigure?.setDebouncedClick {
            callback?.invoke(item)
        }
        taskTitle?.setDebouncedClick {
            callback?.invoke(item)
        }
        taskSub?.setDebouncedClick {
            callback?.invoke(item)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with no parent, so it has no layout params yet; they are set here
        // so that the page fills the banner.
        val view = View.inflate(parent.context, R.layout.mine_item_task_activity_sign, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view)
    }
}
