/*
 * Gson-mapped id, title and subtitle, each empty when its JSON key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineLogoutIndexRespEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("subtitle")
    var subtitle: String = ""
}
