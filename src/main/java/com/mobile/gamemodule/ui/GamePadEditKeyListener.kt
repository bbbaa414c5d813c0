/*
 * Callback for an edited game-pad key. It passes the checked flag, the index and the key info to
 * the activity's macro upload presenter. The game ids come from GamePlayingManager and from the
 * activity.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.strategy.GamePlayingManager

class GamePadEditKeyListener(private val activity: GamePlayingActivity) : (GameKeyAdapterInfo?, Boolean, Int) -> Unit {
    override fun invoke(info: GameKeyAdapterInfo?, isChecked: Boolean, index: Int) {
                // A null info is dropped without any upload.
                if (info != null) {
                    // A missing gid, game id, wordExtra or word is sent as an empty string instead
                    // of null.
                    activity.macroUploadPresenter.upload(
                        isChecked,
                        index,
                        activity,
                        GamePlayingManager.gameState.gameDetail?.gid ?: "",
                        info,
                        activity.mGameInfo?.id ?: "",
                        info.keyInfo?.wordExtra ?: "",
                        info.keyInfo?.word ?: ""
                    )
                }
    }
}
