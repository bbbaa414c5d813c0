/*
 * Callback-based account queries. Each takes the IDs it needs and answers through an
 * OnCGGameInfoListener typed by its result: strings for user status, room code and game token.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioLiveUrl
import com.zennorio.paas.model.ZennoRioStateInfo

/**
 * 账号相关的游戏状态、房间与直播接口
 */
interface CGGameAccountApi {
    fun getUserStatus(uid: String, listener: OnCGGameInfoListener<String>)
    fun getRoomCode(uid: String, listener: OnCGGameInfoListener<String>)
    fun getGameToken(uid: String, gid: String, listener: OnCGGameInfoListener<String>)
    fun getLiveUrl(uid: String, hostId: String, listener: OnCGGameInfoListener<ZennoRioLiveUrl>)
    fun getGameState(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>)
}
