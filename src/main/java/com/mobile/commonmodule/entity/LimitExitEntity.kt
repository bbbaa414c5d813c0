/*
 * Keeps four optional display strings that Gson parses from title, play_title, play_time and
 * subtitle, and parcels them as nullable strings. Reading and writing share the order title,
 * time_title, time_content, subtitle.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class LimitExitEntity(
  @SerializedName("title")
  var title: String? = null,
  @SerializedName("play_title")
  var time_title: String? = null,
  @SerializedName("play_time")
  var time_content: String? = null,
  @SerializedName("subtitle")
  var subtitle: String? = null) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The order here must match the positional reads in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(time_title)
    parcel.writeString(time_content)
    parcel.writeString(subtitle)
  }


  class Creator : Parcelable.Creator<LimitExitEntity> {
    override fun createFromParcel(parcel: Parcel): LimitExitEntity {
      // None of the reads is forced non-null, so a field that was null when written comes back as
      // null.
      return LimitExitEntity(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<LimitExitEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LimitExitEntity> = Creator()
  }
}
