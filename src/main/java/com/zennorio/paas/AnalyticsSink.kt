/*
 * The setters carry session context: app, user, spec, region and game instance. Each report method
 * takes an action code, and the error variants also take an event code and a message.
 */
package com.zennorio.paas

/**
 * 统计事件的接收方：会话信息与各类事件
 */
interface AnalyticsSink {
    fun setAppId(appId: String)
    fun setUserInfo(userId: String, userToken: String, userLevel: Int, gameId: String)
    fun setSpecId(sid: Int, specId: String)
    fun setRegion(region: String)
    fun setGameInstanceId(gameInstanceId: String)
    fun reportEventA(action: Int)
    fun reportEventB(action: Int)
    fun reportEventC(action: Int)
    fun reportStreamStart(action: Int)
    fun reportStreamStop(action: Int)
    fun reportStreamEnd(action: Int)
    fun reportStreamError(action: Int)
    fun reportSpecEvent(action: Int)
    fun reportErrorMessage(action: Int, errorMsg: String)
    fun reportErrorEvent(action: Int, event: Int, errorMsg: String)
    fun reportFailure(action: Int, event: Int, errorMsg: String)
    fun reportErrorWithCooldown(action: Int, event: Int, errorMsg: String)
}
