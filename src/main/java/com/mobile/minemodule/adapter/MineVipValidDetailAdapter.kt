/*
 * Binds one MineVipValidDetailSub to a row of the mine_item_vip_valid_detail_sub layout, as one
 * view type inside a multi-type list. convert fills the title, subtitle and name texts and shows
 * the tag only when tip has text. It colors the tag background from isTipStateActive. It then
 * restyles the name and picks the icon from isTypeActive, so the two flags drive separate parts of
 * the row.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineVipValidDetailSub

/*
*
*@describe: vip详情权益列表项adapter
*
**/
class MineVipValidDetailAdapter : ItemViewDelegate<MineVipValidDetailSub>() {

    /**
     * The layout id returned here also serves as this delegate's view type key.
     */
    override fun getItemViewType(): Int {
        return R.layout.mine_item_vip_valid_detail_sub
    }

    override fun convert(holder: ViewHolder, item: MineVipValidDetailSub) {
        holder.apply {
            setText(R.id.mine_tv_vip_valid_detail_sub_title, item.title)
            setText(R.id.mine_tv_vip_valid_detail_sub_subtitle, item.subtitle)
            setText(R.id.mine_tv_vip_valid_detail_sub_msg, item.name)
            // A null or empty tip hides the tag view.
            setVisible(R.id.mine_tv_vip_valid_detail_sub_tag, !TextUtils.isEmpty(item.tip))
            setText(R.id.mine_tv_vip_valid_detail_sub_tag, item.tip)
            getView<RadiusTextView>(R.id.mine_tv_vip_valid_detail_sub_tag)?.apply {
                delegate?.apply {
                    // The inactive branch of both colors uses the same translucent shade. Only an
                    // active tip gets two different colors, color_A56341 and color_D48055.
                    val subColorResId = if (item.isTipStateActive()) {
                        R.color.color_A56341
                    } else {
                        R.color.color_563B31_30
                    }
                    val subColorSelect = if (item.isTipStateActive()) {
                        R.color.color_D48055
                    } else {
                        R.color.color_563B31_30
                    }
                    // The select color is passed first and the base color second.
                    setSolid(ColorUtils.getColor(subColorSelect), ColorUtils.getColor(subColorResId))
                }
            }
            // This span replaces the plain name set a few lines above. SpanUtils bound to a
            // TextView writes its result into that view on create(). A null name becomes an empty
            // span.
            val convertSpan = SpanUtils.with(getView<TextView>(R.id.mine_tv_vip_valid_detail_sub_msg))
                .append(item.name ?: "")
                .setForegroundColor(
                    ColorUtils.getColor(
                        if (item.isTypeActive()) {
                            R.color.color_A56341
                        } else {
                            R.color.color_563B31
                        }
                    )
                )
            // setBold applies to the last appended segment, which is the whole name here.
            convertSpan.setBold().create()
            // The icon follows isTypeActive, the same flag that chose the name color.
            setImageResource(
                R.id.mine_iv_vip_valid_detail_sub_icon,
                if (item.isTypeActive()) {
                    R.mipmap.mine_ic_vip_valid_vip_icon
                } else {
                    R.mipmap.mine_ic_vip_valid_play_icon
                }
            )
        }
    }
}
