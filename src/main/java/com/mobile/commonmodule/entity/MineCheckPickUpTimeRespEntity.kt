/*
 * Response carrying an optional nested InfoEntity under the JSON key "info", made Parcelable by
 * hand. Writing puts an int presence flag (0 for null, 1 otherwise) and then lets info write
 * itself. Reading checks that flag and, on 1, hands the rest of the parcel to the parcelize
 * creator for InfoEntity. Both sides must keep this flag-then-body order.
 */
package com.mobile.commonmodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineCheckPickUpTimeRespEntity(
        @SerializedName("info") var info: InfoEntity? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MineCheckPickUpTimeRespEntity> {
        override fun createFromParcel(parcel: Parcel): MineCheckPickUpTimeRespEntity {
            return MineCheckPickUpTimeRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<MineCheckPickUpTimeRespEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<InfoEntity>().createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (info == null) 0 else 1)
        info?.writeToParcel(parcel, flags)
    }
}
