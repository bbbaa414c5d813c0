/*
 * Binds each task entry into one banner page: onCreateHolder inflates a page view sized to fill
 * the banner, and onBindView fills the icon, title, reward subtitle, two bottom message lines, an
 * ad line and an action button from one MineTaskItemEntity. The action button's label, text color
 * and background are chosen from the item's status. Tapping the button hands the item to the
 * optional callback. Tapping the ad line opens item.extra through
 * ServiceRegistry.mGameService.commonAction2, with empty strings for missing fields.
 */
package com.mobile.minemodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.youth.banner.adapter.BannerAdapter

class MineTaskActivityTaskBannerAdapter(
    mDatas: List<MineTaskItemEntity>?,
    var callback: ((MineTaskItemEntity?) -> Unit)? = null,
) : BannerAdapter<MineTaskItemEntity, ViewHolder>(mDatas) {
    override fun onBindView(
        helper: ViewHolder?,
        item: MineTaskItemEntity?, position: Int, size: Int
    ) {
        //图片加载
        helper?.loadImageWithCenterCrop(
            R.id.mine_iv_activity_task_icon,
            item?.task_img,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        //内容标题
        helper?.setText(R.id.mine_tv_activity_task_title, item?.title)

        //内容子标题
        helper?.setGone(R.id.mine_tv_activity_task_subtitle, item?.rewardType != "-1")
        // Only rewardType "1" selects the gold unit; any other value, null included, selects the
        // time unit. For example, rewardValue "50" with rewardType "1" fills the subtitle format
        // with 50 and the gold unit string.
        val subTitleFormatUnit = if (item?.rewardType == "1") {
            StringUtils.getString(R.string.mine_task_subtitle_format_unit_gold)
        } else {
            StringUtils.getString(R.string.mine_task_subtitle_format_unit_time)
        }
        helper?.setText(
            R.id.mine_tv_activity_task_subtitle,
            StringUtils.getString(
                R.string.mine_task_subtitle_format,
                item?.rewardValue,
                subTitleFormatUnit
            )
        )

        //底部广告数据选项
        helper?.setText(
            R.id.mine_tv_activity_task_bottom_msg_title,
            item?.subtitles?.firstOrNull() ?: ""
        )
        // The subtitles list is read by index. With a single element this second line is set to
        // empty text, and a null or empty list empties both lines, so text left over from a reused
        // page is cleared.
        helper?.setText(
            R.id.mine_tv_activity_task_bottom_msg_subtitle,
            item?.subtitles?.getOrNull(1) ?: ""
        )

        helper?.getView<TextView>(R.id.mine_tv_activity_task_bottom_msg_ad)?.run {
            val hornDra = ResourceUtils.getDrawable(R.mipmap.common_ic_ad_horn)
            val arrowDra = ResourceUtils.getDrawable(R.mipmap.mine_ic_arrow_green)
            // The bounds must be set by hand because setCompoundDrawables does not size the
            // drawables itself.
            hornDra.setBounds(0, 0, dpIntToPx(12), dpIntToPx(12))
            arrowDra.setBounds(0, 0, dpIntToPx(5), dpIntToPx(8))
            setCompoundDrawables(hornDra, null, arrowDra, null)
            compoundDrawablePadding = dpIntToPx(5)
            text = item?.extra?.title
            // 添加防抖点击
            setDebouncedClick {
                ServiceRegistry.mGameService.commonAction2(
                    item?.extra?.type ?: "",
                    item?.extra?.target ?: ""
                )
            }
        }
        // The click handler is attached before the status styling and fires whatever the status
        // is, finished tasks included.
        val actionView = helper?.getView<TextView>(R.id.mine_tv_activity_task_action)
        actionView?.setDebouncedClick {
            callback?.invoke(item)
        }

        actionView?.run {
            // Each of the statuses "1", "2", "3" and "-1" sets the label, text color and
            // background together. Any other status, or a null item, leaves the button's text and
            // background as they were from the layout or the last bind.
            when (item?.status) {
                "1" -> {
                    setColoredText(
                        this,
                        StringUtils.getString(R.string.mine_task_receive),
                        ColorUtils.getColor(R.color.color_ffffff)
                    )
                    setBackgroundResource(R.drawable.mine_bg_task_receive)
                }

                "2" -> {
                    setColoredText(
                        this,
                        StringUtils.getString(R.string.mine_task_finish),
                        ColorUtils.getColor(R.color.color_b1bdc5)
                    )
                    setBackgroundResource(R.drawable.mine_bg_task_empty)
                }

                "3" -> {
                    setColoredText(
                        this,
                        StringUtils.getString(R.string.mine_task_vip),
                        ColorUtils.getColor(R.color.color_A56341)
                    )
                    setBackgroundResource(R.drawable.mine_bg_task_vip)
                }

                "-1" -> {
                    setColoredText(
                        this,
                        StringUtils.getString(R.string.mine_task_unfinish),
                        ColorUtils.getColor(R.color.color_ffffff)
                    )
                    setBackgroundResource(R.drawable.mine_bg_task_unfinish)
                }
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // The view is inflated without a parent, so its layout params are set explicitly to make
        // the page fill the banner.
        val view = View.inflate(parent.context, R.layout.mine_item_task_activity_task, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view)
    }
}
