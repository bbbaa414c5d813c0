/*
 * On click, enters the entry's room through the room router, with the room id passed through
 * toIntOrDefault (default 0) and the password flag false when info is null.
 */
package com.mobile.minemodule.ui

import android.view.View
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.minemodule.entity.MineRankItemEntity

internal class FirstRankClickListener(private val entity: MineRankItemEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
       ServiceHub.roomRouter.enterRoom(toIntOrDefault(entity.getRoomId(), 0),entity.getInfo()?.hasPwd()?:false)
    }
}
