/*
 * Gson fills the showcase wall list, the equipped item, the total count as a string and the
 * settings-button flag.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class TitleWallRespEntity(@SerializedName("showcase_wall")
                               var list: List<TitleWallItemEntity>?=null,
                               @SerializedName("equipped_info")
                               var inWear: TitleWallItemEntity?=null,
                               @SerializedName("total")
                               var size:String?=null,
                               @SerializedName("show_setting_button")
                               var manager:String?=null
                            ) {

    /**
     * Reads show_setting_button; only the exact string "1" returns true, so null or "0" return
     * false.
     */
    fun isManagerOne():Boolean{
        return manager != null && "1" == manager
    }
}
