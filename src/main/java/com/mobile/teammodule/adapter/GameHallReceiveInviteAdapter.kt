/*
 * Binds a received game-hall invite. It inflates the card layout into the TeamReceiveMsgView
 * bubble, fills the bubble from the item and registers the bubble's long-click targets. It then
 * shows the game's image and title in the card and registers the card subtitle for clicks through
 * the holder.
 */
package com.mobile.teammodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.loadImage
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageInvite
import com.mobile.teammodule.widget.TeamReceiveMsgView

class GameHallReceiveInviteAdapter : LongClickBaseAdapter<GameHallMessageInvite.Receiver>() {

    override fun getItemViewType(): Int = R.layout.team_item_game_hall_receive

    override fun convert(holder: ViewHolder, item: GameHallMessageInvite.Receiver) {
        holder.getView<TeamReceiveMsgView>(R.id.team_rmv_game_hall_content).apply {
            // The card is inflated with a null parent, so the bubble's addContentView decides how
            // it is laid out. A fresh card is inflated on every bind.
            val contentView = View.inflate(holder.itemView.context, R.layout.team_layout_game_hall_card_msg, null)
            addContentView(contentView)
            setData(item)
            // Registers the ids the bubble reports through longClickOperateID; see
            // LongClickBaseAdapter.
            addLongClickListeners(holder,this)
            contentView.findViewById<ImageView>(R.id.team_iv_game_hall_card_icon).loadImage(item.gameInfo?.img)
            contentView.findViewById<TextView>(R.id.team_tv_game_hall_card_title).apply {
                // The game title fills the format argument of the invite string resource.
                text = context.getString(R.string.team_text_game_hall_invite, item.gameInfo?.title)
            }
            holder.addOnClickListener(R.id.team_tv_game_hall_card_subtitle)   // 点击事件
        }

    }
}
