/*
 * Parcelable pair of a display title and an integer type code.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumTypeEntity(
    var title: String = "",
    var type: Int = 0//类型
) : Parcelable
