/*
 * Reads one prop from the goods key. entity is null if that key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 单个道具的最新数据
 */
class MineMallPropsTypeItemUpdateEntity {
    @SerializedName("goods")
    var entity: MineMallPropsEntity? = null
}
