/*
 * Binds one nickname colour option. A new rounded background is built on every bind from
 * item.color, with a green stroke added only for the selected item, and the label text is set
 * beside it.
 */
package com.mobile.minemodule.adapter

import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineNicknameColorSettingItemEntity

/**
 * 昵称颜色：色块和名称，选中的描边
 */
class MineNicknameColorAdapter : BaseAdapter<MineNicknameColorSettingItemEntity>(R.layout.mine_item_nickname_color_setting) {
    override fun convert(helper: ViewHolder, item: MineNicknameColorSettingItemEntity) {
        // A fresh GradientDrawable is created on every bind, so a recycled row cannot keep the
        // stroke from a previously selected item.
        helper.getView<RadiusTextView>(R.id.mine_tv_nickname_color_item_bg).background =
            GradientDrawable().apply {
                cornerRadius = dpIntToPx(8).toFloat()
                setColor(StringFormatUtils.getParseColor(item.color, "#ffffff"))
                // Selected and unselected rows share the 8dp corner radius; only the selected one
                // adds a 2dp stroke.
                if (item.select) {
                    setStroke(dpIntToPx(2), ColorUtils.getColor(R.color.color_2AC975))
                }
            }
        helper.setText(R.id.mine_tv_nickname_color_item_text, item.text)
    }
}
