/*
 * Wraps an optional list of top notices as a Parcelable value.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumTopNoticeBannerEntity(
    var topNotice: List<ForumTopNoticeEntity>? = null,
) : Parcelable
