/*
 * Forwards each random-mic dialog action to the shared operator held by LinkPlayManager, so the
 * dialog needs no reference to it.
 */
package com.mobile.teammodule.strategy

import com.mobile.teammodule.dialog.TeamRandomMicInfoDialog

class RandomMicOperateListenerImpl: TeamRandomMicInfoDialog.RandomMicOperateListener {

    override fun randomMic() {
        LinkPlayManager.mOperator.hostRandomMic()
    }

    override fun joinList() {
        // The boolean sets the direction: joinList passes false and cancelJoin passes true; with
        // no room an empty uid is sent.
        LinkPlayManager.mOperator.randomMicJoinOperate(false, LinkPlayManager.mLinkPlayRoom?.uid ?: "")
    }

    override fun cancelJoin() {
        LinkPlayManager.mOperator.randomMicJoinOperate(
            true, LinkPlayManager.mLinkPlayRoom?.uid ?: ""
        )
    }

    override fun changRepeatMode(status: String) {
        LinkPlayManager.mOperator.setRandomMicRepeatMode(status)
    }

    override fun removeUser(uid: String) {
        LinkPlayManager.mOperator.hostRemoveRandomListUser(uid)
    }
}
