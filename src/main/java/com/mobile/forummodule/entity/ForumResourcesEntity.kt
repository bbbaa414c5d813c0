/*
 * Pairs an optional picture list and an optional video in one Parcelable value.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumResourcesEntity(
    var pics: List<PicInfoEntity>? = null,
    var video: ForumVideoEntity? = null,
) : Parcelable
