/*
 * Maps the temporary gold reply into a list of rows plus header and footer texts, which are read
 * from tip_title and footer_title.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineGameTimeOutTempGoldEntity {
    
    @SerializedName("list")
    var list: List<MineGameTimeOutTempGoldItemEntity>? = null
    
    @SerializedName("tip_title")
    var top: String? = null
    
    @SerializedName("footer_title")
    var bottom: String? = null
}
