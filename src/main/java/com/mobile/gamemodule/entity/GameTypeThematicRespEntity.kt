/*
 * Gson-mapped topic page: a title plus the modules from the list key, held in commonItems.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 专题页：一页专题内容，各运营位与分类页相同
 */
class GameTypeThematicRespEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("list")
    var commonItems: List<GameTypeCommonItem>? = null
}
