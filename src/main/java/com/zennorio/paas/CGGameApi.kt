/*
 * Prepare reports through OnCGGamePrepareListener, and the queries report through a typed
 * OnCGGameInfoListener. The stop and give-up calls return nothing and take no listener.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioContainerInfo
import com.zennorio.paas.model.ZennoRioQueueInfo
import com.zennorio.paas.net.base.BaseData

/**
 * 游戏的准备、排队、容器与手柄接口
 */
interface CGGameApi {
    fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener)
    fun extendPlayTime(uid: String, gid: String, duration: Int, listener: OnCGGameInfoListener<String>)
    fun getContainerInfo(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>)
    fun getContainerStatus(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>)
    fun queryControllerState(hostUid: String, controllerId: String, listener: OnCGGameInfoListener<BaseData>)
    fun stopCurrentGame()
    fun stopPrepare(uid: String, gid: String, token: String)
    /**
     * Unlike stopPrepare, this call accepts a null account ID and token.
     */
    fun giveUpEnterGame(gameId: String, accountId: String?, accountToken: String?)
    /**
     * The queue lookup uses the user level and game ID, with no account ID.
     */
    fun getQueueInfo(userLevel: Int, gameId: String, listener: OnCGGameInfoListener<ZennoRioQueueInfo>)
}
