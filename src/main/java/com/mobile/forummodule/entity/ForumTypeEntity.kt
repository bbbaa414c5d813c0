package com.mobile.forummodule.entity

import android.os.Parcelable
import app.markers.b_2

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@b_2
data class ForumTypeEntity(
    var title: String = "",
    var type: Int = 0//类型
) : Parcelable
