/*
 * Title and subtitle text for one quit popup, read from the JSON keys title and subtitle and
 * passed between components as a Parcelable.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeLimitQuitEntity(
    @SerializedName("title")
    var title: String ? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null
) : Parcelable
