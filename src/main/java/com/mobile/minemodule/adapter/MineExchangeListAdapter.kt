/*
 * Binds exchange list rows: icon, title and points count, plus an action label whose text color
 * and gradient background depend on the item's status.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineExchangeListItemEntity

class MineExchangeListAdapter :
    BaseAdapter<MineExchangeListItemEntity>(R.layout.mine_item_exchange_list) {

    override fun convert(helper: ViewHolder, item: MineExchangeListItemEntity) {
        item.let {
            // Registering the action view lets the host receive its clicks through the adapter's
            // child-click callback.
            helper.addOnClickListener(R.id.mine_tv_exchange_list_action)
            helper.loadCenterCropOtherHolder(
                R.id.mine_tv_exchange_list_icon,
                it.icon,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
            helper.setText(R.id.mine_tv_exchange_list_left_title, it.title)
            helper.setText(R.id.mine_tv_exchange_list_left_integral, it.count)
            val textView = helper.getView<RadiusTextView>(R.id.mine_tv_exchange_list_action)

            // These are the defaults used when status is not 1 to 4: this text color over a
            // transparent gradient.
            var textColor = ColorUtils.getColor(R.color.color_a15f5f)

            var beginColor = ColorUtils.getColor(R.color.transparent)
            var endColor = ColorUtils.getColor(R.color.transparent)

            // Status 1 and 2 share a flat light fill. Status 3 uses the same two orange colors as
            // 4, in the variant with the _40 suffix.
            when (it.status) {
                "1", "2" -> {
                    textColor = ColorUtils.getColor(R.color.color_a69384)
                    beginColor = ColorUtils.getColor(R.color.color_f9f6f3)
                    endColor = ColorUtils.getColor(R.color.color_f9f6f3)
                }

                "3" -> {
                    textColor = ColorUtils.getColor(R.color.white)
                    beginColor = ColorUtils.getColor(R.color.color_FFB516_40)
                    endColor = ColorUtils.getColor(R.color.color_FF9535_40)
                }

                "4" -> {
                    textColor = ColorUtils.getColor(R.color.white)
                    beginColor = ColorUtils.getColor(R.color.color_FFB516)
                    endColor = ColorUtils.getColor(R.color.color_FF9535)
                }
            }

            // The status text is set as a single colored span, which replaces any text left over
            // from a recycled row.
            SpanUtils.with(textView)
                .append(it.getStatusText())
                .setForegroundColor(textColor)
                .create()
            // If the view has no delegate, the gradient is left unchanged.
            textView.delegate?.setGradientColors(beginColor, endColor)
        }
    }
}
