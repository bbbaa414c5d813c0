/*
 * Gson wrapper that reads the JSON "list" into MineQuestionTabEntity items, leaving null if the
 * key is missing.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineQuestionTabListEntity {
    @SerializedName("list")
    var list: List<MineQuestionTabEntity>? = null
}
