/*
 * Parcelable sign-in pop pairing this reward ("reward") with the next day's ("nextDayReward");
 * both may be null.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonNewComerSignPopEntity(

    @SerializedName("reward")
    var info: CommonNewComerGiftItemEntity? = null,

    @SerializedName("nextDayReward")
    var next: CommonNewComerGiftItemEntity? = null

) : Parcelable
