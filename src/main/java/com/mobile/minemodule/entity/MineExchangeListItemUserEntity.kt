/*
 * Maps one user entry through Gson. The three text fields start as empty strings, while userID
 * starts as null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeListItemUserEntity {
    @SerializedName("avatar")
    var icon: String = ""
    
    @SerializedName("nickname")
    var title: String = ""
    
    @SerializedName("award_name")
    var subtitle: String = ""
    
    @SerializedName("user_id")
    var userID: String? = null
}
