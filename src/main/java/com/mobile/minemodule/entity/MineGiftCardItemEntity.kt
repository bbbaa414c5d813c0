/*
 * Holds one gift card row that Gson fills from JSON by the field names in each SerializedName
 * annotation. It answers two display questions by checking whether a string flag equals "1". It
 * can be passed between Android components as a Parcelable. Writing and reading go through one
 * fixed sequence: twelve strings, then isUpdate as an int, then four strings. writeToParcel and
 * createFromParcel must keep that same order.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineGiftCardItemEntity constructor(
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("price")
    var price: String? = null,
    @field:SerializedName("pic")
    var icon: String? = null,
    @field:SerializedName("avatar")
    var avatar: String? = null,
    @field:SerializedName("nickname")
    var nick: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("state_tip")
    var statusMsg: String? = null,
    @field:SerializedName("state_tip_img")
    var stateIcon: String? = null,
    @field:SerializedName("sign")
    var sign: String? = null,
    @field:SerializedName("show_btn")
    var key: String? = null,

    @field:SerializedName("pic_tag_state")
    var pic_tag_state: String? = null,

    @field:SerializedName("ctime")
    var time: String? = null,


    var isUpdate: Boolean = false, // 默认不刷新

    @field:SerializedName("utime")
    var activationTime: String? = null,

    @field:SerializedName("order_sn")
    var order_sn: String? = null,   //订单号

    @field:SerializedName("gift_tip")
    var gift_tip: String? = null,
    @field:SerializedName("subtitle")
    var subtitle: String? = null,

    ) : Parcelable {

    /**
     * True only when key, filled from the "show_btn" JSON field, is exactly "1". A null key, or
     * any other value such as "0" or " 1", gives false.
     */
    fun showAciton(): Boolean {
        return key != null && "1" == key
    }

    /**
     * Same "1" test as showAciton, applied to pic_tag_state, so a missing JSON field gives false.
     */
    fun showStatusPic(): Boolean {
        return pic_tag_state != null && "1" == pic_tag_state
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must sit at the same position as its matching read in createFromParcel. Nearly
     * every field is a String?, so a moved line still compiles and silently puts values into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(icon)
        parcel.writeString(avatar)
        parcel.writeString(nick)
        parcel.writeString(status)
        parcel.writeString(statusMsg)
        parcel.writeString(stateIcon)
        parcel.writeString(sign)
        parcel.writeString(key)
        parcel.writeString(pic_tag_state)
        parcel.writeString(time)
        // The boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeString(activationTime)
        parcel.writeString(order_sn)
        parcel.writeString(gift_tip)
        parcel.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<MineGiftCardItemEntity> {
        override fun createFromParcel(parcel: Parcel): MineGiftCardItemEntity {
            // The arguments are positional and follow the constructor order. The thirteenth
            // argument is the readInt for isUpdate, matching the writeInt that comes after time.
            return MineGiftCardItemEntity(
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
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcelable arrays start with every slot set to null, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<MineGiftCardItemEntity?> {
            return arrayOfNulls(size)
        }
    }


}
