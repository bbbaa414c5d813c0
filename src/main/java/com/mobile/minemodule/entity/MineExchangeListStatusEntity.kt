/*
 * Holds a title, a status code and a tip that can be passed through a Bundle or Intent. show() is
 * true only for status "1".
 */
package com.mobile.minemodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MineExchangeListStatusEntity(
        @SerializedName("title")
    var subtitle: String? = null,
        
        @SerializedName(value = "status")
    var status: String? = null,
        
        @SerializedName(value = "tip")
    var tip: String? = null,
): Parcelable {
    
    fun show(): Boolean {
        return status != null && "1" == status
    }
    
}
