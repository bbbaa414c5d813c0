package com.mobile.minemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 个人中心-我的-版位item
 */
@Parcelize
data class MineRankTypeItemEntity(
    @SerializedName("rank_id")
    var id: String? = null,

    @SerializedName("rank_style")
    var uiType: String? = null,

    @SerializedName("user_or_game")
    var type: String? = null,

    @SerializedName("is_check")
    var check: String? = null,

    @SerializedName("rank_name")
    var title: String? = null,

    @SerializedName("rank_style_msg")
    var subType: MutableList<MineRankSubTypeItemEntity>? = null,
) : Parcelable
