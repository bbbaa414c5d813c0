/*
 * Fills the time-period tag group of the edit-card dialog from the pair built by
 * EditCardInfoToPairMapper. It picks single or multiple selection from the entries and styles the
 * tags as four small-tag columns with a white active background. It then sets the mapped options
 * with the given ids preselected.
 */
package com.mobile.findmodule

import com.blankj.utilcode.util.ColorUtils
import com.mobile.findmodule.databinding.FindDialogEditCardInfoBinding
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.isTypeTwo
import com.mobile.findmodule.widget.SelectMode
import com.mobile.findmodule.widget.TagOption
import com.mobile.findmodule.widget.TagStyle

/** 名片编辑「时间选择」观察者。 */
internal class EditCardTimeOptionsObserver(
    private val binding: FindDialogEditCardInfoBinding,
    private val owner: EditCardInfoDialogScope,
) : (Pair<List<FindFilterCommonEntity>, Set<String>>) -> Unit {

    override fun invoke(pair: Pair<List<FindFilterCommonEntity>, Set<String>>) {
        val (dayPeriods, selectedIds) = pair
        // Unlike the mic observer, this list is never null. One type-two entry is enough to select
        // MULTIPLE.
        val hasType2 = dayPeriods.any { it.selectType?.isTypeTwo() == true }
        binding.findCardInfoEditTimeList.mode = (
            if (hasType2) SelectMode.MULTIPLE else SelectMode.SINGLE
        )
        binding.findCardInfoEditTimeList.style = (
            TagStyle(
                cornerRadius = 0f,
                height = owner.smallTagHeight,
                spanCount = 4,
                itemSpacing = owner.smallTagSpace,
                activeBg = ColorUtils.getColor(R.color.white),
            )
        )
        // Each entry's id fills both of the first two TagOption arguments. A null id or label
        // falls back to an empty string.
        val options = dayPeriods.map { dp ->
            TagOption(
                dp.id ?: "",
                dp.id ?: "",
                dp.label ?: "",
                disabled = dp.selectType.isTypeTwo(),
            )
        }
        // When the list is empty, no default selection is passed.
        if (options.isEmpty()) {
            binding.findCardInfoEditTimeList.setOptions(emptyList())
        } else {
            binding.findCardInfoEditTimeList.setOptions(options, defaultSelectedIds = selectedIds.toList())
        }
    }
}
