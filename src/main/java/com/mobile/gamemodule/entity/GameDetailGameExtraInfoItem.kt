/*
 * Holds one extra-info row of a game detail. Gson fills it from the JSON keys in @SerializedName,
 * and it is passed between Android components as a Parcelable. The do_type string picks the row's
 * behaviour through the predicate methods. writeToParcel and CREATOR must handle the same fields
 * in the same order, with an int presence flag before each nullable field that is not a string.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailGameExtraInfoItem(@SerializedName("title") var title: String? = null,
                                       @SerializedName("subtitle") var subTitle: String? = null,
                                       @SerializedName("jump_url") var id: String? = null,
                                       @SerializedName("do_type") var type: String? = null,
                                       @SerializedName("jump_type") var jump_type: String? = null,
                                       @SerializedName("game_power") var extra: GameDetailGameExtraPermissonInfo? = null,
                                       var independentLine: Boolean? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailGameExtraInfoItem> {
            override fun createFromParcel(parcel: Parcel): GameDetailGameExtraInfoItem {
                // Reads the five strings in write order, then a flag for extra followed, if
                // non-zero, by the nested permission block. independentLine uses two ints, a
                // presence flag and then the value, so null, false and true all survive a round
                // trip.
                return GameDetailGameExtraInfoItem(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else GameDetailGameExtraPermissonInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<GameDetailGameExtraInfoItem?>(size)
        }
    }

    fun copyAble(): Boolean {
        return type != null && !TextUtils.isEmpty(type) && "1" == type
    }

    fun dialogAble(): Boolean {
        return type != null && !TextUtils.isEmpty(type) && "2" == type
    }

    fun systemBrowser(): Boolean {
        return type != null && !TextUtils.isEmpty(type) && "4" == type
    }

    fun actionAble(): Boolean {
        // Needs a non-empty jump_type and id and a type other than "4". For example, jump_type
        // "1", id "x" and type "4" give false, because the system-browser case excludes the row.
        return jump_type != null && id != null && !TextUtils.isEmpty(jump_type) && !TextUtils.isEmpty(id) && !systemBrowser()
    }

    /**
     * Both a null and an empty type count as having no action.
     */
    fun isNothing(): Boolean {
        return TextUtils.isEmpty(type)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(subTitle)
        writeString(id)
        writeString(type)
        writeString(jump_type)
        extra.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        independentLine.let {
            if (it == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if(it)1 else 0)
            }
        }
        Unit
    }
}
