/*
 * Starts a game as a WeChat mini program through the WeChat open SDK. infoCheckPass only runs the
 * manager's data check, and startGame only runs the pop-up check. readyToStart does the launch
 * itself, then records the game and uploads an analytics event. Every boolean method returns
 * false.
 */
package com.mobile.gamemodule.strategy.gamestart

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.utils.AppInstallChecker
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class WxMiniGameStartOperator(override var mManager: GameStartManager, override var mGameInfo: GameDetailRespEntity? = null, override var mVipInfo: MineVipRespEntity? = null) : IGameStartOperator, CoroutineScope {
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Unlike the QQ operator, no time limit is started here.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?): Boolean {
        //进行校验
        mManager.checkData(false)
        return false
    }

    override fun readyToStart(isChangeGame: Boolean): Boolean {
        // With no top activity nothing happens, neither a launch nor a toast. The install check
        // uses the top activity, while the API is created for the manager's activity.
        ActivityUtils.getTopActivity()?.let {
            if (AppInstallChecker.isWxInstalled(it)) {
                val appId = Constant.wxAppId
                val api: IWXAPI = WXAPIFactory.createWXAPI(mManager.activity, appId)
                val req = WXLaunchMiniProgram.Req()
                // The target mini program comes from the game's game_id and wx_path, and missing
                // values are sent as empty strings.
                req.userName = mGameInfo?.game_id ?: "" // 填小程序原始id
                req.path = mGameInfo?.wx_path ?: ""    // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
                api.sendReq(req)
                val gid = mGameInfo?.gid ?: ""
                // The record and the analytics upload run right after sendReq, without waiting for
                // WeChat to report whether the launch worked.
                mManager.gameRecord(gid)

                // 上报
                GameLifeCycleManager.uploadGameAnalytics(
                    gid,
                    "8",
                    isLinkPlay = false,
                    room_type = "0"
                )


            } else {
                ToastHelper.show(R.string.game_weixing_unInstalled_tip)
            }
        }
        return false
    }

    override fun startGame(isAuto: Boolean, checkNode: Boolean, linkPlay: Boolean) {
        val gid = mGameInfo?.gid ?: ""
        mManager.checkPopInfo(gid)
    }

    override fun clear() {

    }

}
