/*
 * Pauses link-play audio when the app moves to the background and restores it when the app returns
 * to the foreground. On background it saves the current mic and speaker states in LinkPlayManager
 * and turns both off. On foreground it restores them from those saved flags, but the mic comes
 * back only for a host who still has mic permission.
 */
package com.mobile.teammodule.strategy

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager

internal class LinkPlayAppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onBackground(activity: Activity?) {
        // 修改麦克风状态
        LinkPlayManager.mOperator.setUserMicState(false)
        // These saved flags are the only input to the restore in onForeground.
        LinkPlayManager.mMicState = RealTimeVoiceManager.isMicOn()
        LinkPlayManager.mSpeakerState = RealTimeVoiceManager.isSpeakerOn()
        if (LinkPlayManager.mMicState) {
            RealTimeVoiceManager.setMicOn(false)
        }
        if (LinkPlayManager.mSpeakerState) {
            RealTimeVoiceManager.setSpeakerOn(false)
        }
    }

    override fun onForeground(activity: Activity?) {
        if (LinkPlayManager.mMicState) {
            // This overwrites the saved flag, so a saved true becomes false for a non-host or for
            // a user without permission, who then comes back muted.
            LinkPlayManager.mMicState =
                LinkPlayManager.mInfo.isHost() && RealTimeVoiceManager.hasMicPermission()
            RealTimeVoiceManager.setMicOn(LinkPlayManager.mMicState)
            LinkPlayManager.mSubject.dispatchAppStatusChanged(false, LinkPlayManager.mMicState)
            if (LinkPlayManager.mMicState) {
                LinkPlayManager.mOperator.setUserMicState(true)
            }
        }
        if (LinkPlayManager.mSpeakerState) {
            RealTimeVoiceManager.setSpeakerOn(LinkPlayManager.mSpeakerState)
        }
    }
}
