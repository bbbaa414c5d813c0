/*
 * Turns a ZennoRio state query into a queue position string for the callback, or null. The
 * manager's loading indicator is dismissed after every response or error.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener

/**
 * desc   : 排队查询listener
 */
class CheckTypeListener(private val manager: GameStartManager, private val callback: ((String?) -> Unit)?) : COnCGGameInfoListener<CZennoRioStateInfo> {
    override fun onResponse(info: CZennoRioStateInfo) {

        when (info.state) {
            3, 4, 5 -> { // 状态为3、4、5且游戏一致时回传等级+1
                // The chain picks the selected node's gameId, then the game info's otherId, then
                // an empty string. Elvis binds tighter than ==, so the whole chain is compared
                // with info.gameId. With a match and level 2, the callback gets "3".
                if (manager.mSelectedNode?.gameId
                        ?: manager.mGameInfo?.otherId ?: "" == info.gameId
                ) {
                    callback?.invoke((info.level + 1).toString())
                } else {
                    callback?.invoke(null)
                }
            }
            else -> {
                callback?.invoke(null)
            }
        }
        manager.dismissLoading()
    }

    override fun onError(errorCode: String, errorMsg: String) {
        callback?.invoke(null)
        manager.dismissLoading()
    }
}
