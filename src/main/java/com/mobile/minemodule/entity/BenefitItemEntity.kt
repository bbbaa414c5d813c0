/*
 * Gson-mapped benefit item: JSON keys img and content fill icon and desc, while title maps by its
 * own name.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class BenefitItemEntity(
        var title: String? = null,

        @SerializedName("img")
        var icon: String? = null,

        @SerializedName("content")
        var desc: String? = null
)
