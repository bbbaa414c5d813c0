/*
 * Holds one entry of a ranked list as a Gson-mapped data class that can also travel through
 * Android Parcels. Gson fills the fields from the JSON keys named in SerializedName. The three
 * is... methods turn the raw numeric or string state fields into booleans. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and encoding, or a round trip restores
 * values into the wrong fields.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineRankSubItemEntity(
    @SerializedName("id") @Nullable
    var id: String? = null,

    @SerializedName("img") @Nullable
    var img: String? = null,

    @SerializedName("avatar_box") @Nullable
    var box: String? = null,

    @SerializedName("name") @Nullable
    var title: String? = null,

    @SerializedName("subtitle") @Nullable
    var subTitle: String? = null,

    @SerializedName("play_type") @Nullable
    var playType: String? = null,

    @SerializedName("value") @Nullable
    var value: String? = null,

    @SerializedName("game_type") @Nullable
    var game_type: String? = null,

    @SerializedName("package_name") @Nullable
    var package_name: String? = null,

    @SerializedName("download_url") @Nullable
    var down_url: String? = null,

    @SerializedName("md5_str") @Nullable
    var md5: String? = null,

    @SerializedName("eternal_star") @Nullable
    var lifelong: String? = null,

    @SerializedName("book_state") @Nullable
    var bookState: Int? = -1,

    @SerializedName("vip_state") @Nullable
    var vipState: String? = null,

    @SerializedName("versioncode") @Nullable
    var versioncode: String? = null,

    @SerializedName("size_byte_total") @Nullable
    var size: String? = null,

    @SerializedName("vip_level") @Nullable
    var vipLevel: String? = null,

    @SerializedName("vip_png") @Nullable
    var vipIcon: String? = null,

    @SerializedName("is_app") @Nullable
    var is_app: Int? = -1

) : Parcelable {

    /**
     * True only when bookState is exactly 1. The default -1, null and any other number all count
     * as not booked.
     */
    fun isBooked(): Boolean {
        return bookState == 1
    }

    fun isVip(): Boolean {
        // Null, an empty string and any string other than exactly "1" give false. For example,
        // "01" or "true" are not treated as VIP.
        return !TextUtils.isEmpty(vipState) && vipState == "1"
    }

    fun isApp(): Boolean {
        // is_app defaults to -1, so an entry whose JSON lacks the key is not treated as an app.
        // Only the value 1 gives true.
        return is_app == 1
    }

    /**
     * Writes twelve strings, then bookState, five more strings, then is_app, all in constructor
     * order. createFromParcel reads by position, so any added or reordered field must change in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(box)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(playType)
        parcel.writeString(value)
        parcel.writeString(game_type)
        parcel.writeString(package_name)
        parcel.writeString(down_url)
        parcel.writeString(md5)
        parcel.writeString(lifelong)
        // Parcel has no nullable int, so a 0 flag marks null and a 1 flag is followed by the
        // value. For example, bookState 1 writes 1,1, while null writes only 0.
        if (bookState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bookState!!)
        }
        parcel.writeString(vipState)
        parcel.writeString(versioncode)
        parcel.writeString(size)
        parcel.writeString(vipLevel)
        parcel.writeString(vipIcon)
        // Uses the same flag-then-value encoding as bookState. It is the last value written,
        // matching the last constructor argument read back.
        if (is_app == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.is_app!!)
        }
    }

    override fun describeContents(): Int {
        // Nothing written here needs special content flags, so 0 is returned.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineRankSubItemEntity> {
        /**
         * Each read binds to the constructor parameter at the same position. One missing or extra
         * read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): MineRankSubItemEntity {
            // Nullable ints are written as a presence flag followed by the value
            return MineRankSubItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Supplies typed arrays when arrays of this class are read from a Parcel.
         */
        override fun newArray(size: Int): Array<MineRankSubItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
