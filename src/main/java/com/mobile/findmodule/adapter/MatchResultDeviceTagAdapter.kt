/*
 * Binds a device-list entity to the same title tag layout, toggling the Android, iOS and PC icons
 * by which devices are present and tinting the tag root with one colour; unlike the summary
 * delegate it sets no text.
 */
package com.mobile.findmodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindMatchResultDeviceListEntity

class MatchResultDeviceTagAdapter : ItemViewDelegate<FindMatchResultDeviceListEntity>() {

    override fun getItemViewType(): Int = R.layout.find_item_match_result_title_tag_device

    override fun convert(holder: ViewHolder, item: FindMatchResultDeviceListEntity) {
        // A null deviceList yields false for all three flags, the same as an empty list.
        holder.setGone(
            R.id.find_match_result_title_tag_android,
            item.deviceList?.any { it.isAndroidType() } ?: false
        ).setGone(
            R.id.find_match_result_title_tag_ios,
            item.deviceList?.any { it.isIosType() } ?: false
        ).setGone(R.id.find_match_result_title_tag_pc, item.deviceList?.any { it.isPcType() } ?: false)
        // Fill and stroke share one colour, so the border is the same colour as the background; if
        // the root view or its delegate is absent, styling is skipped.
        holder.itemView.findViewById<RadiusLinearLayout>(R.id.find_match_result_title_tag_root)
            ?.let { rll ->
                rll.delegate?.apply {
                    val color = ColorUtils.getColor(R.color.color_14A2BC_10)
                    backgroundColor = color
                    setStrokeColor(color)
                }
            }
    }

}
