/*
 * Fills the single-choice gender tag chooser from a gender list and selected ids, the pair
 * GenderItemsMapper builds. Mode, style and options are all set again on each call, so calling it
 * twice leaves only the second data shown.
 */
package com.mobile.findmodule

import com.mobile.findmodule.databinding.FindDialogEditCardInfoBinding
import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.widget.SelectMode
import com.mobile.findmodule.widget.TagOption
import com.mobile.findmodule.widget.TagStyle

internal class GenderChoiceBinder(
    private val binding: FindDialogEditCardInfoBinding,
    private val dialog: EditCardInfoDialog
): Function1<Pair<List<FindFilterGenderEntity>?, Set<String>>, Unit> {
    override fun invoke(selection: Pair<List<FindFilterGenderEntity>?, Set<String>>) {
        val genderList = selection.first
        val genderIds = selection.second
        //设置性别列表
        binding.findCardInfoEditGenderChoice.mode = (SelectMode.SINGLE)
        // Same big tag size, spacing and four-per-row layout as the device chooser, but icons keep
        // their own colors.
        binding.findCardInfoEditGenderChoice.style = (
            TagStyle(
                height = dialog.bigTagHeight,
                spanCount = 4,
                itemSpacing = dialog.bigTagSpace,
                tintIcon = false
            )
        )
        val options: MutableList<TagOption> = mutableListOf()
        // Each id fills both key fields of its TagOption. Missing text becomes empty and a missing
        // icon becomes 0.
        genderList?.forEach {
            options.add(
                TagOption(it.id.orEmpty(), it.id.orEmpty(), it.label.orEmpty(), it.getGenderIconRes() ?: 0)
            )
        }
        // An empty gender list clears the options without passing any selection.
        if (options.isEmpty()) {
            binding.findCardInfoEditGenderChoice.setOptions(emptyList())
        } else {
            binding.findCardInfoEditGenderChoice.setOptions(options, genderIds.toList())
        }
    }
}
