/*
 * Wraps a JSON list of ItemEntity; @Parcelize generates its Parcel read and write code.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InfoEntity(

    @SerializedName("list")
    var list: MutableList<ItemEntity>? = null,
) : Parcelable
