/*
 * Holds the forum push selection response that Gson reads from JSON: board tags, game tags and
 * forum info. It also travels between Android components as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and the Parcel constructor must keep the same field order. The nested
 * tag entities write their own fields into the same Parcel, so their layouts sit inline within
 * this one.
 */
package com.mobile.forummodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ForumPushRespEntity(
    /**
     * 版块
     */
    @SerializedName("tag_list")
    var plateList: List<ForumPushSelectTagEntity>? = null,
    @SerializedName("game_tag_list")
    var gameList: List<ForumPushSelectTagEntity>? = null,
    @SerializedName("forum_info")
    var info: ForumPushInfoRespEntity? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            MutableList(parcel.readInt()) { ForumPushSelectTagEntity.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else
            MutableList(parcel.readInt()) { ForumPushSelectTagEntity.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcelableCreator<ForumPushInfoRespEntity>().createFromParcel(parcel) else null
    ) {
    }

    /**
     * Writes the board list, then the game list, then info, mirroring the constructor's reads. For
     * example, a game list of two tags becomes 1, then 2, then each tag's fields in turn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val plates = plateList
        if (plates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plates.size)
            for (entity in plates) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val games = gameList
        if (games == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(games.size)
            for (entity in games) {
                entity.writeToParcel(parcel, flags)
            }
        }
        // Info is written through its own writeToParcel but read back through parcelableCreator,
        // so both sides must agree on its layout.
        val forumInfo = info
        if (forumInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            forumInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of these fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which is the name the Android
         * Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForumPushRespEntity> {
            override fun createFromParcel(parcel: Parcel): ForumPushRespEntity {
                return ForumPushRespEntity(parcel)
            }

            override fun newArray(size: Int): Array<ForumPushRespEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
