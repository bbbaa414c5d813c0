/*
 * Holds one recommended macro filled by Gson, plus isInLocal, which has no SerializedName,
 * defaults to false and is set in code. isUsed joins two sources: the server's is_use flag and
 * local presence.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * 游戏宏选择 宏数据详情
 */
class GameRecommendKeyMacrosBean {

    //宏id
    @SerializedName("id")
    var id: String? = null
    //宏版本号
    @SerializedName("version")
    var version: String? = null
    //宏作者用户id
    @SerializedName("client_id")
    var clientID: String? = null
    //是否被添加到用户宏收藏库
    @SerializedName("is_use")
    var is_use: String? = null
    //宏的用户信息
    @SerializedName("user_info")
    var userInfo: LoginUserInfoEntity? = null
    //宏文件标题
    @SerializedName("title")
    var macroName: String? = null
    //宏文件快捷修改按钮名称
    @SerializedName("button_title")
    var keyName: String? = null
    //宏文件介绍
    @SerializedName("instruction_text")
    var desc: String? = null
    //宏文件分享链接
    @SerializedName("link")
    var link: String? = null
    //宏文件使用说明
    @SerializedName("description_1")
    var subtitle: String? = null
    //使用该配置宏需要完成的操作
    @SerializedName("description_2")
    var bottom: String? = null
    //是否在本地有该宏文件
    var isInLocal = false

    /**
     * 是否已使用该宏文件（已添加或本地已有）
     */
    fun isUsed(): Boolean {
        // The match is exact and case sensitive, so "True" or "1" counts as not added unless
        // isInLocal is true.
        return (is_use != null && "true" == is_use
                || isInLocal)
    }
}
