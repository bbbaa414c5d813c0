/*
 * Binds one random-mic record row, loading only the user's avatar.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.teammodule.R

class TeamRandomMicRecordListAdapter : BaseAdapter<LoginUserInfoEntity>(R.layout.team_item_random_mic_record_list) {

    override fun convert(holder: ViewHolder, item: LoginUserInfoEntity?) {
        val ivAvatar = holder.itemView.findViewById<CommonAvatarView>(R.id.team_cav_random_mic_record_avatar)
        ivAvatar.loadIcon(item?.avatar)
        // The frame is fed a constant value and not the user's avatar_box, so record rows never
        // show per-user frames.
        ivAvatar.loadIconBox("")
    }

}
