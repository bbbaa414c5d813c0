/*
 * Models one forum comment as mapped by Gson, with snake_case JSON keys bound through
 * @SerializedName, and lets it move between Android components as a Parcelable. Helper methods
 * turn raw server fields into booleans for display, and getContentDecode unescapes HTML entities
 * in content through a fixed lookup table. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, and each nullable nested object is preceded by an int
 * presence flag.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * @Desc: 帖子评论实体
 *
 */
data class ForumCommentInfoEntity(var rid: String = "", // 评论id
                                  var cid: String = "", // 版号id
                                  var tid: String = "", // 帖子id
                                  var uid: String = "", // 用户id
                                  var content: String = "", // 评论内容
                                  @SerializedName("is_pic")
                                  var isPic: Int = 0, // 是否含有图片(>0，含有图片，=0，不含图片)
                                  var pics: MutableList<PicInfoEntity>? = null, // 图片列表
                                  var lc: String = "", // 楼层
                                  var likes: Int = 0, // 点赞数
                                  @SerializedName("reply_total")
                                  var replyTotal: Int = 0, // 回复数
                                  @SerializedName("ip_area")
                                  var ipArea: String = "", // ip所属地区
                                  @SerializedName("is_praise")
                                  var isPraise: Boolean = false, // 是否已点赞
                                  @SerializedName("is_lz")
                                  var isLz: Int = 0, // 是否是楼主（1是楼主）
                                  @SerializedName("check_status")
                                  var checkStatus: Int = 0, // 内容审核状态
                                  var corner: String = "", // 角标icon
                                  @SerializedName("corner_color")
                                  var cornerColor: String = "", // 角标背景色
                                  var ctime: String = "", // 发表时间
                                  var user: LoginUserInfoEntity? = null, // 评论者用户信息
                                  @SerializedName("to_user")
                                  var toUser: LoginUserInfoEntity? = null, // 被评论者用户信息
                                  @SerializedName("reply_list")
                                  var reply: ForumCommentDetailEntity? = null,
                                  @SerializedName("official_like")
                                  var officialLike: String? = null,
                                  ) : Parcelable {

    // Entity-to-character table used only by getContentDecode; it is declared in the class body,
    // so it is not part of equals, hashCode, copy or the parcel.
    private val mReplaceContent = HashMap<String, String>()
    init {
        mReplaceContent["&amp;"] = "&"
        mReplaceContent["&lt;"] = "<"
        mReplaceContent["&gt;"] = ">"
        mReplaceContent["&quot;"] = "\""
        mReplaceContent["&#039;"] = "'"
    }

    // Mirrors writeToParcel field for field, so reordering either side shifts every later read.
    // The non-null String fields use !! because writeToParcel always writes them; officialLike is
    // nullable and is read as is.
    internal constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the preceding flag is non-zero: a size, then that many
            // PicInfoEntity records, e.g. flag 1, size 2, then two pictures.
            val size = parcel.readInt()
            val array = ArrayList<PicInfoEntity>(size)
            for (i in 0 until size) {
                array.add(PicInfoEntity.CREATOR.createFromParcel(parcel))
            }
            array
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<LoginUserInfoEntity>(ForumCommentInfoEntity::class.java.classLoader),
        parcel.readParcelable<LoginUserInfoEntity>(ForumCommentInfoEntity::class.java.classLoader),
        if (parcel.readInt() == 0) null else ForumCommentDetailEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )

    // Returns a decoded copy and leaves content unchanged. For example, "a &lt; b &amp; c" becomes
    // "a < b & c".
    fun getContentDecode(): String {
        // Each table entry is applied in turn with String.replace on a local copy, so the content
        // property itself is never modified.
        var formatContent = content
        mReplaceContent.forEach { (t, u) ->
            formatContent = formatContent.replace(t, u)
        }
        return formatContent
    }

    // 是否含有图片
    fun isHasPic(): Boolean {
        // Both the flag and a non-empty list are required: isPic = 3 with pics null or empty still
        // yields false.
        return isPic > 0 && !pics.isNullOrEmpty()
    }

    // 是否是我自己发的
    fun isMePush(): Boolean {
        // String equality between this comment's uid and the value returned by
        // ZennoRioUtils.getUid().
        return uid == ZennoRioUtils.getUid()
    }

    // 是否是官方点赞
    fun isOfficialLike(): Boolean {
        // Only the exact string "1" counts; null, "0" or any other value gives false.
        return officialLike != null && "1" == officialLike
    }

    // 是否楼主标记
    fun isLzMarked(): Boolean {
        // Only the value 1 marks the poster; 0 or any other number gives false.
        return isLz == 1
    }

    // Nested objects written directly with writeToParcel (pics, reply) get a leading 0/1 presence
    // flag, while user and toUser go through writeParcelable, which records null itself. Booleans
    // are written as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rid)
        parcel.writeString(cid)
        parcel.writeString(tid)
        parcel.writeString(uid)
        parcel.writeString(content)
        parcel.writeInt(isPic)
        if (pics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pics!!.size)
            pics!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(lc)
        parcel.writeInt(likes)
        parcel.writeInt(replyTotal)
        parcel.writeString(ipArea)
        parcel.writeInt(if (isPraise) 1 else 0)
        parcel.writeInt(isLz)
        parcel.writeInt(checkStatus)
        parcel.writeString(corner)
        parcel.writeString(cornerColor)
        parcel.writeString(ctime)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(toUser, flags)
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reply!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(officialLike)
    }

    // Zero, because no file descriptors are carried.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
    // looks up to rebuild this class.
    companion object CREATOR : Parcelable.Creator<ForumCommentInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ForumCommentInfoEntity {
            return ForumCommentInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ForumCommentInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
