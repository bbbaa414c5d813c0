/*
 * Wraps the JSON list of question items. The companion defines two string codes for question
 * types.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineQuestionRespEntity {

    /**
     * Stays null when the response omits "list".
     */
    @SerializedName("list")
    var list: List<MineQuestionItemEntity>? = null

    companion object {

        const val TYPE_QUESTION_NORMAL = "1"
        const val TYPE_QUESTION_GAME = "2"

    }
}
