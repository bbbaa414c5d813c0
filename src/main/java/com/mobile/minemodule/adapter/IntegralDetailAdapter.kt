/*
 * Binds one integral detail row: its title, subtitle, a two-style count span, and first- and
 * last-row styling. The row's place is found by searching data for the item, and that place
 * decides whether the divider is shown and which corners are rounded.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.IntegralDetailBean

class IntegralDetailAdapter : BaseAdapter<IntegralDetailBean>(R.layout.mine_item_integral_detail) {

    override fun convert(holder: ViewHolder, item: IntegralDetailBean) {
        holder.setText(R.id.mine_tv_integral_detail_title, item.title)
        holder.setText(R.id.mine_tv_integral_detail_subtitle, item.subtitle)
        // The count is set at 14 sp in bold, followed by the unit string at 10 sp in a second
        // color; a null count leaves only the unit.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.mine_tv_integral_detail_count))
            .append(item.count ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
            .setFontSize(14, true)
            .setBold()
            .append(StringUtils.getString(R.string.mine_exchange_list_integral))
            .setForegroundColor(ColorUtils.getColor(R.color.color_32211c))
            .setFontSize(10, true)
            .create()
        //更新最后一个数据时隐藏线
        val isLast = data.indexOf(item) == data.size - 1
        // indexOf returns the first equal item, so with duplicates a later copy is measured by the
        // first copy's position; each bind also scans data twice.
        val isFirst = data.indexOf(item) == 0
        holder.setGone(R.id.mine_v_integral_detail_line, !isLast)
        //更新圆角
        val mCLBGroup = holder.itemView.findViewById<RadiusConstraintLayout>(R.id.mine_cl_integral_detail_root)
        mCLBGroup?.let {
            // A one-row list is both first and last and gets 10 dp on all four corners; a middle
            // row gets 0 on each, which clears rounding left over from a recycled edge row.
            val startTopCorner = if (isFirst) 10.dpIntToPx() else 0
            val endTopCorner = if (isFirst) 10.dpIntToPx() else 0
            val startBottomCorner = if (isLast) 10.dpIntToPx() else 0
            val endBottomCorner = if (isLast) 10.dpIntToPx() else 0
            it.delegate.setBottomLeftRadius(startBottomCorner)
            it.delegate.setBottomRightRadius(endBottomCorner)
            it.delegate.setTopLeftRadius(startTopCorner)
            it.delegate.setTopRightRadius(endTopCorner)
        }
    }
}
