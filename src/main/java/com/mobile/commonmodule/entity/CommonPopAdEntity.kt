/*
 * Wraps the pop ads under the JSON key list, read through getPopAd; it is null when the key is
 * absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonPopAdEntity {

    @SerializedName("list")
    private var popAd: MutableList<PopAdEntity>? = null

    fun getPopAd(): MutableList<PopAdEntity>? = popAd
}
