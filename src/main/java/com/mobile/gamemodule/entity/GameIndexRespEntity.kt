/*
 * Gson-mapped response for the game index, holding the type list, common config, search terms,
 * message flag and award.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonConfigEntity

class GameIndexRespEntity {

    @SerializedName("list")
    var list: List<GameTypeIndexItem>? = null

    @SerializedName("config_data")
    var configEntity: CommonConfigEntity? = null

    @SerializedName("searchTerm")
    var searchList: List<String>? = null

    /**
     * Stays -1 when the field is absent; hasUnreadMessage is true only for 1, so 0 and -1 both
     * mean no unread message.
     */
    @SerializedName("systemMessage")
    var msgCount = -1

    @SerializedName("award")
    var award: Int = 0

    fun hasUnreadMessage(): Boolean {
        return msgCount == 1
    }
}
