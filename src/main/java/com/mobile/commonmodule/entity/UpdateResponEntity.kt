package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of the app update check; handed to VersionUpdateDialog as a Parcelable.
 */
@Parcelize
class UpdateResponEntity(
    @SerializedName("is_update")
    var isUpdate: Boolean = false,
    @SerializedName("is_must")
    var isMust: Boolean = false,
    @SerializedName("is_remind")
    var isRemind: Boolean = false,
    @SerializedName("version")
    var version: String = "",
    @SerializedName("pid")
    var pid: String = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("md5")
    var md5: String? = null,
    @SerializedName("down_url")
    var downUrl: String = "",
    @SerializedName("alternate_url")
    var alternateUrl: String? = null
) : Parcelable
