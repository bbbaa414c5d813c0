/*
 * Immutable value pair holding a banner URL and a tips string.
 */
package com.mobile.commonmodule.mviTest.list

data class QuestionExtraData(
    val bannerUrl: String,
    val tips: String,
)
