/*
 * Renders rows of the discovery index list. Each bind crops the icon into place, fills title and
 * subtitle, and shows a colored tag only when the item has tag text. It then chooses the action
 * button's visibility, label and background from item.type. Row ids come from entity ids so the
 * list can tell rows apart. Taps on the action button are reported through the base adapter's
 * child click listener, so the host decides what a tap does.
 */
package com.mobile.findmodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindIndexItem

/**
 * describe : 发现首页二级界面列表
 */
class FindIndexAdapter : BaseAdapter<FindIndexItem>(R.layout.find_item_index) {

    /**
     * Positions within the list use the entity id, or 0 when it is null; other
     * positions fall back to the base id. Example: with 3 items, positions 0, 1 and 2 use entity
     * ids.
     */
    override fun getItemId(position: Int): Long {
        return if (data.isNotEmpty() && data.size > position) {
            data?.get(position)?.id?.toLong() ?: 0L
        } else {
            super.getItemId(position)
        }
    }

    override fun convert(helper: ViewHolder, item: FindIndexItem) {
        // 图片
        helper.itemView.findViewById<RadiusImageView?>(R.id.find_iv_index_icon)?.let {
            // The image load is posted to the view's queue, so it runs after this bind returns
            // instead of during it.
            it.post {
                helper.loadImageWithCenterCrop(R.id.find_iv_index_icon, item.icon, ImageLoadHelp.holderRes)
            }
        }

        // 文字内容
        helper.setText(R.id.find_tv_index_title, item.title)
        helper.setText(R.id.find_tv_index_subtitle, item.subtitle)

        // 按钮
        val btnId = R.id.find_tv_index_action
        helper.setGone(btnId, true)

        // 标签
        helper.itemView.findViewById<RadiusConstraintLayout?>(R.id.find_fl_index_tag)?.run {
            // INVISIBLE rather than GONE keeps the tag's space reserved, so rows with and without
            // a tag keep the same layout.
            visibility = if (!TextUtils.isEmpty(item.tag)) View.VISIBLE else View.INVISIBLE
        }
        helper.itemView.findViewById<RadiusConstraintLayout?>(R.id.find_fl_index_tag)?.delegate?.run {
            setSolidColor(item.tagColor.getParseColor("#ffffff"))
        }
        helper.itemView.findViewById<TextView?>(R.id.find_tv_index_tag_text)?.run {
            text = item.tag
            // The tag icon is loaded only when tagIcon is non-empty. Its visibility is not changed
            // here.
            if (!TextUtils.isEmpty(item.tagIcon)) {
                helper.loadImageWithCenterCrop(R.id.find_tv_index_tag_icon, item.tagIcon)
            }
        }

        // 类型 1、2 显示操作按钮，其余不做处理
        val type = item.type
        // withBtn is true only for types 1 and 2. Passing it to setGone decides the button's
        // visibility after the earlier call at the top of this block.
        val withBtn = type == 1 || type == 2
        helper.setGone(btnId, withBtn)
        val tvAction = helper.itemView.findViewById<TextView>(btnId)
        when (type) {
            1 -> {
                val gameInfo = item.gameInfo
                // Label choice, traced through the cases. Installed, openable and ready gives
                // common_open_app. Installed and openable but not ready gives find_index_play.
                // Installed but not openable also gives find_index_play. Not installed, or
                // gameInfo null, gives find_index_info.
                val btnText = if (gameInfo != null && gameInfo.isInstalled) {
                    // 已经安装
                    if (gameInfo.isOpenable) {
                        if (gameInfo.isReady) R.string.common_open_app else R.string.find_index_play
                    } else {
                        R.string.find_index_play
                    }
                } else {
                    R.string.find_index_info
                }
                helper.setText(btnId, mContext.getString(btnText))
                tvAction.setBackgroundResource(R.drawable.common_bg_main_corners_13)
            }

            2 -> {
                helper.setText(btnId, mContext.getString(R.string.find_index_info))
                tvAction.setBackgroundResource(R.drawable.find_bg_ffb516_to_ff9635_corners_13)
            }

            else -> {
            }
        }
        // The listener is registered for every type, including rows where the button is not shown.
        helper.addOnClickListener(btnId)

    }
}
