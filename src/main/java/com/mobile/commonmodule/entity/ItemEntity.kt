/*
 * Title and subtitle read by Gson from JSON; @Parcelize generates the Parcel code, and absent keys
 * stay null.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemEntity(

    //标题
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

) : Parcelable
