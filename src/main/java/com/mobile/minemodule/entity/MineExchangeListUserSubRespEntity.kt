/*
 * Maps one named group of the user reply. Its list holds the per-user entries.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeListUserSubRespEntity {
    @SerializedName("name")
    var title: String? = null
    
    @SerializedName("list")
    var list: List<MineExchangeListItemUserEntity>? = null
}
