/*
 * Binds one random-mic user row with avatar, frame, bidi-wrapped nickname and an "ID: " subtitle.
 * The mutable isHost flag controls the subtitle and remove button on the next bind.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.teammodule.R

class TeamRandomMicListAdapter(
    var isHost: Boolean
) : BaseAdapter<LoginUserInfoEntity>(R.layout.team_item_random_mic_list) {

    /**
     * The item may be null, so every field read is null-safe.
     */
    override fun convert(holder: ViewHolder, item: LoginUserInfoEntity?) {
        val ivAvatar = holder.itemView.findViewById<CommonAvatarView>(R.id.team_cav_random_mic_avatar)
        ivAvatar.loadIcon(item?.avatar)
        ivAvatar.loadIconBox(item?.avatar_box)
        holder.setText(R.id.team_tv_random_mic_title, item?.nickname?.wrapTextForBidi())
        holder.setText(R.id.team_tv_random_mic_subtitle, "${"ID: "}${item?.showID}")
        val tvSubtitle = R.id.team_tv_random_mic_subtitle
        // Subtitle and remove button follow the same isHost flag, so they are always hidden or
        // shown together.
        holder.setGone(tvSubtitle, isHost)
        val tvRemove = R.id.team_tv_random_mic_remove
        holder.setGone(tvRemove, isHost)
        // The remove click is registered even while the button is gone, so the adapter's handler
        // is ready when isHost changes.
        holder.addOnClickListener(tvRemove)
    }

}
