/*
 * Gson model of the sign-in activity list and its title.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineSignActivitiesEntity {
    @SerializedName("sign_task_list")
    var signTaskList: List<MineTaskSignActivityItemEntity>? = null

    /**
     * Stays empty when the key is missing.
     */
    @SerializedName("title")
    var title: String = ""
}
