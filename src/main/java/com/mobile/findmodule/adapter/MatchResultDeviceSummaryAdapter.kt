/*
 * Binds a device-list entity to a title tag row. It toggles three platform icons by whether any
 * device in the list is of that platform, and takes the tag text from the first device of unknown
 * type.
 */
package com.mobile.findmodule.adapter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindMatchResultDeviceListEntity

class MatchResultDeviceSummaryAdapter : ItemViewDelegate<FindMatchResultDeviceListEntity>() {

    override fun getItemViewType(): Int = R.layout.find_item_match_result_title_tag_device

    override fun convert(holder: ViewHolder, item: FindMatchResultDeviceListEntity) {
        // Each flag is false when deviceList is null, the same as a list with no device of that
        // platform; find below takes the first unknown-type device in list order.
        holder.setGone(
            R.id.find_match_result_title_tag_android,
            item.deviceList?.any { it.isAndroidType() } ?: false
        ).setGone(
            R.id.find_match_result_title_tag_ios,
            item.deviceList?.any { it.isIosType() } ?: false
        ).setGone(
            R.id.find_match_result_title_tag_pc,
            item.deviceList?.any { it.isPcType() } ?: false
        ).setText(
            R.id.find_match_result_title_tag_text,
            // A matching device shows its own label (empty if it has none); otherwise the sample text
            item.deviceList?.find { it.isUnknownType() }?.let { it.label.orEmpty() }
                ?: StringUtils.getString(R.string.find_sample_partners_devices)
        )
    }

}
