/*
 * Holds the state of a filter form for publishing a partner request: the server response, a set of
 * selected ids for each filter group, and getters that derive the lists and text to show.
 * applyResp seeds the state from a response. It takes the pre-selected ids from each list, sets
 * mode to GAME and dayType to WORKDAY, and clears game selections and added search games. The
 * getters branch on dayType and mode to choose which response lists to expose. Two of them add a
 * synthetic more or close item to long game-type lists.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode

/**
 * Immutable state that is changed through copy(); the two LinkedHashSet fields keep their ids in
 * insertion order.
 */
data class FindPublishPartnerUiState(
    val init: CommonStatus = CommonStatus.INIT,
    val dateInfo: FindFilterRespEntity? = null,
    val isVip: Boolean = false,
    val gameRelatedSelectedIds: LinkedHashSet<String> = linkedSetOf(),
    val mode: GameMode? = null,
    val dayType: TimeMode? = null,
    val workTimeSelectedIds: Set<String> = emptySet(),
    val workPeriodSelectedIds: Set<String> = emptySet(),
    val holidayTimeSelectedIds: Set<String> = emptySet(),
    val holidayPeriodSelectedIds: Set<String> = emptySet(),
    val deviceTypeSelectedIds: Set<String> = emptySet(),
    val personalityTagSelectedIds: LinkedHashSet<String> = linkedSetOf(),
    val genderSelectedIds: Set<String> = emptySet(),
    val micSelectedIds: Set<String> = emptySet(),
    val showInfoSelectedIds: Set<String> = emptySet(),
    val addedSearchGames: List<FindFilterGameEntity> = emptyList()
) : MviState {
    companion object {
        /**
         * Game-type lists longer than this are trimmed when collapsed.
         */
        const val VISIBLE_COUNT = 11
        /**
         * MORE_ID and CLOSE_ID equal the ids given to the items built by createMoreItem and
         * createCloseItem.
         */
        const val MORE_ID = "__more__"
        const val CLOSE_ID = "__close__"
        /**
         * When this id is in a time set, isAllTimeSelected is true and the display text shows only
         * that entry's label.
         */
        const val NONE_ID = "-1"

        @JvmStatic
        private fun List<Any?>?.toSelectedIds(): Set<String> {
            return this?.asSequence()
                ?.mapNotNull {
                    when (it) {
                        is FindFilterCommonEntity -> if (it.selected == "1") it.id else null
                        is FindFilterGenderEntity -> if (it.selected == "1") it.id else null
                        is FindFilterDeviceEntity -> if (it.selected == "1") it.id else null
                        is FindFilterGameEntity -> if (it.selected == "1") it.id else null
                        else -> null
                    }
                }
                ?.filterNotNull()
                ?.toSet()
                .orEmpty()
        }
    }

    val isAllTimeSelected: Boolean
        get() {
            // A null dayType reads as an empty set, so the result is false.
            val ids = when (dayType) {
                TimeMode.WORKDAY -> workTimeSelectedIds
                TimeMode.HOLIDAY -> holidayTimeSelectedIds
                null -> emptySet()
            }
            return ids.contains(NONE_ID)
        }

    val timeOptions: List<FindFilterCommonEntity>
        get() = when (dayType) {
            TimeMode.WORKDAY -> dateInfo?.workPeriods
            TimeMode.HOLIDAY -> dateInfo?.holidayPeriods
            null -> emptyList()
        } ?: emptyList()

    val periodOptions: List<FindFilterCommonEntity>
        get() = when (dayType) {
            TimeMode.WORKDAY -> dateInfo?.workTimes
            TimeMode.HOLIDAY -> dateInfo?.holidayTimes
            null -> emptyList()
        } ?: emptyList()

    val mergedGames: List<FindFilterGameEntity>
        get() {
            // Keyed by id, so the response games come first in their own order and repeated keys
            // keep the last one.
            val map = linkedMapOf<String, FindFilterGameEntity>()

            // Response games are keyed by idValue, with a null key stored as an empty string.
            dateInfo?.games?.forEach { map[it.idValue.orEmpty()] = it.copy(search = "0") }

            addedSearchGames.forEach {
                // An added game is appended only if no existing entry has its id; appended games
                // are marked search "1".
                if (!map.containsKey(it.id)) {
                    map[it.id.orEmpty()] = it.copy(search = "1")
                }
            }
            return map.values.toList()
        }

    val gameList: List<FindFilterGameEntity>
        get() = when (mode) {
            GameMode.GAME_TYPE -> withToggleItem(dateInfo?.gameTypes, false)
            GameMode.GAME_TYPE_ALL -> withToggleItem(dateInfo?.gameTypes, true)
            else -> emptyList()
        }

    // Private Logic Helpers

    // Long lists are cut to VISIBLE_COUNT plus a "more" item, or shown whole with a "close" item when expanded.
    private fun withToggleItem(
        source: List<FindFilterGameEntity>?,
        expanded: Boolean
    ): List<FindFilterGameEntity> {
        val items = source.orEmpty()
        // With 15 game types, the collapsed list is 11 items plus the more item and the expanded
        // list is 15 plus the close item; with 11 or fewer, the list is returned unchanged with no
        // toggle item.
        if (items.size <= VISIBLE_COUNT) return items
        return if (expanded) items + createCloseItem() else items.take(VISIBLE_COUNT) + createMoreItem()
    }

    // Business Logic Methods
    fun FindPublishPartnerUiState.applyResp(
        resp: FindFilterRespEntity?
    ): FindPublishPartnerUiState {
        // A null response leaves every selection set empty, while isVip keeps its current value.
        val addition = resp?.additionEntity
        return this.copy(
            dateInfo = resp,
            isVip = this.isVip,
            gameRelatedSelectedIds = linkedSetOf(),
            mode = GameMode.GAME,
            dayType = TimeMode.WORKDAY,
            workTimeSelectedIds = resp?.workTimes.toSelectedIds(),
            workPeriodSelectedIds = resp?.workPeriods.toSelectedIds(),
            holidayTimeSelectedIds = resp?.holidayTimes.toSelectedIds(),
            holidayPeriodSelectedIds = resp?.holidayPeriods.toSelectedIds(),
            deviceTypeSelectedIds = resp?.deviceList.toSelectedIds(),
            personalityTagSelectedIds = addition?.personalityListValue.toSelectedIds()
                .toCollection(LinkedHashSet()),
            genderSelectedIds = resp?.genders.toSelectedIds(),
            micSelectedIds = addition?.micListValue.toSelectedIds(),
            showInfoSelectedIds = resp?.shows.toSelectedIds(),
            addedSearchGames = emptyList()
        )
    }

    fun createCloseItem() = FindFilterGameEntity("__close__", label = "收起", style = "2")
    fun createMoreItem() = FindFilterGameEntity("__more__", label = "更多", style = "1")

    val holidayTimeText: String
        get() = buildDisplayTimeText(
            dateInfo?.holidayTimes,
            dateInfo?.holidayPeriods,
            holidayTimeSelectedIds,
            holidayPeriodSelectedIds
        )

    val workdayTimeText: String
        get() = buildDisplayTimeText(
            dateInfo?.workTimes,
            dateInfo?.workPeriods,
            workTimeSelectedIds,
            workPeriodSelectedIds
        )

    private fun buildDisplayTimeText(
        timeList: List<FindFilterCommonEntity>?,
        periodList: List<FindFilterCommonEntity>?,
        timeSelectedIds: Set<String>,
        periodSelectedIds: Set<String>
    ): String {
        // With NONE_ID selected only that entry's label is shown.
        if (timeSelectedIds.contains(NONE_ID)) return "【${timeList?.find { it.id == NONE_ID }?.label}】"

        // This part is null when the list is absent and empty when nothing is selected; either way
        // the bracketed prefix is skipped.
        val timePart = timeList
            ?.filter { timeSelectedIds.contains(it.id) }
            ?.joinToString(" · ") { it.label.orEmpty() }

        // Labels follow the order of the list, not the order of selection.
        val periodPart = periodList
            ?.filter { periodSelectedIds.contains(it.id) }
            ?.joinToString(" · ") { it.label.orEmpty() }
            .orEmpty()

        // For example, times A and B with period X selected give "【可玩A · B】X".
        return buildString {
            if (!timePart.isNullOrEmpty()) append("【可玩$timePart】")
            append(periodPart)
        }
    }
}
