/*
 * Sets the download speed limit and starts a live-stream linked login for the game being played.
 * The login reads the game's XF entity from GamePlayingManager and builds a
 * CCGLiveLinkLoginConfig. It passes the config to ZennoRioHelper's manager. The manager then calls
 * back to open a QQ or WeChat mini program, or to show a failure toast. The class keeps no fields
 * of its own, and the speed limit is stored in MultiThreadDownloadUtils' shared field.
 */
package com.mobile.gamemodule.widget

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.cgsdkplugin.CCGLiveLinkLoginConfig
import com.mobile.commonmodule.cgsdkplugin.COnCGLiveLinkLoginListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.entity.GameXFEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

class XFZennoRioHelp {

    /**
     * 设置下载速度
     * @param speed Long 速度
     */
    fun setSpeedLimit(speed: Long) {
        // The value is multiplied by 1024 before it is stored, so passing 500 stores 512000.
        MultiThreadDownloadUtils.speedLimit = speed * 1024
    }


    fun validateUrl(url: String) {
    }

    fun validateIntent(intent: Intent) {
    }


    /**
     * 直播关联登录
     */
    fun onRequestLiveLinkLogin(ctx: Activity, type: Int) {

        // If the game detail, its linkGameInfo or the xfEntity is null, gameXfEntity stays null
        // and the method returns without a request or a toast.
        val gameProfileEntity  = GamePlayingManager.gameState.gameDetail
        var gameXfEntity: GameXFEntity? = null
        gameProfileEntity?.let {
            it.linkGameInfo?.let {
                gameXfEntity = it.xfEntity
            }
        }

        gameXfEntity?.let {
            LogUtils.dTag("6666",it.toString())
            // Null icon, activity id, name or game id fields become empty strings, and type is
            // passed through unchanged.
            val liveLinkLoginConfig = CCGLiveLinkLoginConfig.Builder()
                .setAppQQConnectId(Constant.qqZoneKey) //sdk qq connect id
                .setAvatar(ZennoRioUtils.getAvatar()) //头像
                .setGameIcon(it.icon ?: "") //游戏icon
                .setPkgName("com.mobile.cloudgames") //宿主包名
                .setActId(it.acitid ?: "") //活动id
                .setLivePlatId("870") //直播平台
                .setGameName(it.name ?: "") // 游戏名称
                .setNickName(ZennoRioUtils.getNickname()) //用户昵称
                .setUid(ZennoRioUtils.getUid()) //用户uid
                .setSigKey("YOUR_SIG_KEY") //腾讯openid签名key
                .setSecKey("YOUR_SEC_KEY") //腾讯openid秘钥key
                .setGameId(it.tx_gameid ?: "") //游戏id
                .setType(type) //请求类型
                .build()


            // If zennoRioManager is null, the safe call skips the login, so none of the callbacks
            // below can run.
            ZennoRioHelper.zennoRioManager?.
            liveLinkLogin(ctx, liveLinkLoginConfig, object : COnCGLiveLinkLoginListener {
                override fun jumpToQqMiniProgram(appId: String, path: String, version: String) {
                    //拉起到qq小程序
                    val mTencent = Tencent.createInstance(Constant.qqZoneKey, ctx)
                    mTencent.startMiniApp(ctx, appId, path, version)
                }


                override fun jumpToWxMiniProgram(userName: String, path: String, type: Int) {
                    // A new WeChat API object is created on each call, and the result of sendReq
                    // is not checked.
                    val wxApi =
                        WXAPIFactory.createWXAPI(ctx, Constant.wxAppId)
                    val req = WXLaunchMiniProgram.Req()
                    //填小程序原始id
                    req.userName = userName
                    //拉起小程序页面的可带参路径
                    req.path = path
                    //小程序类型
                    req.miniprogramType = type
                    wxApi.sendReq(req)
                }

                override fun onError(code: String, msg: String) {
                    // Only the error code appears in the toast, and msg is ignored.
                    ToastHelper.showTextWithDuration("登录失败（$code），请重试。若一直失败可通过【意见反馈】联系我们", true)
                }
            })
        }
    }


}
