package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

//顶部通告实体
@Parcelize
data class ForumTopNoticeEntity(

    @SerializedName("id")
    var id: String = "",//  ID
    @SerializedName("f_id")
    var fid: String = "",// 所属版块ID
    @SerializedName("link_id")
    var linkId: String = "",// 链接 ID
    var type: Int = 0,// 类型，见 TYPE_* 常量
    var sort: Int = 0,// 排序
    var status: Int = 0,// 状态
    @SerializedName("display_type")
    var displayType: Int = 0,// 投放类型
    var display: String = "",//内容
    @SerializedName("corner_title")
    var cornerTitle: String = "",//角标标题
    @SerializedName("corner_style")
    var cornerStyle: String = "",//角标样式
    var link: String = "",//链接地址
    var ctime: String = ""//创建时间

) : Parcelable {
    /**
     * The type field defaults to 0, which matches none of these constants. Values must match the
     * numbers received under the "type" key.
     */
    companion object {
        //发帖 1 ；发现 2；链接 3
        const val TYPE_FORUM_POSTS = 1
            const val TYPE_FIND = 2
            /**
             * Gson reads "type" by its field name, so renaming that field breaks parsing.
             */
            const val TYPE_WEB = 3
    }
}
