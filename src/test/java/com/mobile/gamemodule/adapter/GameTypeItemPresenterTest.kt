/*
 * Builds one games-tab module from backend-style JSON with Gson and feeds it to a mixed adapter as
 * two rows, a title row and one game row, each drawn by its own item presenter. The view holders
 * are created and bound by hand, without a RecyclerView, then the game row and the title's more
 * button are clicked. Both presenters report into one list, so the order of the clicks fixes the
 * order of the expected jumps.
 */
package com.mobile.gamemodule.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonTitleEntity
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A module of the games tab, as the backend sends it, shows its title and games, and a tap on a
 * game or on "more" hands the page its jump.
 */
@RunWith(RobolectricTestRunner::class)
class GameTypeItemPresenterTest {

    @Test
    fun moduleShowsItsGamesAndReportsTheirJumps() {
        val module = Gson().fromJson(
            """{"type":1,"id":"m1","title":"Hot games","more":1,"jump_type":3,"jump_url":"t9",
               "list":[{"id":"g1","title":"Game one","action_type":1,"action_value":"101"}]}""",
            GameTypeCommonItem::class.java
        )
        val jumps = ArrayList<GameTypeAnalyticEntity>()
        // Each presenter is added to the mixed adapter; the view type of a row decides which
        // presenter creates and binds it.
        val adapter = BaseMixAdapter<Any>()
        adapter.addItemPresenter(GameTypeTitleItemPresenter().apply { setMoreCallback { jumps.add(it) } })
        adapter.addItemPresenter(GameTypeRecommendItemPresenter().apply { setItemCallback { jumps.add(it) } })
        // Row 0 is the module's title, row 1 its first game, both tagged with the module id m1.
        adapter.setNewData(arrayListOf<Any>(GameTypeCommonTitleEntity(module, "m1"), GameTypeFourSubEntity(module.list!![0], true, "m1")))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // onCreateViewHolder and onBindViewHolder are called directly with a throwaway parent,
        // which is enough to inflate and fill a row without a list.
        val title = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(title, 0)
        val game = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(game, 1)

        assertEquals("Hot games", title.getView<TextView>(R.id.game_tv_type_common_title).text.toString())
        assertEquals("Game one", game.getView<TextView>(R.id.game_iv_type_four_sub_title).text.toString())
        game.itemView.performClick()
        title.getView<TextView>(R.id.game_tv_type_common_more).performClick()
        // Each jump reads id, type, value, title: the game gives g1, action_type 1, action_value
        // 101 and its title; the more button gives m1, jump_type 3, jump_url t9 and the module
        // title, the numbers as strings.
        assertEquals(listOf(GameTypeAnalyticEntity("g1", "1", "101", "Game one"), GameTypeAnalyticEntity("m1", "3", "t9", "Hot games")), jumps)
    }
}
