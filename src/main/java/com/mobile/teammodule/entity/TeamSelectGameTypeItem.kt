/*
 * Game category record parsed by Gson, where type defaults to 1 and sort arrives as a string.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TeamSelectGameTypeItem {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("type")
    var type = 1

    @SerializedName("sort")
    var sort: String = ""
}
