/*
 * Holds the result of claiming a task (current level, current stars, a message and the task type)
 * and lets it move between Android components as a Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. The CREATOR companion hands that
 * constructor to the platform.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 领取任务返回参数实体
 * @ClassName MineWelfareTaskGetEntity
 */
@ClassMarker
data class MineWelfareTaskGetEntity(
        /**
         * 现有的等级
         */
        @SerializedName("level")
        var level: Int = 0,
        /**
         * 现有的星
         */
        @SerializedName("level_star")
        var levelStar: Int = 0,
        var msg: String? = null,
        /**
         * 任务类型
         */
        var type: Int = 0
) : Parcelable {

    /**
     * Reads level, levelStar, msg and type in exactly writeToParcel's order. If either side is
     * reordered, every later value shifts into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(levelStar)
        parcel.writeString(msg)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineWelfareTaskGetEntity> {
        override fun createFromParcel(parcel: Parcel): MineWelfareTaskGetEntity {
            return MineWelfareTaskGetEntity(parcel)
        }

        override fun newArray(size: Int): Array<MineWelfareTaskGetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
