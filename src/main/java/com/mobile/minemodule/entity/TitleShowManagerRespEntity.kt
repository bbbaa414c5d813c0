/*
 * Gson maps the backpack and showcase_wall item lists here, and reads auto_show_title as a string
 * flag through isAutoShow.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class TitleShowManagerRespEntity(@SerializedName("backpack")
                                      var list:List<TitleWallItemEntity>?=null,
                                      @SerializedName("showcase_wall")
                                      var show:List<TitleWallItemEntity>?=null,
                                      @SerializedName("auto_show_title")
                                      var switch:String?=null) {

    /**
     * Only the exact string "1" gives true; null, "0" or any other value gives false.
     */
    fun isAutoShow():Boolean{
        return switch != null && "1" == switch
    }
}
