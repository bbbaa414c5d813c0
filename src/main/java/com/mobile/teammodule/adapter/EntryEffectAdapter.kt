/*
 * Binds one entry-effect row: the title, a price line whose text and color depend on the item's
 * free, buy-now, owned or paid state, an in-use tag, and a WebP icon. All views except the title
 * are looked up by ID and skipped when absent from the layout.
 */
package com.mobile.teammodule.adapter

import android.text.TextUtils
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamEntryEffectItemEntity

class EntryEffectAdapter : BaseAdapter<TeamEntryEffectItemEntity>(R.layout.team_item_entry_effect) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: ViewHolder, item: TeamEntryEffectItemEntity) {
        helper.setText(R.id.team_tv_entry_effect_item_title, item.title)

        // White is kept only for free items; every other branch overwrites it before the text is
        // set.
        var color = ColorUtils.getColor(R.color.white)
        val free = item.isFree
        // Branches are checked in order, so a free item shows empty text even if it is also owned,
        // and buy-now wins over owned.
        val priceStr = when {
            free -> {
                ""
            }

            item.isBuyNow -> {
                color = ColorUtils.getColor(R.color.color_9EA9B0)
                "免费"
            }

            item.isOwned -> {
                color = ColorUtils.getColor(R.color.color_9EA9B0)
                "已拥有"
            }
            else -> {
                "${item.price}金币".apply {
                    color = ColorUtils.getColor(R.color.color_ffb816)
                }
            }
        }

        val subTile = helper.itemView
            .findViewById<TextView>(R.id.team_tv_entry_effect_item_subtitle)
        subTile.setColoredText(priceStr, color)

        val tagView =
            helper.itemView.findViewById<RadiusTextView>(R.id.team_tv_entry_effect_item_tag)
        if (tagView != null) {
            // A null isUse counts as not in use, so the tag is hidden.
            tagView.setVisibleReturn(item.isUse == true)
        }

        val icon =
            helper.itemView.findViewById<SimpleDraweeView>(R.id.team_sdv_entry_effect_item_icon)
        if (icon != null) {
            // A null icon is treated as empty, which hides the icon view instead of loading.
            val iconValue = item.icon ?: ""
            if (!TextUtils.isEmpty(iconValue)) {
                ImageLoadHelp.Builder()
                    .loadWebp(icon, iconValue, true)

                icon.setVisibleReturn(true)
            } else {
                icon.setVisibleReturn(false)
            }
        }
    }
}
