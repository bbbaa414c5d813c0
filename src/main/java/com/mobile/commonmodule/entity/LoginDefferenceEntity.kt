/*
 * Bundles two LoginDefferenceItemEntity values from last_data and now_data with an
 * InfoPopVerifiedEntity from verified. It parcels them by handing each present child to that
 * child's own writeToParcel, then rebuilding it through that child's CREATOR. Each child is
 * preceded by a presence flag, so the reader knows whether to call the child's CREATOR. Writes and
 * reads must follow the same field order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class LoginDefferenceEntity(
  @SerializedName("last_data")
  var last: LoginDefferenceItemEntity? = null,
  @SerializedName("now_data")
  var now: LoginDefferenceItemEntity? = null,
  @SerializedName("verified")
  var verifiedEntity: InfoPopVerifiedEntity? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  // Each nullable field is written as a presence flag (0/1) followed by its contents
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (last == null) parcel.writeInt(0) else {
      parcel.writeInt(1);last!!.writeToParcel(parcel, flags)
    }

    if (now == null) parcel.writeInt(0) else {
      parcel.writeInt(1);now!!.writeToParcel(parcel, flags)
    }

    if (verifiedEntity == null) parcel.writeInt(0) else {
      parcel.writeInt(1);verifiedEntity!!.writeToParcel(parcel, flags)
    }
  }


  class Creator : Parcelable.Creator<LoginDefferenceEntity> {
    override fun createFromParcel(parcel: Parcel): LoginDefferenceEntity {
      // Arguments are evaluated left to right, so each flag and child is read in the write order
      // last, now, verifiedEntity. For example, with last null, now set and verifiedEntity null,
      // the parcel holds 0, then 1 followed by now's three strings, then 0.
      return LoginDefferenceEntity(
          if (parcel.readInt() == 0) null else LoginDefferenceItemEntity.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else LoginDefferenceItemEntity.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else InfoPopVerifiedEntity.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<LoginDefferenceEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoginDefferenceEntity> = Creator()
  }
}
