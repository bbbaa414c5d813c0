/*
 * Fills the device tag chooser in the edit card dialog from a pair of device list and selected
 * ids, the shape DeviceItemsMapper returns. Each call sets mode and style again and rebuilds all
 * options, so it can run again whenever the data changes.
 */
package com.mobile.findmodule

import com.mobile.findmodule.databinding.FindDialogEditCardInfoBinding
import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.widget.SelectMode
import com.mobile.findmodule.widget.TagOption
import com.mobile.findmodule.widget.TagStyle

internal class DeviceChoiceBinder(
    private val binding: FindDialogEditCardInfoBinding,
    private val dialog: EditCardInfoDialog
): Function1<Pair<List<FindFilterDeviceEntity>?, Set<String>>, Unit> {
    override fun invoke(selection: Pair<List<FindFilterDeviceEntity>?, Set<String>>) {
        val deviceList = selection.first
        val deviceIds = selection.second
        //设置设备列表
        binding.findCardInfoEditDevicesChoice.mode = (SelectMode.MULTIPLE)
        // Height and spacing come from the dialog's big tag values, four tags per row, with icons
        // tinted.
        binding.findCardInfoEditDevicesChoice.style = (
            TagStyle(
                height = dialog.bigTagHeight,
                spanCount = 4,
                itemSpacing = dialog.bigTagSpace,
                tintIcon = true
            )
        )
        val options: MutableList<TagOption> = mutableListOf()
        // A null id or label becomes an empty string, and a null icon becomes 0.
        deviceList?.forEach {
            options.add(
                TagOption(it.id.orEmpty(), it.id.orEmpty(), it.label.orEmpty(), it.getTypeIcon() ?: 0)
            )
        }
        // When there are no devices, only an empty list is passed and the selected ids are
        // dropped.
        if (options.isEmpty()) {
            binding.findCardInfoEditDevicesChoice.setOptions(emptyList())
        } else {
            binding.findCardInfoEditDevicesChoice.setOptions(options, deviceIds.toList())
        }
    }
}
