package com.zennorio.paas.model

/**
 * 用户信息(用户唯一ID、appId、token等)
 *
 * @property gid String
 * @property token String
 * @property appId String
 * @property userLevel Int
 * @property uid String
 * @property cid String
 */
data class ZennoRioUserInfo(
    var uid: String = "",//用户唯一id
    var gid: String = "",
    var token: String = "",//登录token
    var appId: String = "",
    var userLevel: Int = 1,//用户等级
    var cid: String = ""
)
