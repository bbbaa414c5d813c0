/*
 * A feedback question decoded by Gson, whose title is also the text shown in the wheel picker.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.zyyoona7.wheel.IWheelEntity

class MineFeedbackQuestionEntity : IWheelEntity {

    @SerializedName("id")
    var id = ""

    @SerializedName("title")
    var title = ""

    override fun getWheelText(): String {
        return title
    }
}
