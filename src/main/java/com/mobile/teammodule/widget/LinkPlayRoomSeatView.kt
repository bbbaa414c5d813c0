package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.MikePositionAdapter
import com.mobile.teammodule.dialog.TeamUserInfoDialog
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * The seats of the current link-play room. In a game they stand in a column beside it, in the
 * room in a row. Tapping a member shows who it is; tapping a free seat asks to take it.
 */
class LinkPlayRoomSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var seatAdapter = BaseMixAdapter<MikePositionInfo?>()

    /** The room type the seats are drawn for (LinkPlayRoom.TYPE_*). */
    var type: Int = 0
        private set

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        useAdapter(seatAdapter)
    }

    private fun useAdapter(seats: BaseMixAdapter<MikePositionInfo?>) {
        seatAdapter = seats
        adapter = seats
        seats.setOnItemClickListener { _, _, position ->
            val seat = seatAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            val user = seat.userInfo
            if (user != null) {
                TeamUserInfoDialog(context, user).show()
            } else if (!seat.isLocked) {
                LinkPlayManager.mOperator.upMicSite(seat.position)
            }
        }
    }

    fun setType(type: Int, inGame: Boolean) {
        this.type = type
        val isLinkPlayRoom = LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() != false
        val layout = when {
            inGame && !isLinkPlayRoom -> R.layout.team_item_audio_link_play_gaming_seat
            inGame -> R.layout.team_item_link_play_gaming_seat
            else -> R.layout.team_item_link_play_seat
        }
        layoutManager = LinearLayoutManager(context, if (inGame) VERTICAL else HORIZONTAL, false)
        // a new adapter, since the first presenter that fits an item draws it
        useAdapter(BaseMixAdapter<MikePositionInfo?>().apply { addItemPresenter(MikePositionAdapter(layout, inGame)) })
        refresh()
    }

    /** Shows the room's seats as they are now. */
    fun refresh() {
        seatAdapter.setNewData(LinkPlayManager.mLinkPlayRoom?.controllers?.toMutableList<MikePositionInfo?>() ?: mutableListOf())
    }
}
