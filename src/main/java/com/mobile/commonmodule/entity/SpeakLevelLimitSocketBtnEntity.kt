/*
 * Holds a button's text plus the jump type and URL it uses.
 */
package com.mobile.commonmodule.entity

data class SpeakLevelLimitSocketBtnEntity(
    val text: String? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null
)
