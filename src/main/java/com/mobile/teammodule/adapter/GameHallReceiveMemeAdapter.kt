/*
 * Binds a received game-hall meme. It creates a new SimpleDraweeView and places it as the content
 * of the TeamReceiveMsgView bubble, sized by whether the context is the game activity. The meme
 * icon is then loaded into it as WebP. The bubble is given a transparent background and its
 * padding is cleared, so only the image shows.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageReceiveMeme
import com.mobile.teammodule.widget.TeamReceiveMsgView

class GameHallReceiveMemeAdapter : LongClickBaseAdapter<GameHallMessageReceiveMeme>() {

    override fun getItemViewType(): Int = R.layout.team_item_game_hall_receive

    override fun convert(holder: ViewHolder, data: GameHallMessageReceiveMeme) {
        val invite = data.info
        val isRegular = ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
        // The image is square: 80 dp inside the game activity and 112 dp elsewhere, converted to
        // pixels.
        val width = if (isRegular) 80.dpIntToPx() else 112.dpIntToPx()
        val height = if (isRegular) 80.dpIntToPx() else 112.dpIntToPx()

        val user = SimpleDraweeView(holder.itemView.context)
        holder.getView<TeamReceiveMsgView>(R.id.team_rmv_game_hall_content)?.run {
            val params = ViewGroup.LayoutParams(width, height)
            marginBottom(7.dpIntToPx())
            addContentView(user, params)
            // setData receives data.info, not the meme entity itself.
            setData(invite)
            setContentBgColor(ColorUtils.getColor(R.color.transparent))
            clearPadding()
        }
        // An icon that is empty but not null skips loading yet still makes the view visible. The
        // fallback after ?: runs when memeIcon is null, and also if the let block's last call
        // yields null.
        data.memeIcon?.let {
            if (!TextUtils.isEmpty(it)) {
                ImageLoadHelp.Builder().loadWebp(user, it, true)
            }
            user.setVisibleReturn(true)
        } ?: user.setVisibleOrInvisible(false)
    }



}
