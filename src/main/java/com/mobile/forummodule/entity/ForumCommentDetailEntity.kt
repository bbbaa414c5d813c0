/*
 * The page is written as a flag for more, total, the comment list, then a presence flag and
 * commentInfo. The parcel constructor reads them back in the same order. CREATOR builds instances
 * through that constructor.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 一页评论（或一条评论的回复）
 */
class ForumCommentDetailEntity(
    var more: Boolean = false,
    var total: Int = 0,
    var list: MutableList<ForumCommentInfoEntity>? = null,
    @SerializedName("comment_info")
    var commentInfo: ForumCommentInfoEntity? = null
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.createTypedArrayList(ForumCommentInfoEntity.CREATOR),
        if (parcel.readInt() == 0) null else ForumCommentInfoEntity.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (more) 1 else 0)
        parcel.writeInt(total)
        // writeTypedList of null writes -1, and createTypedArrayList then gives null back.
        parcel.writeTypedList(list)
        if (commentInfo == null) {
            // The 0/1 marker tells the reader whether a commentInfo follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, so the reader calls
            // CREATOR.createFromParcel directly.
            commentInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that it becomes the static CREATOR field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<ForumCommentDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ForumCommentDetailEntity = ForumCommentDetailEntity(parcel)

        override fun newArray(size: Int): Array<ForumCommentDetailEntity?> = arrayOfNulls(size)
    }
}
