/*
 * Wraps the avatar frame list. A missing list key leaves list null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 头像框列表
 */
class MineChangeAvatarBoxRespEntity {
    @SerializedName("list")
    var list: MutableList<MineChangeBoxItemEntity>? = null
}
