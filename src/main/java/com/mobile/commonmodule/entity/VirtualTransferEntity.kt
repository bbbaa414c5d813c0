/*
 * Describes one transferable package parsed from JSON, mapping the key id to gid and md5_file to
 * md5File, and is Java-serializable.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VirtualTransferEntity(
        @SerializedName("package")
        var packageName: String? = null,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("id")
        var gid: String = "",
        @SerializedName("md5_file")
        var md5File: String = "",
        @SerializedName("versioncode")
        var versioncode: String?  = null) : Serializable
