/*
 * Holds three non-null strings parsed from type, avatar and nickname, and parcels them in that
 * order. LoginDefferenceEntity nests two of these.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class LoginDefferenceItemEntity(
  @SerializedName("type")
  var type: String = "",
  @SerializedName("avatar")
  var avatar: String = "",
  @SerializedName("nickname")
  var nickname: String = "") : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(avatar)
    parcel.writeString(nickname)
  }


  class Creator : Parcelable.Creator<LoginDefferenceItemEntity> {
    override fun createFromParcel(parcel: Parcel): LoginDefferenceItemEntity {
      // Each `!!` relies on writeToParcel having stored three non-null strings in this order. If a
      // read returns null, it throws NullPointerException.
      return LoginDefferenceItemEntity(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<LoginDefferenceItemEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoginDefferenceItemEntity> = Creator()
  }
}
