/*
 * Maps a total string and a subtitle string from JSON through Gson. Each stays null when its key
 * is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineGameTimeDetailItemSubEntity {
    
    @SerializedName("total")
    var total: String? = null
    
    @SerializedName("subtitle")
    var subtitle: String? = null
    
}
