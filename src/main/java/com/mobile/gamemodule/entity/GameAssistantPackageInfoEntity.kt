/*
 * Holds a record that Gson fills through the SerializedName keys: a package with its link, size
 * and version fields and three integer flags. It is Parcelable so it can be passed between Android
 * components. writeToParcel writes all eleven fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * always change together.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameAssistantPackageInfoEntity(

    @SerializedName("gid")
    var gid: String? = null,

    @SerializedName("package_name")
    var packageName: String? = null,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("md5_str")
    var md5Str: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("is_remind")
    var is_remind: Int = 0,

    @SerializedName("is_mandatory")
    var isMandatory: Int = 0,

    @SerializedName("update_link")
    var updateLink: String? = null,

    @SerializedName("file_size")
    var fileSize: Long = 0,

    @SerializedName("skip_waiting")
    var skipWaiting: Int = 0,

    @SerializedName("versioncode")
    var versionCode: String? = null
) : Parcelable {
    /**
     * Reads values by position, so a String, Int or Long read out of turn shifts every later
     * field; the order and types here must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false, and isRemind and
     * isSkipWaiting follow the same rule.
     */
    fun isForceUpdates(): Boolean = isMandatory == 1

    fun isRemind(): Boolean = is_remind == 1

    fun isSkipWaiting(): Boolean = skipWaiting == 1

    /**
     * Nullable strings are written as they are, and Parcel's readString on the other side returns
     * null again, so values missing from the JSON stay null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gid)
        parcel.writeString(packageName)
        parcel.writeString(msg)
        parcel.writeString(md5Str)
        parcel.writeString(name)
        parcel.writeInt(is_remind)
        parcel.writeInt(isMandatory)
        parcel.writeString(updateLink)
        parcel.writeLong(fileSize)
        parcel.writeInt(skipWaiting)
        parcel.writeString(versionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a static field with the name CREATOR to rebuild instances; newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<GameAssistantPackageInfoEntity> {
        override fun createFromParcel(parcel: Parcel): GameAssistantPackageInfoEntity {
            return GameAssistantPackageInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<GameAssistantPackageInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
