/*
 * One macro script row parsed by Gson, plus a local in-use flag. It checks its VIP type and active
 * status against string codes.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 宏命令脚本的列表entity
 *
 */
class MyKeyMacrosContentEntity {

    @SerializedName("id")
    var id: String? = null //唯一id

    @SerializedName("client_id")
    var clientID: String? = null

    @SerializedName("title")
    var macroName: String? = null //宏命令名称

    @SerializedName("version")
    var subtitle: String? = null //宏命令版本

    @SerializedName("button_title")
    var keyName: String? = null //按键名称

    @SerializedName("type")
    var type: String? = null

    /**
     * 当前条目的状态
     */
    @SerializedName("status")
    var status: String? = null

    /**
     *文件名字
     */
    @SerializedName("file_name")
    var file_name: String? = null

    /**
     *宏命令地址
     */
    @SerializedName("link")
    var link: String? = null

    /**
     * 当前条目是否正在使用
     */
    var isInUse: Boolean = false;


    /**
     * Only type "2" counts as VIP; null or any other value does not.
     */
    fun isVipType(): Boolean {
        return type != null && "2".equals(type)
    }

    /**
     * 状态是否为1
     */
    fun isStatusActive(): Boolean {
        // Only status "1" counts as active; the null check makes a missing status false.
        return status != null && status.equals("1")
    }

}
