/*
 * Maps the reply that lists exchanged users into a heading, an empty-state text read from
 * none_title, and grouped sublists of entries.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeListUserRespEntity {
    @SerializedName("title")
    var title: String? = null
    
    @SerializedName("none_title")
    var empty: String? = null
    
    @SerializedName("list")
    var list: List<MineExchangeListUserSubRespEntity>? = null
}
