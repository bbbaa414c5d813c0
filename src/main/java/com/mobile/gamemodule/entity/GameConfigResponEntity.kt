/*
 * Gson-mapped game config holding an archive-lock flag with its disabled text, plus a voice_state
 * flag where "1" means hidden.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameConfigResponEntity {

    @SerializedName("del_archive")
    var enableArchiveLock: String? = null//1-该功能可用，否则不可用

    @SerializedName("del_archive_content")
    var lockArchiveTip: String? = null//禁用文案

    @SerializedName("voice_state")  //1为隐藏
    var voice_state: String? = null
}
