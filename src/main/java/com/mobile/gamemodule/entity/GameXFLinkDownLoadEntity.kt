package com.mobile.gamemodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * des:   兔费游戏下载  链接
 **/
@Parcelize
data class GameXFLinkDownLoadEntity(
    @SerializedName("id")
    var game_id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("icon_url")
    var icon: String? = null,
    @SerializedName("size_byte")
    var size: String? = null,
    @SerializedName("md5_str")
    var md5: String? = null,
    @SerializedName("is_update")
    var update: String? = null,
    @SerializedName("versioncode")
    var versioncode: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("tips_one_less_than_13")
    var lessThan: String? = null,
    @SerializedName("tips_one_other_13")
    var tipOther: String? = null,
    @SerializedName("tips_two")
    var tip_two: String? = null
) : Parcelable
