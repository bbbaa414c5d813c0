/*
 * A topic with its modules, mapped by Gson and written to a Parcel as its JSON string, so a parcel
 * round trip builds a new object from the serialized fields.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 新专题：专题信息与其下各模块
 */
class GameNewThematicEntity : Parcelable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("is_collect")
    var collect: Int = 0

    @SerializedName("list")
    var list: MutableList<GameTypeCommonItem>? = null

    /**
     * Only 1 counts as collected, so 0, 2 or any other value reads false.
     */
    val isCollected: Boolean
        get() = collect == 1

    fun setCollect(collected: Boolean) {
        collect = if (collected) 1 else 0
    }

    override fun describeContents() = 0

    /** A topic goes through a Parcel as its JSON form. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<GameNewThematicEntity> {
        /**
         * Reads back the single string that writeToParcel wrote and has Gson build the list items
         * anew.
         */
        override fun createFromParcel(parcel: Parcel): GameNewThematicEntity =
            Gson().fromJson(parcel.readString(), GameNewThematicEntity::class.java)

        override fun newArray(size: Int): Array<GameNewThematicEntity?> = arrayOfNulls(size)
    }
}
