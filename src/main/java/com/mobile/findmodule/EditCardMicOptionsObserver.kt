/*
 * Fills the mic-seat tag group of the edit-card dialog from a pair of options and selected ids. On
 * each call it chooses the select mode from the options and applies a four-column style whose
 * height and spacing come from the owner's big-tag values. It then maps the entities to tag
 * options and sets them with the given ids preselected.
 */
package com.mobile.findmodule

import com.mobile.findmodule.databinding.FindDialogEditCardInfoBinding
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.isTypeTwo
import com.mobile.findmodule.widget.SelectMode
import com.mobile.findmodule.widget.TagOption
import com.mobile.findmodule.widget.TagStyle

/** 名片编辑「麦位选择」观察者。 */
internal class EditCardMicOptionsObserver(
    private val binding: FindDialogEditCardInfoBinding,
    private val owner: EditCardInfoDialogScope,
) : (Pair<List<FindFilterCommonEntity>?, Set<String>>) -> Unit {

    override fun invoke(pair: Pair<List<FindFilterCommonEntity>?, Set<String>>) {
        val (mics, selectedIds) = pair
        // A single entity whose selectType is type two switches the group to MULTIPLE. A null list
        // counts as having none, so the mode stays SINGLE.
        val hasType2 = mics?.any { it.selectType?.isTypeTwo() == true } == true
        binding.findCardInfoEditMicChoice.mode = (
            if (hasType2) SelectMode.MULTIPLE else SelectMode.SINGLE
        )
        binding.findCardInfoEditMicChoice.style = (
            TagStyle(
                cornerRadius = 0f,
                height = owner.bigTagHeight,
                spanCount = 4,
                itemSpacing = owner.bigTagSpace,
            )
        )
        // A missing id or label becomes an empty string, and entities of type two are shown
        // disabled. A null list yields an empty option list.
        val options = mics?.map { m ->
            TagOption(
                m.id ?: "",
                m.id ?: "",
                m.label ?: "",
                disabled = m.selectType.isTypeTwo(),
            )
        }.orEmpty()
        // When there are no options, the selected ids are not passed on.
        if (options.isEmpty()) {
            binding.findCardInfoEditMicChoice.setOptions(emptyList())
        } else {
            binding.findCardInfoEditMicChoice.setOptions(options, defaultSelectedIds = selectedIds.toList())
        }
    }
}
