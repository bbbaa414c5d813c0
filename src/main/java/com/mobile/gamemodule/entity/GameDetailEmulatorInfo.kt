/*
 * Parcelable Gson record of a game's emulator files: a file path with its MD5, a .so path with its
 * MD5, and the JSON file_name, stored in mame_game_name.
 */
package com.mobile.gamemodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GameDetailEmulatorInfo(
    @SerializedName("file_path")
    var file_path: String? = null,
    @SerializedName("md5_str")
    var md5_str: String? = null,
    @SerializedName("so_file_path")
    var so_file_path: String? = null,
    @SerializedName("so_md5_str")
    var so_md5_str: String? = null,
    @SerializedName("file_name")
    var mame_game_name: String? = null
) : Parcelable
