/*
 * Rank sub-list for bookable games. It registers on EventBus when the page is set up, and on each
 * GAME_BOOK_STATE_UPDATE it updates the matching row's bookState and redraws that row alone.
 * Tapping the book action opens the game detail page, passing true only when the game is not yet
 * booked.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.adapter.MineRankSubBookAdapter
import com.mobile.minemodule.entity.MineRankSubItemEntity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MineRankSubBookFragment : MineRankIndexSubFragment() {

    override fun initPage() {
        EventBus.getDefault().register(this)

        // Item animations are turned off so the single-row redraws from onGameBookStateUpdate do
        // not play a change animation.
        mRecyclerView.itemAnimator = null
    }

    override fun setAdapter(): BaseQuickAdapter<MineRankSubItemEntity, ViewHolder> {
       return MineRankSubBookAdapter(mScope)
    }

    override fun bookAction(item: MineRankSubItemEntity) {
        if (!item.isBooked()) {
            Navigator.getInstance().gameNavigator.openGameDetail(item.id.orEmpty(), true)
        } else {
            Navigator.getInstance().gameNavigator.openGameDetail(
                item.id.orEmpty()
            )
        }
    }

    @Subscriber(tag = "GAME_BOOK_STATE_UPDATE", mode = ThreadMode.MAIN)
    fun onGameBookStateUpdate(bundle: Bundle) {
        // A missing id becomes "" and a missing state becomes -1; the first row whose id matches
        // the event's id is updated with that state.
        bundle.getString("id", "").let { gameId ->
            bundle.getInt("param", -1).let { state ->
                mAdapter.data.firstOrNull { it.id == gameId }?.let {
                    // Adapter positions count header views, so the data index is shifted by the
                    // header count; for example, data index 2 with one header is notified at
                    // position 3. The payload string lets the adapter rebind the row in part.
                    val index = mAdapter.data.indexOf(it) + mAdapter.headerLayoutCount
                    it.bookState = state
                    mAdapter.notifyItemChanged(index, "payload_loading_update")
                }
            }
        }
    }

}
