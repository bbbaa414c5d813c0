/*
 * Holds a Gson-mapped page of the user's game list with a popup payload, score and paging fields.
 * isHasMore turns the integer has_more flag into a Boolean, and the companion holds the tab type
 * codes.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class MineMyGameRespEntity(

    @SerializedName("list")
    var list: List<MyGameItemEntity>? = null,
    @SerializedName("pop")
    var popInfo: MyGamePopEntity? = null,

    @SerializedName("score")
    var  score:String? = null,

    @SerializedName("more")
    var  more:String? = null,

    var num:String = "0",

    /**
     * 数据总数量
     */
    var count: Int = 0,
    @SerializedName("has_more")
    var hasMore: Int = 0,
    var title:String? = null
) {

    /**
     * Only 1 means more data. The default 0, used when the field is absent, or any other number
     * gives false.
     */
    fun isHasMore(): Boolean {
        return hasMore == 1
    }

    companion object{
        const val MY_GAME_TAB_TYPE_CLOUD = 1;
        const val MY_GAME_TAB_TYPE_FAST = 2;
        const val MY_GAME_TAB_TYPE_MINI = 3;
    }
}
