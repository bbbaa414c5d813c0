/*
 * Acts on the answer to the switch-room prompt, and a false answer does nothing. On confirm it
 * ends the current link-play session, shows loading on the top activity, and after 2000 ms joins
 * the chosen room, passing the join result to callback.
 */
package com.mobile.teammodule.service

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

internal class OpenLinkPlayRoomConfirm(
    private val service: TeamServiceImpl,
    private val room: LinkPlayRoom,
    private val callback: (code: Int?, errorDetail: String?, obj: Any?) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            // This runs before the top-activity check, so if the top activity is not a
            // BaseActivity the old session still ends but no join is scheduled.
            LinkPlayManager.destroy(true)
            (ActivityUtils.getTopActivity() as? BaseActivity)?.run {
                showLoading()
                // Give the old room time to shut down before joining the new one
                LinkPlayManager.mHandler.postDelayed({
                    dismissLoading()
                    // A null uid or gid is passed as an empty string.
                    service.joinLinkPlayRoom(
                        room.uid ?: "",
                        room.gid ?: "",
                        null,
                        callback = callback
                    )
                }, 2000L)
            }
        }
    }
}
