/*
 * Holds a game's comment data as read from JSON through Gson's SerializedName keys. GameComment
 * carries the comment list, the count, the average score and the user's own comment.
 * CommentContent is one comment or reply and nests its replies as more CommentContent.
 * ExtraInfoEntity is the tag info a comment can carry. All three implement Parcelable by hand:
 * fields are written in a fixed order, nullable numbers, objects and lists get an int presence
 * flag first, and each CREATOR must read back in exactly that order.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * Top-level result for one game's comments; num and score stay strings as received, and every
 * field is nullable, so null means the key was absent or null in the payload.
 */
@ClassMarker
data class GameComment(

    // 评论列表
    @SerializedName("list")
    var commentList: List<CommentContent>?,

    // 评论数量
    @SerializedName("num")
    var num: String?,

    // 平均分
    @SerializedName("score")
    var score: String?,

    // 是否已评论过(我的评论)
    @SerializedName("user_comment_info")
    var mineComment: CommentContent?

) : Parcelable {

    /**
     * One record serves both top-level comments and replies, told apart by type. Every parameter
     * defaults to null, so Kotlin also gives the class a no-argument constructor, and fields the
     * JSON leaves out stay null.
     */
    @ClassMarker
    data class CommentContent(

        @SerializedName("avatar")
        var avatar: String? = null,

        @SerializedName("avatar_box")
        var avatarBox: String? = null,

        @SerializedName("c_id")
        var cId: String? = null,


        @SerializedName("comment_id")
        var commentId: Int? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("id")
        var id: String? = null,

        // 是否点赞过
        @SerializedName("light_status")
        var isLight: Int? = null,

        // 回复列表
        @SerializedName("list")
        var replyList: MutableList<CommentContent>? = null,

        @SerializedName("more")
        var more: Int? = null,

        @SerializedName("nickname")
        var nickname: String? = null,

        @SerializedName("replay_id")
        var replayId: Int? = null,

        @SerializedName("score")
        var score: Long? = null,

        // 是否可操作，-1代表举报，1代表可删除，2代表隐藏操作
        @SerializedName("self")
        var self: Int? = null,

        // -1删除
        @SerializedName("replay_state")
        var replayState: Int? = null,

        // 点赞数
        @SerializedName("light_num")
        var likeNum: Int? = null,

        // 一级评论可有点赞数
        @SerializedName("num")
        var num: String? = null,

        // 审核文案
        @SerializedName("state_string")
        var stateString: String? = null,

        @SerializedName("time_string")
        var timeString: String? = null,

        // 回复的评论人头像
        @SerializedName("to_avatar")
        var toAvatar: String? = null,

        @SerializedName("to_avatar_box")
        var toAvatarBox: String? = null,

        @SerializedName("to_content")
        var toContent: String? = null,

        // 回复的评论人昵称
        @SerializedName("to_nickname")
        var toNickname: String? = null,

        @SerializedName("to_uid")
        var toUid: String? = null,

        // 1:评论，2:回复
        @SerializedName("type")
        var type: String? = null,

        // 发评论人者id
        @SerializedName("uid")
        var uid: String? = null,

        //评论带活动的标签
        @SerializedName("info")
        var extraInfo: ExtraInfoEntity? = null,

        @SerializedName("error_content")
        var error_content: String? = null,

        //评论带活动的标签
        @SerializedName("tag_text")
        var tag_text: String? = null,

        @SerializedName("vip_state")
        var vipState: String? = null,

        @SerializedName("vip_level")
        var vipLevel: String? = null,

        @SerializedName("vip_png")
        var vipIcon: String? = null,

        @SerializedName("eternal_star")
        var lifelong: String? = null,

        // 官方点赞标识  是否显示点赞 0否 1是
        @SerializedName("official_like")
        var officialLike: String? = null,

        @SerializedName("tag_color")
        var tag_color: String? = null,

        ) : Parcelable {

        // 是否是空数据
        fun isNull(): Boolean = id == null

        // 是否点赞
        fun isLike(): Boolean = isLight == 1

        // 点赞
        fun setLike() {
            // Only the liked flag changes here; likeNum is left as it was, so a shown count has to
            // be raised separately.
            isLight = 1
        }

        // 是否有回复
        fun hasReply() = !(replyList.isNullOrEmpty())

        // 是否有更多回复
        fun hasMore() = more == 1

        // 是否有艾特回复
        fun hasToReply() = !toNickname.isNullOrEmpty()

        // 是否可删除
        fun canDelete() = self == 1

        // 是否可举报
        fun canReport() = self == -1

        // 是否不可操作
        fun disableOperate() = self == 2

        // 是否审核中
        fun inReview() = !stateString.isNullOrEmpty()

        // 回复是否被删除
        fun replayDelete() = replayState == -1

        // 是否有系列标签
        fun hasTag() = !tag_text.isNullOrEmpty()

        // 是否官方点赞
        fun isOfficialLike() = officialLike == "1"

        // 是否会员
        fun isVip() = !TextUtils.isEmpty(vipState) && vipState.equals("1")

        // Identity rests on id alone: two records with the same id but different text or like
        // counts are equal, and so are two records whose id is null.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentContent) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // For a null id, Kotlin's nullable hashCode returns 0, so hashing agrees with the
            // id-only equals above.
            return id.hashCode()
        }

        // 逐项比较展示用字段，equals 只比较 id
        fun contentEquals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentContent) return false

            // cId, commentId, score, type, uid, the vip fields, lifelong and officialLike are not
            // compared, so a change in only those still reads as equal.
            if (avatar != other.avatar) return false
            if (avatarBox != other.avatarBox) return false
            if (content != other.content) return false
            if (id != other.id) return false
            if (isLight != other.isLight) return false
            // List equality calls the id-only equals on each reply, so a reply edited in place
            // under the same id does not make the records differ here.
            if (replyList != other.replyList) return false
            if (more != other.more) return false
            if (nickname != other.nickname) return false
            if (replayId != other.replayId) return false
            if (self != other.self) return false
            if (replayState != other.replayState) return false
            if (likeNum != other.likeNum) return false
            if (num != other.num) return false
            if (stateString != other.stateString) return false
            if (timeString != other.timeString) return false
            if (toAvatar != other.toAvatar) return false
            if (toAvatarBox != other.toAvatarBox) return false
            if (toContent != other.toContent) return false
            if (toNickname != other.toNickname) return false
            if (toUid != other.toUid) return false
            // ExtraInfoEntity is a data class, so this compares all five of its fields.
            if (extraInfo != other.extraInfo) return false
            if (error_content != other.error_content) return false
            if (tag_text != other.tag_text) return false
            if (tag_color != other.tag_color) return false

            return true
        }

        // Prints every field; replyList prints through the list's toString, which calls this
        // method on each nested reply.
        override fun toString(): String {
            return "CommentContent(avatar=$avatar, avatarBox=$avatarBox, cId=$cId, commentId=$commentId, content=$content, id=$id, isLight=$isLight, replyList=$replyList, more=$more, nickname=$nickname, replayId=$replayId, score=$score, self=$self, replayState=$replayState, likeNum=$likeNum, num=$num, stateString=$stateString, timeString=$timeString, toAvatar=$toAvatar, toAvatarBox=$toAvatarBox, toContent=$toContent, toNickname=$toNickname, toUid=$toUid, type=$type, uid=$uid, extraInfo=$extraInfo, error_content=$error_content, tag_text=$tag_text, vipState=$vipState, vipLevel=$vipLevel, vipIcon=$vipIcon, lifelong=$lifelong, officialLike=$officialLike, tag_color=$tag_color)"
        }


        // Write order is the wire format: createFromParcel reads the same fields in the same
        // order, so adding, removing or moving a field must be done on both sides.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(avatarBox)
            parcel.writeString(cId)
            // Nullable ints use a presence flag: commentId 5 writes 1 then 5, and null writes only
            // 0, which the reader turns back into null without reading a value.
            if (commentId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(commentId!!)
            }
            parcel.writeString(content)
            parcel.writeString(id)
            if (isLight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isLight!!)
            }
            // Replies go as flag, size, then each reply's full record inline. Two replies write 1,
            // 2, then two complete records, each possibly holding its own nested list.
            if (replyList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(replyList!!.size)
                for (commentContent in replyList!!) {
                    commentContent.writeToParcel(parcel, flags)
                }
            }
            if (more == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(more!!)
            }
            parcel.writeString(nickname)
            if (replayId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(replayId!!)
            }
            // score is a Long, so its value is written with writeLong and must be read with
            // readLong.
            if (score == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(score!!)
            }
            if (self == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(self!!)
            }
            if (replayState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(replayState!!)
            }
            if (likeNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(likeNum!!)
            }
            parcel.writeString(num)
            parcel.writeString(stateString)
            parcel.writeString(timeString)
            parcel.writeString(toAvatar)
            parcel.writeString(toAvatarBox)
            parcel.writeString(toContent)
            parcel.writeString(toNickname)
            parcel.writeString(toUid)
            parcel.writeString(type)
            parcel.writeString(uid)
            // The extra info is written inline right after its flag, as five strings in
            // ExtraInfoEntity's own order.
            if (extraInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                extraInfo!!.writeToParcel(parcel, flags)
            }
            parcel.writeString(error_content)
            parcel.writeString(tag_text)
            parcel.writeString(vipState)
            parcel.writeString(vipLevel)
            parcel.writeString(vipIcon)
            parcel.writeString(lifelong)
            parcel.writeString(officialLike)
            parcel.writeString(tag_color)
        }

        // No file descriptors are written, so no special content flags are reported.
        override fun describeContents(): Int {
            return 0
        }

        // Android's Parcelable requires a static CREATOR; naming the companion object CREATOR
        // exposes it under that name.
        companion object CREATOR : Parcelable.Creator<CommentContent> {
            /**
             * Kotlin evaluates named arguments in the order they are written, so this list is also
             * the read order and must match writeToParcel exactly.
             */
            override fun createFromParcel(parcel: Parcel): CommentContent {
                return CommentContent(
                    avatar = parcel.readString(),
                    avatarBox = parcel.readString(),
                    cId = parcel.readString(),
                    commentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    content = parcel.readString(),
                    id = parcel.readString(),
                    isLight = if (parcel.readInt() == 0) null else parcel.readInt(),
                    replyList = if (parcel.readInt() == 0) null else {
                        // The size is read only after a non-zero flag. MutableList calls the
                        // lambda once per index in order, and each call consumes one full reply
                        // record. A size of 0 gives an empty list, not null.
                        val size = parcel.readInt()
                        MutableList(size) {
                            CommentContent.createFromParcel(parcel)
                        }
                    },
                    more = if (parcel.readInt() == 0) null else parcel.readInt(),
                    nickname = parcel.readString(),
                    replayId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    score = if (parcel.readInt() == 0) null else parcel.readLong(),
                    self = if (parcel.readInt() == 0) null else parcel.readInt(),
                    replayState = if (parcel.readInt() == 0) null else parcel.readInt(),
                    likeNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                    num = parcel.readString(),
                    stateString = parcel.readString(),
                    timeString = parcel.readString(),
                    toAvatar = parcel.readString(),
                    toAvatarBox = parcel.readString(),
                    toContent = parcel.readString(),
                    toNickname = parcel.readString(),
                    toUid = parcel.readString(),
                    type = parcel.readString(),
                    uid = parcel.readString(),
                    extraInfo = if (parcel.readInt() == 0) null else ExtraInfoEntity.createFromParcel(
                        parcel
                    ),
                    error_content = parcel.readString(),
                    tag_text = parcel.readString(),
                    vipState = parcel.readString(),
                    vipLevel = parcel.readString(),
                    vipIcon = parcel.readString(),
                    lifelong = parcel.readString(),
                    officialLike = parcel.readString(),
                    tag_color = parcel.readString()
                )
            }

            /**
             * Supplies the typed array Android asks for when reading arrays of this type.
             */
            override fun newArray(size: Int): Array<CommentContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Tag info attached to a comment. Its five strings need no flags because writeString and
     * readString carry null themselves.
     */
    @ClassMarker
    data class ExtraInfoEntity(
        @SerializedName("id")
        var id: String?,

        @SerializedName("img")
        var img: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("sub_title")
        var sub_title: String?,

        @SerializedName("type")
        var type: String?

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * These five writes must stay in the same order as the reads in createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(img)
            parcel.writeString(title)
            parcel.writeString(sub_title)
            parcel.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<ExtraInfoEntity> {
            /**
             * Reads the strings in the order writeToParcel wrote them, relying on named arguments
             * being evaluated in written order.
             */
            override fun createFromParcel(parcel: Parcel): ExtraInfoEntity {
                return ExtraInfoEntity(
                    id = parcel.readString(),
                    img = parcel.readString(),
                    title = parcel.readString(),
                    sub_title = parcel.readString(),
                    type = parcel.readString()
                )
            }

            /**
             * Typed array for Parcel's array readers.
             */
            override fun newArray(size: Int): Array<ExtraInfoEntity?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Compares all four fields. commentList and mineComment are compared through CommentContent's
     * id-only equals, so two results whose comments share ids but differ in text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameComment) return false

        if (commentList != other.commentList) return false
        if (num != other.num) return false
        if (score != other.score) return false
        if (mineComment != other.mineComment) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme with 0 for each null field; all four fields null gives
     * 0. mineComment and list items hash by id alone, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = commentList?.hashCode() ?: 0
        result = 31 * result + (num?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (mineComment?.hashCode() ?: 0)
        return result
    }

    /**
     * The list and mineComment print through CommentContent's toString, which includes nested
     * replies.
     */
    override fun toString(): String {
        return "GameComment(commentList=$commentList, num=$num, score=$score, mineComment=$mineComment)"
    }


    /**
     * The list is written as flag, size, then each comment inline. num and score follow as plain
     * strings, and mineComment comes last behind its own flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentList!!.size)
            for (commentContent in commentList!!) {
                commentContent.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(num)
        parcel.writeString(score)
        if (mineComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mineComment!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameComment> {
        /**
         * Reads the list, num, score and mineComment in the order writeToParcel wrote them; a 0
         * flag gives a null list, and size 0 gives an empty one.
         */
        override fun createFromParcel(parcel: Parcel): GameComment {
            return GameComment(
                commentList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    MutableList(size) {
                        CommentContent.createFromParcel(parcel)
                    }
                },
                num = parcel.readString(),
                score = parcel.readString(),
                mineComment = if (parcel.readInt() == 0) null else CommentContent.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Typed array for Parcel's array readers.
         */
        override fun newArray(size: Int): Array<GameComment?> {
            return arrayOfNulls(size)
        }
    }
}
