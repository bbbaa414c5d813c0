/*
 * Wraps the state string of a start check response, which Gson parses and which passes between
 * components as a Parcelable holding that single nullable string. isCanGotoNext is the only check
 * applied to it, and it returns true only when state is exactly "1".
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

@ClassMarker
data class StartCheckRespEntity(
        @SerializedName("state")
        var state: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @return true：可以进入下一页，false：不允许进入下一页
     */
    fun isCanGotoNext(): Boolean {
        // A null or empty state fails the first test, and any value other than "1", such as " 1",
        // fails the second.
        return !TextUtils.isEmpty(state)
                && state == "1"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state)
    }

    companion object {
        const val TYPE_GAME = "1"
        const val TYPE_THEMATIC = "2"
        const val TYPE_FIND = "3"

        @JvmField
        val CREATOR = object : Parcelable.Creator<StartCheckRespEntity> {
            override fun createFromParcel(parcel: Parcel): StartCheckRespEntity {
                return StartCheckRespEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<StartCheckRespEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
