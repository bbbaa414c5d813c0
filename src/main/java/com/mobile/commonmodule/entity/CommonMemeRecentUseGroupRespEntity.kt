/*
 * Titled list of meme items, one section of the recent-use response.
 */
package com.mobile.commonmodule.entity

data class CommonMemeRecentUseGroupRespEntity(
    var title: String? = null,
    var list: List<CommonMemeItemEntity>? = null
)
