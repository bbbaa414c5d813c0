/*
 * Login callbacks; only isAlreadyLogin has a default empty body, so implementers must override the
 * other methods.
 */
package com.mobile.commonmodule.cgsdkplugin

/**
 * 登录跳转接口（用于继承扩展）
 */
interface COnCGLiveLinkLoginListener {

    /**
     * 已登录情况下
     */
    fun isAlreadyLogin(){

    }

    /**
     * Reports a login failure as code and message strings.
     */
    fun onError(code: String, msg: String)


    /**
     * 跳转微信小程序
     */
    fun jumpToWxMiniProgram(userName: String,path: String,type: Int)

    /**
     * 跳转QQ小游戏
     */
    fun jumpToQqMiniProgram(appId: String,path: String,version:String)
}
