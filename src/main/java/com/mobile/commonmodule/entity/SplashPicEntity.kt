/*
 * Carries a launch picture and its state value, which Gson fills from launch_pic and
 * launch_pic_state, and passes them between components as a Parcelable. The string is written
 * before the int, and CREATOR reads them back in that same order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

@ClassMarker
data class SplashPicEntity(
   @SerializedName("launch_pic")
    var launchPic: String = "",
    @SerializedName("launch_pic_state")
    var launchPicState: Int = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(launchPic)
        out.writeInt(launchPicState)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplashPicEntity> {
            override fun createFromParcel(parcel: Parcel): SplashPicEntity {
                // The string read is asserted non-null because launchPic is a non-null String.
                return SplashPicEntity(
					parcel.readString()!!, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SplashPicEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
