/*
 * A forum post model that Gson fills from JSON through the SerializedName keys and that Android
 * components pass to each other as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Each optional nested object is written as a 0/1
 * presence flag followed by that object's own fields, and the reader checks the same flag before
 * calling that type's creator. The two decode methods share one map of five HTML entities and turn
 * them back into characters in the title and the content. Two helpers derive yes/no answers from
 * the resource video path and from the officialLike string.
 */
package com.mobile.forummodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * Constructor parameters have defaults, so JSON that lacks a key still produces an object.
 * createFromParcel passes its arguments by position, so reordering or inserting a parameter here
 * also needs the same change in both parcel methods.
 */
@ClassMarker
data class ForumPostsEntity(var title: String = "",
                            @SerializedName("id") var tid: String = "",
                            @SerializedName("f_id") var fid: String = "",
                            var content: String = "",//有一些客户端解析不了的html的标签做的转义
                            var introduction: String? = null,
                            var uid: String = "",
                            var ctime: String = "",
                            var ptime: String = "",
                            var type: Int = 0,
                            var status: Int = 0,
                            @SerializedName("check_status") var checkStatus: String = "",//审核状态
                            @SerializedName("view_num") var viewNum: Int = 0,
                            @SerializedName("comment_num") var commentNum: Int = 0,
                            @SerializedName("like_num") var likeNum: Int = 0,
                            @SerializedName("collect_num") var collectNum: Int = 0,
                            @SerializedName("video_cover") var defaultVideoCover: String? = null,
                            @SerializedName("corner_title") var cornerTitle: String = "",
                            @SerializedName("corner_style") var cornerStyle: String = "",
                            var user: LoginUserInfoEntity? = null,
                            @SerializedName("is_my") var isMy: Boolean = false,
                            @SerializedName("is_like") var isLike: Boolean = false,
                            @SerializedName("is_collect") var isCollect: Boolean = false,
                            var resources: ForumResourcesEntity? = null,
                            @SerializedName("is_del") var isDel: Boolean = false,
                            @SerializedName("game_tag") var gameTag: ForumGameTagEntity? = null,
                            @SerializedName("ip_area") var ipArea: String? = null,
                            @SerializedName("adopt_id") var adoptId: String? = null,
                            @SerializedName("adopt_info") var adoptAnswer: ForumCommentInfoEntity? = null,//被采纳的评论
                            @SerializedName("is_public") var isPublic: String? = null,
                            @SerializedName("forum_name") var forumName: String = "",//游戏名称
                            @SerializedName("forum_pic") var forumPic: String = "",//游戏图标
                            @SerializedName("f_tag") var fTag: Int = 0,//帖子标签一级id
                            @SerializedName("s_tag") var sTag: Int = 0,//帖子标签二级id
                            @SerializedName("f_tag_info") var tag: TagInfo? = null,//帖子标签一级
                            @SerializedName("s_tag_info") var subTag: TagInfo? = null,//帖子标签二级
                            var isCheck: Boolean = false,//是否被选中（客户端自己维护）
                            var videoShowType: Int = 0,//视频显示的类型
                            @SerializedName("official_like") var officialLike: String? = null//是否是官方推荐；1代表是官方推荐
) : Parcelable {

    // Gson skips transient fields, and writeToParcel never writes this one, so it is null after
    // JSON parsing and lost after a parcel round trip; callers must set it themselves.
    @Transient
    var videoEntity: ForumPostDetailVideoEntity? = null

    //需要处理的字符串集合
    private val mReplaceContent: HashMap<String, String> = hashMapOf("&amp;" to "&", "&lt;" to "<", "&gt;" to ">", "&quot;" to "\"", "&#039;" to "'")

    /**
     * 获取处理过的内容，把转义过的符号换回来
     */
    fun getContentDecode(): String {
        //&lt; -> <
        var prettyHtml = content
        // Each entity is replaced across the whole string in turn, so "a &lt; b &amp; c" becomes
        // "a < b & c". The order follows HashMap iteration, so the result for nested escapes such
        // as "&amp;lt;" depends on whether "&amp;" is handled before "&lt;".
        for ((key, value) in mReplaceContent) {
            prettyHtml = prettyHtml.replace(key, value)
        }
        return prettyHtml
    }

    // Applies the same entity map to the title; neither method changes the stored field, so each
    // call decodes again.
    fun getTitleDecode(): String {
        var prettyHtml = title
        for ((key, value) in mReplaceContent) {
            prettyHtml = prettyHtml.replace(key, value)
        }
        return prettyHtml
    }

    companion object {
        const val POSTS_STATUS_NORMAL = 1//正常
        const val POSTS_STATUS_NO_EXIST = 2//不存在

        @JvmField
        val CREATOR = object : Parcelable.Creator<ForumPostsEntity> {
            // Reads values in the order writeToParcel writes them. The !! reads match fields
            // declared as non-null String, which are always written non-null. Each "readInt() == 0
            // then null" consumes the presence flag written before a nested object. user is read
            // with readParcelable because writeParcelable stores the class name itself.
            override fun createFromParcel(parcel: Parcel): ForumPostsEntity {
                return ForumPostsEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(ForumPostsEntity::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcelableCreator<ForumResourcesEntity>().createFromParcel(parcel),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else ForumGameTagEntity.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ForumCommentInfoEntity.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else TagInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else TagInfo.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString())
            }

            // Returns an array of the requested size filled with nulls, as the framework expects.
            override fun newArray(size: Int): Array<ForumPostsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added here must be read at the same point in createFromParcel, or every later
    // value shifts and is read as the wrong type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tid)
        parcel.writeString(fid)
        parcel.writeString(content)
        parcel.writeString(introduction)
        parcel.writeString(uid)
        parcel.writeString(ctime)
        parcel.writeString(ptime)
        parcel.writeInt(type)
        parcel.writeInt(status)
        parcel.writeString(checkStatus)
        parcel.writeInt(viewNum)
        parcel.writeInt(commentNum)
        parcel.writeInt(likeNum)
        parcel.writeInt(collectNum)
        parcel.writeString(defaultVideoCover)
        parcel.writeString(cornerTitle)
        parcel.writeString(cornerStyle)
        // writeParcelable records the class name itself and handles null, so user needs no
        // separate presence flag.
        parcel.writeParcelable(user, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isMy) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isCollect) 1 else 0)
        // The !! after the null check is needed because resources is a mutable property, which
        // Kotlin cannot smart-cast; the same pattern repeats for gameTag, adoptAnswer, tag and
        // subTag.
        if (null == resources) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resources!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isDel) 1 else 0)
        if (null == gameTag) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameTag!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ipArea)
        parcel.writeString(adoptId)
        if (null == adoptAnswer) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adoptAnswer!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(isPublic)
        parcel.writeString(forumName)
        parcel.writeString(forumPic)
        parcel.writeInt(fTag)
        parcel.writeInt(sTag)
        if (null == tag) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag!!.writeToParcel(parcel, flags)
        }
        if (null == subTag) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTag!!.writeToParcel(parcel, flags)
        }
        // isCheck is client-side selection state, but it is still parceled, so it survives
        // transfer, unlike videoEntity.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(videoShowType)
        parcel.writeString(officialLike)
    }

    /**
     * 是否有视频
     */
    fun isHasVideo(): Boolean{
        // Returns true only when resources, its video and the path are all non-null and the path
        // is not empty; TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(resources?.video?.path)
    }

    /**
     * 是否为官方推荐
     */
    fun isOfficialLike(): Boolean {
        // Only the exact string "1" counts as recommended; null, "0" or "true" all return false.
        return officialLike != null && "1" == officialLike
    }
}
