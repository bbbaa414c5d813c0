/*
 * Section title for recent-use memes, with a nullable VIP flag that defaults to false.
 */
package com.mobile.commonmodule.entity

data class CommonMemeRecentUseTitleItemEntity(
    var title: String? = null,
    var isVip: Boolean? = false
)
