/*
 * Feeds one fixed filter response through a chain of update functions, each taking a
 * FindPublishPartnerUiState and returning the next. After each step the test checks the state:
 * server-marked selections and time texts, the merge of searched games into the server's games,
 * and the game-type list with its more or close item.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterAdditionEntity
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The partner filter's state rules: what the server marks selected, the time texts, the game lists. */
class PartnersFilterStateTest {

    /**
     * The server marks a tag selected with "1" and unselected with "0".
     */
    private fun tag(id: String, label: String, selected: Boolean = false) =
        FindFilterCommonEntity(id, label, if (selected) "1" else "0")

    /**
     * There are twelve game types, one more than the collapsed list shows, so the more item
     * appears.
     */
    private val resp = FindFilterRespEntity(
        workTimeList = mutableListOf(tag("1", "1h", true), tag("2", "2h")),
        workPeriodList = mutableListOf(tag("am", "morning", true), tag("pm", "evening")),
        holidayTimeList = mutableListOf(tag("-1", "none", true)),
        gameList = mutableListOf(FindFilterGameEntity("g1", label = "one"), FindFilterGameEntity("g2", label = "two")),
        gameTypeList = (1..12).map { FindFilterGameEntity("t$it", label = "type $it") }.toMutableList(),
        addition = FindFilterAdditionEntity(micList = listOf(tag("mic", "on", true))),
    )

    @Test
    fun serverSelectionsTimeTextsAndGameLists() {
        // Starting from the default state, the date-info update picks the GAME mode and the
        // workday tab, and takes each server-selected id.
        var state = PartnersFilterDateInfoUpdate(resp)(FindPublishPartnerUiState())
        assertEquals(GameMode.GAME, state.mode)
        assertEquals(TimeMode.WORKDAY, state.dayType)
        assertEquals(setOf("1"), state.workTimeSelectedIds)
        assertEquals(setOf("mic"), state.micSelectedIds)
        // The text puts the selected work-time label 1h inside the brackets, then adds the
        // selected period label morning; the holiday text has only the selected none.
        assertEquals("【可玩1h】morning", state.workdayTimeText)
        assertEquals("【none】", state.holidayTimeText)

        // A searched game joins the server's games once, marked as searched.
        state = SearchActionSelectionUpdate(linkedSetOf("g3"),
            listOf(FindFilterGameEntity("g2"), FindFilterGameEntity("g3", label = "three")))(state)
        // g2 appears once although both lists hold it, and only g3, which is new from the search,
        // is marked "1".
        assertEquals(listOf("g1" to "0", "g2" to "0", "g3" to "1"), state.mergedGames.map { it.id to it.search })

        // The game-type tab shows eleven types and a "more" item that expands the list.
        state = PartnersFilterGameTabSwitchUpdate(false, null)(state)
        assertEquals(GameMode.GAME_TYPE, state.mode)
        assertEquals(emptySet<String>(), state.gameRelatedSelectedIds)
        // The collapsed list holds eleven of the twelve types plus the more item, 11 + 1 = 12.
        assertEquals(12, state.gameList.size)
        assertEquals(FindPublishPartnerUiState.MORE_ID, state.gameList.last().id)
        state = PartnersFilterExpandModeUpdate(GameMode.GAME_TYPE_ALL)(state)
        assertEquals(FindPublishPartnerUiState.CLOSE_ID, state.gameList.last().id)
        // The expanded list holds all twelve types plus the close item, 13.
        assertEquals(13, state.gameList.size)
    }
}
