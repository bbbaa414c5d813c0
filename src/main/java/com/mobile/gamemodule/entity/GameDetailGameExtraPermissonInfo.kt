/*
 * Describes a game's permission block, with icon, name, version, message and a list of permission
 * entries. Gson maps it, and it is parcelled inside GameDetailGameExtraInfoItem. The list is
 * written as a presence flag, then its size, then each entry's own parcel data, and
 * createFromParcel reads exactly that sequence back.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailGameExtraPermissonInfo(@SerializedName("icon_url") var icon: String? = null,
                                            @SerializedName("name") var title: String? = null,
                                            @SerializedName("version") var subtitle: String? = null,
                                            @SerializedName("msg") var tip: String? = null,
                                            @SerializedName("power_list") var list: List<GameDetailGameExtraPermissonSubItem>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailGameExtraPermissonInfo> {
            override fun createFromParcel(parcel: Parcel): GameDetailGameExtraPermissonInfo {
                return GameDetailGameExtraPermissonInfo(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<GameDetailGameExtraPermissonSubItem>().apply {
                        repeat(parcel.readInt()) {
                            add(GameDetailGameExtraPermissonSubItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                    )
            }

            override fun newArray(size: Int) = arrayOfNulls<GameDetailGameExtraPermissonInfo?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(icon)
        writeString(title)
        writeString(subtitle)
        writeString(tip)
        list.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count tells the reader how many entries to parse, since entries carry no end
                // marker.
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            }
        }
        Unit
    }
}
