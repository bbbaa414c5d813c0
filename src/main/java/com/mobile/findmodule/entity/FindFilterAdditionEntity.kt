/*
 * Gson parses two optional tag lists, char_tags and mic, into this entity.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindFilterAdditionEntity(
    @SerializedName("char_tags")
    val personalityList: List<FindFilterGameEntity>? = null,
    @SerializedName("mic")
    val micList: List<FindFilterCommonEntity>? = null
) {
    /**
     * These getters return the raw lists unchanged, so callers must still handle null.
     */
    val personalityListValue get() = personalityList
    val micListValue get() = micList
}
