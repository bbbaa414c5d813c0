/*
 * Carries one selectable sort option: its display title, a type code and whether it is the checked
 * one.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumSortTypeEntity(
    var title: String = "",
    var type: String = "",
    var isCheck: Boolean = false
) : Parcelable {
    /**
     * The codes stored in type.
     */
    companion object {
        // 回复时间排序
        const val TYPE_POSTS_SORT_TIME_RELAY = "1"

        // 发帖时间排序
        const val TYPE_POSTS_SORT_TIME_POST = "2"
    }
}
