/*
 * Holds a forum's detail data, which Gson fills from JSON by the SerializedName keys, and passes
 * it between Android components as a hand-written Parcelable. writeToParcel puts an int flag
 * before each nullable field: 0 means null and 1 means present. Lists also get their size before
 * their elements, and msgCount is written last. Creator.createFromParcel reads everything back in
 * exactly that order, so adding or reordering a field means changing both methods together. Nested
 * entities write themselves, and they are read back through their CREATOR or parcelableCreator.
 */
package com.mobile.forummodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 论坛信息
 */
@ClassMarker
data class ForumDetailEntity(
    @SerializedName(value = "forum_info")
    var forumInfo: ForumInfoEntity? = null,
    @SerializedName(value = "game_tag_list")
    var gameTagList: MutableList<ForumGameTagEntity>? = null,
    var notice : ForumNoticeEntity? = null,//公告
    @SerializedName(value = "type")
    var typeList: List<ForumTypeEntity>? = null,
    @SerializedName(value = "tag_list")
    var tagList: MutableList<ForumTagEntity>? = null,
    @SerializedName(value = "systemMessage")
    var msgCount: Int = -1      //1红色
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * msgCount defaults to -1, and only the value 1 turns the marker on, so 0 or -1 both return
     * false.
     */
    fun showMsgRed() = msgCount == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader tests the flag only against 0, so the 1 written for a present value is what
        // signals that the object's own fields follow.
        if (forumInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            forumInfo!!.writeToParcel(parcel, flags)
        }
        if (gameTagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(gameTagList!!.size)
            gameTagList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notice!!.writeToParcel(parcel, flags)
        }
        if (typeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeList!!.size)
            typeList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList!!.size)
            tagList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // msgCount is non-null, so it needs no flag. It has to stay last because the reader takes
        // it as the final constructor argument.
        parcel.writeInt(msgCount)
    }

    class Creator : Parcelable.Creator<ForumDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ForumDetailEntity {
            // Each read must mirror the write order. A single misplaced read shifts every later
            // value and corrupts the rest of the object.
            val forumInfo = if (parcel.readInt() == 0) {
                null
            } else {
                ForumInfoEntity.CREATOR.createFromParcel(parcel)
            }
            val gameTagList = if (parcel.readInt() == 0) {
                null
            } else {
                val gameTagListSize = parcel.readInt()
                // The capacity is preset from the size that was written, and the loop then reads
                // exactly that many elements.
                ArrayList<ForumGameTagEntity>(gameTagListSize).also {
                    for(i in 0 until gameTagListSize) {
                        it.add(ForumGameTagEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val notice = if (parcel.readInt() == 0) {
                null
            } else {
                ForumNoticeEntity.CREATOR.createFromParcel(parcel)
            }
            val typeList = if (parcel.readInt() == 0) {
                null
            } else {
                val typeListSize = parcel.readInt()
                ArrayList<ForumTypeEntity>(typeListSize).also {
                    for(i in 0 until typeListSize) {
                        // parcelableCreator looks up the Parcelable creator of the type at runtime
                        // instead of naming a CREATOR field directly.
                        it.add(parcelableCreator<ForumTypeEntity>().createFromParcel(parcel))
                    }
                }
            }
            val tagList = if (parcel.readInt() == 0) {
                null
            } else {
                val tagListSize = parcel.readInt()
                ArrayList<ForumTagEntity>(tagListSize).also {
                    for(i in 0 until tagListSize) {
                        it.add(parcelableCreator<ForumTagEntity>().createFromParcel(parcel))
                    }
                }
            }
            // The last int in the stream is msgCount, which is read only after tagList has been
            // fully consumed.
            return ForumDetailEntity(forumInfo, gameTagList, notice, typeList, tagList, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ForumDetailEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumDetailEntity> = Creator()
    }
}
