/*
 * Holds the partner-card edit options parsed by Gson together with the user's current picks, and
 * derives the lists a screen shows from them. withDefaultSelection seeds the pick sets and modes
 * from the server's selected flags. The computed properties then read those modes to pick which
 * list to expose. These include the game-type list with more/close entries, the merged game list
 * and the workday or holiday periods. Every change goes through copy, so each state is a new
 * instance.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnerCardEditInfoRespEntity(
    @SerializedName("gender")
    val genderList: List<FindFilterGenderEntity>? = null,
    @SerializedName("device_type")
    val deviceList: List<FindFilterDeviceEntity>? = null,
    @SerializedName("addition")
    val addition: FindFilterAdditionEntity? = null,
    @SerializedName("holiday_period")
    val holidayPeriodList: List<FindFilterCommonEntity>? = null,
    @SerializedName("workday_period")
    val workPeriodList: List<FindFilterCommonEntity>? = null,
    @SerializedName("game")
    val gameList: List<FindFilterGameEntity>? = null,
    @SerializedName("game_type")
    val gameTypeList: List<FindFilterGameEntity>? = null,
    @SerializedName("game_selected")
    val gameSelectd: List<FindFilterGameEntity>? = null,

    // 交互状态数据
    val gameMode: GameMode? = null,
    val gameTypeMode: GameMode? = null,
    val dayType: TimeMode? = null,
    val genderSelectedIds: Set<String> = emptySet(),
    val deviceSelectedIds: Set<String> = emptySet(),
    val micSelectedIds: Set<String> = emptySet(),
    val tagSelectedIds: LinkedHashSet<String> = linkedSetOf(),
    val holidayPeriodSelectedIds: Set<String> = emptySet(),
    val workPeriodSelectedIds: Set<String> = emptySet(),
    val gameTypeSelectedIds: LinkedHashSet<String> = linkedSetOf(),
    val selectedGame: List<FindFilterGameEntity> = emptyList(),
    val addedSearchGames: List<FindFilterGameEntity> = emptyList()
) {
    /**
     * Builds a new entry on each call; its fixed id keeps it distinct from the real game entries
     * it is appended to.
     */
    fun createMoreItem(): FindFilterGameEntity = FindFilterGameEntity(
        id = "__more__",
        label = "更多",
        style = "1",
    )

    fun createCloseItem(): FindFilterGameEntity = FindFilterGameEntity(
        id = "__close__",
        label = "收起",
        style = "2",
    )

    // Lists longer than 11 are either shown fully with a close item, or cut to 11 with a more item
    private fun limitGameList(source: List<FindFilterGameEntity>?, expanded: Boolean): List<FindFilterGameEntity> {
        val base = source.orEmpty()
        // A list of exactly 11 comes back unchanged with no extra entry.
        if (base.size <= 11) return base
        // With 15 types, collapsed gives the first 11 plus more (12 entries) and expanded gives
        // all 15 plus close (16 entries).
        return if (expanded) base + createCloseItem() else base.take(11) + createMoreItem()
    }

    /**
     * GAME_TYPE shows the collapsed list and GAME_TYPE_ALL the expanded one; any other mode, null
     * included, shows nothing.
     */
    val gameTypeDisplayList: List<FindFilterGameEntity>
        get() = when (gameTypeMode) {
            GameMode.GAME_TYPE -> limitGameList(gameTypeList, expanded = false)
            GameMode.GAME_TYPE_ALL -> limitGameList(gameTypeList, expanded = true)
            else -> emptyList()
        }

    /**
     * Null ids map to "", so several id-less games count as one key.
     */
    val selectedGameKeys: Set<String>
        get() = selectedGame.map { it.id.orEmpty() }.toSet()

    val mergedGameList: List<FindFilterGameEntity>
        get() {
            // A linked map keeps first-insert order while removing duplicate ids.
            val dedupMap = linkedMapOf<String, FindFilterGameEntity>()
            gameList?.forEach { item ->
                dedupMap[item.id.orEmpty()] = item.copy(search = "0")
            }
            // For gameList [A, B] and added [B, C], the result is A(0), B(0), C(1); the server's
            // copy wins a duplicate id.
            addedSearchGames.forEach { item ->
                if (!dedupMap.containsKey(item.id)) {
                    dedupMap[item.id.orEmpty()] = item.copy(search = "1")
                }
            }
            return dedupMap.values.toList()
        }

    val dayPeriodList: List<FindFilterCommonEntity>
        get() = when (dayType) {
            TimeMode.WORKDAY -> workPeriodList.orEmpty()
            TimeMode.HOLIDAY -> holidayPeriodList.orEmpty()
            null -> emptyList()
        }

    /**
     * Any dayType other than WORKDAY, null included, yields the holiday picks.
     */
    val daySelectedIds: Set<String>
        get() = if (dayType == TimeMode.WORKDAY) workPeriodSelectedIds else holidayPeriodSelectedIds

    /**
     * Returns a copy in which the option lists stay as they are. Each pick set takes the ids whose
     * selected is "1" and drops null ids. Tags and game types keep server order in a
     * LinkedHashSet. Only games whose isSearchOn() is true are copied into addedSearchGames.
     */
    fun withDefaultSelection(): FindPartnerCardEditInfoRespEntity {
        return copy(
            gameMode = GameMode.GAME,
            gameTypeMode = GameMode.GAME_TYPE,
            dayType = TimeMode.WORKDAY,
            genderSelectedIds = genderList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toSet() ?: emptySet(),
            deviceSelectedIds = deviceList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toSet() ?: emptySet(),
            micSelectedIds = addition?.micList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toSet() ?: emptySet(),
            tagSelectedIds = addition?.personalityList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toCollection(
                linkedSetOf()
            ) ?: linkedSetOf(),
            holidayPeriodSelectedIds = holidayPeriodList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toSet() ?: emptySet(),
            workPeriodSelectedIds = workPeriodList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toSet() ?: emptySet(),
            gameTypeSelectedIds = gameTypeList?.filter { it.selected == "1" }?.mapNotNull { it.id }?.toCollection(
                linkedSetOf()
            ) ?: linkedSetOf(),
            selectedGame =  gameSelectd ?: arrayListOf(),
            addedSearchGames = gameSelectd?.filter { it.isSearchOn() == true } ?: emptyList()
        )
    }
}
