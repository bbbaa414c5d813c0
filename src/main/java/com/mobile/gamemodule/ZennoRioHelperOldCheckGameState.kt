/*
 * Settles the game's playing state and then runs checkCallback, ignoring both invoke arguments.
 * When checkGameState is set, it asks zennoRioManager for the state of accountId using userToken.
 * An error marks the game interrupted and clears the saved last web command. A response passes
 * through checkLinkPlayGameState before GamePlayingManager takes the new info. When checkGameState
 * is false, the game is marked interrupted at once.
 */
package com.mobile.gamemodule

import android.os.Parcelable
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.strategy.GamePlayingManager

internal class ZennoRioHelperOldCheckGameState(
    private val checkGameState: Boolean,
    private val accountId: String,
    private val userToken: String,
    private val checkCallback: (() -> Unit)?
) : (Parcelable?, Boolean?) -> Unit {

    override fun invoke(parcelable: Parcelable?, value: Boolean?) {
        if (checkGameState) {
            // With a null zennoRioManager no request is sent and checkCallback never runs.
            ZennoRioHelper.zennoRioManager?.requestGameState(
                accountId, userToken,
                object : COnCGGameInfoListener<CZennoRioStateInfo> {

                    override fun onError(errorCode: String, errorMsg: String) {
                        GamePlayingManager.setInterrupted(true)
                        LogUtils.dTag("AcgGamePaas", errorCode + errorMsg)
                        DaoMmkv.gameLastWebCmdParam = ""
                        checkCallback?.invoke()
                    }

                    override fun onResponse(info: CZennoRioStateInfo) {
                        ZennoRioHelper.checkLinkPlayGameState(info) {
                            GamePlayingManager.apply {
                                updateInfo(info)
                                // States 1 and 4 both mark the game interrupted, but only state 1
                                // clears the saved web command; for example, state 4 is
                                // interrupted yet keeps its parameter.
                                if (info.state == 1 || info.state == 4) {
                                    if (info.state != 4) DaoMmkv.gameLastWebCmdParam = ""
                                    setInterrupted(true)
                                }
                                // This runs only inside the block given to checkLinkPlayGameState,
                                // after updateInfo.
                                checkCallback?.invoke()
                            }
                        }
                    }
                }
            )
        } else {
            // With no state check, the game counts as interrupted right away.
            GamePlayingManager.setInterrupted(true)
            checkCallback?.invoke()
        }
    }
}
