/*
 * Holds welfare tip data read by Gson and sends it through Android Parcels by hand. writeToParcel
 * and Creator cover the same eight fields in constructor order, and the predicates turn server
 * codes into booleans.
 */
package com.mobile.minemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineWelfareTipEntity(
        @SerializedName("tip")
        var tip: String? = null,
        @SerializedName("button")
        var button: String? = null,
        @SerializedName("welfare_tips")
        var welfareTips: String? = null,
        @SerializedName("tip_type")
        var tipType: Int = 2, // 1:普通用户顶级用户提醒
        @SerializedName("exchange")
        var exchange: MineExchangeListStatusEntity? = null,
        @SerializedName("auction")
        var auction: MineExchangeListStatusEntity? = null,
        @SerializedName("welfare_status")
        var welfareStatus: Int = 0, // 1、2 时展示福利相关布局
        @SerializedName("acquisition_status")
        var acquireNew: String? = null            // 1:展示新福利提醒
) : Parcelable {

    /**
     * This is false under the default tipType of 2, so it only becomes true when the server sends
     * 1.
     */
    fun isCommonUserHighest() = tipType == 1

    /**
     * The comparison is on strings, so only exactly "1" counts, and null, "0" or "01" give false.
     */
    fun showAcquireNew() = acquireNew != null && "1" == acquireNew

    // 展示福利相关的布局
    fun showWelfareView() = welfareStatus == 1 || welfareStatus == 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tip)
        out.writeString(button)
        out.writeString(welfareTips)
        out.writeInt(tipType)
        // A 0 or 1 flag is written before the nested object so the reader knows whether to call
        // createFromParcel, and auction below follows the same scheme.
        if (exchange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            exchange?.writeToParcel(out, flags)
        }
        if (auction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            auction?.writeToParcel(out, flags)
        }
        out.writeInt(welfareStatus)
        out.writeString(acquireNew)
    }

    class Creator : Parcelable.Creator<MineWelfareTipEntity> {
        /**
         * This reads in exactly the order writeToParcel wrote, including each presence flag before
         * its nested object, so moving a read or write on one side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): MineWelfareTipEntity {
            return MineWelfareTipEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<MineExchangeListStatusEntity>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<MineExchangeListStatusEntity>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MineWelfareTipEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineWelfareTipEntity> = Creator()
    }
}
