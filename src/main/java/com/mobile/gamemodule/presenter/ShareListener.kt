/*
 * Listens for the outcome of a social share made during play. If the share finishes or is
 * cancelled, the current game detail, when present, is started through the game navigator with its
 * isAliGame flag. An error only shows the throwable's text as a toast.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onResult(platform: SHARE_MEDIA?) {
        val mGameEntity = GamePlayingManager.gameState.gameDetail
        mGameEntity?.let { Navigator.getInstance().gameNavigator().startGame(it, mGameEntity.isAliGame()) }
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        ToastHelper.showText(t.toString())
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        val mGameEntity = GamePlayingManager.gameState.gameDetail
        mGameEntity?.let { Navigator.getInstance().gameNavigator().startGame(it, mGameEntity.isAliGame()) }
    }
}
