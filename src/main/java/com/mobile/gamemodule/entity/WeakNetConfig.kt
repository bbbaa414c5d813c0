/*
 * Weak-network settings read from JSON and also passed as a Parcelable. getType turns the signed
 * number in mode into an on/off flag and a display type. The parcel methods write and read tip,
 * version, mode and isLocal in one fixed order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import kotlin.math.absoluteValue

@ClassMarker
data class WeakNetConfig(
    @SerializedName("tip")
    var tip: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("week_networkds")
    var mode: String? = null,
    var isLocal: Boolean = false,
) : Parcelable {
    companion object {
        const val TYPE_SMOOTH = 1
        const val TYPE_PIC = 2
        @JvmField
        val CREATOR: Parcelable.Creator<WeakNetConfig> = object : Parcelable.Creator<WeakNetConfig> {
            override fun createFromParcel(parcel: Parcel): WeakNetConfig {
                return WeakNetConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WeakNetConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 符号表示是否开启，绝对值决定类型
    fun getType(): Pair<Boolean, Int> {
        // A null mode counts as 0, which yields (false, TYPE_PIC).
        val value = mode?.parseIntOrDefault(0) ?: 0
        val enable = value > 0
        // For example, mode "-2" gives enable false with TYPE_SMOOTH. Mode "1" gives enable true
        // with TYPE_PIC, as does any magnitude other than 2.
        val type = when (value.absoluteValue) {
            TYPE_PIC -> TYPE_SMOOTH
            else -> TYPE_PIC
        }
        return enable to type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(version)
        parcel.writeString(mode)
        // isLocal is written as the int 1 or 0, because createFromParcel reads it back as
        // readInt() != 0.
        parcel.writeInt(if (isLocal) 1 else 0)
    }
}
