/*
 * Binds one network-status position option: an icon, a label and a bordered background. All three
 * are coloured green when the item is selected and grey or translucent otherwise. The numeric
 * location string picks the label and one of two tinted icons. Each icon is rotated so that two
 * graphics cover six positions.
 */
package com.mobile.gamemodule.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameNetStatusLocationEntity

class GameNetStatusLocationAdapter : BaseAdapter<GameNetStatusLocationEntity>(
    R.layout.game_item_network_status_detail_select
) {

    /**
     * This only forwards to the base class; partial updates get no handling of their own here.
     */
    override fun convertPayloads(
        helper: ViewHolder,
        item: GameNetStatusLocationEntity?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
    }

    override fun convert(holder: ViewHolder, item: GameNetStatusLocationEntity) {
        // 设置文本和图标
        val titleColor = if (item.isSelected()) {
            ColorUtils.getColor(R.color.color_00df69)
        } else {
            ColorUtils.getColor(R.color.color_72797D)
        }
        val text = StringUtils.getString(R.string.game_network_status_style_ct)

        // Both icons are tinted with the title colour before the location is known, so whichever
        // one is chosen already matches the text.
        val ctIconDrawable = ResourceUtils.getDrawable(R.mipmap.game_ic_network_status_ct)
        DrawableTintUtils.tintDrawable(ctIconDrawable, titleColor)
        val ltIconDrawable = ResourceUtils.getDrawable(R.mipmap.game_ic_network_status_lt)
        DrawableTintUtils.tintDrawable(ltIconDrawable, titleColor)

        //文本说明和图标设置
        val iconView = holder.getView<ImageView>(R.id.game_iv_network_status_detail_item_icon)
        var iconDrawable: Drawable? = null
        // Values 2, 4 and 6 and the else branch use the lt icon turned 0, 270, 180 and 90 degrees;
        // 3 and 5 use the ct icon at 0 and 180. A missing or non-numeric location parses to 0 and
        // takes the else branch, as does 1.
        val locationTitle = when (item.location.parseIntOrDefault(0)) {
            2 -> {
                iconDrawable = ltIconDrawable
                iconView.rotation = 0f
                StringUtils.getString(R.string.game_network_status_style_lt)
            }
            4 -> {
                iconDrawable = ltIconDrawable
                iconView.rotation = 270f
                StringUtils.getString(R.string.game_network_status_style_lb)
            }
            6 -> {
                iconDrawable = ltIconDrawable
                iconView.rotation = 180f
                StringUtils.getString(R.string.game_network_status_style_rb)
            }
            3 -> {
                iconDrawable = ctIconDrawable
                iconView.rotation = 0f
                StringUtils.getString(R.string.game_network_status_style_ct)
            }
            5 -> {
                iconDrawable = ctIconDrawable
                iconView.rotation = 180f
                StringUtils.getString(R.string.game_network_status_style_cb)
            }
            else -> {
                iconDrawable = ltIconDrawable
                iconView.rotation = 90f
                StringUtils.getString(R.string.game_network_status_style_rt)
            }
        }
        iconView.setImageDrawable(iconDrawable)

        holder.itemView
            .findViewById<TextView>(R.id.game_tv_network_status_detail_item_text)
            .setColoredText(locationTitle, titleColor)
        val view = holder.itemView
            .findViewById<RadiusTextView>(R.id.game_tv_network_status_detail_item_bg)
        // This returns before any background styling when there is no delegate, leaving fill and
        // stroke as they were.
        val helper = view.delegate ?: return
        helper.setFillColor(
            ColorUtils.getColor(
                if (item.isSelected()) R.color.color_00df69_10 else R.color.transparent_white_10
            )
        )
        // Unselected rows get a transparent stroke, so only the selected option shows a green
        // border.
        helper.setStrokeColor(
            ColorUtils.getColor(
                if (item.isSelected())
                    R.color.color_00df69
                else
                    R.color.transparent
            )
        )
    }
}
