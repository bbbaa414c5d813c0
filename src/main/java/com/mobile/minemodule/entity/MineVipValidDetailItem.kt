/*
 * One titled group of validity detail rows; without SerializedName, Gson matches keys by property
 * name.
 */
package com.mobile.minemodule.entity

data class MineVipValidDetailItem(
    var title: String? = null,
    var list: MutableList<MineVipValidDetailSub>? = null
)
