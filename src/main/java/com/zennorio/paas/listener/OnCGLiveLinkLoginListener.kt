package com.zennorio.paas.listener

interface OnCGLiveLinkLoginListener {

    /**
     * 已经登录回调
     */
    fun isAlreadyLogin() {}

    /**
     * 跳转微信小程序回调
     * @param userName 原始ID
     * @param path 拉起小程序携带的参数
     * @param type 拉起小程序的类型: 0-发布版，1-测试版，2-体验版
     */
    fun jumpToWxMiniProgram(userName: String, path: String, type: Int)

    /**
     * 跳转QQ小程序回调
     * @param appId 程序appId
     * @param path 拉起小程序携带的参数
     * @param version 拉起小程序的版本
     */
    fun jumpToQqMiniProgram(appId: String, path: String, version: String)

    /**
     * 登录异常回调
     */
    fun onError(code: String, msg: String)
}
