/*
 * Holds a title, body text and two optional buttons; every field defaults to null.
 */
package com.mobile.commonmodule.entity

data class SpeakLevelLimitSocketEntity(
    val title: String? = null,
    val content: String? = null,
    val cancelBtn: SpeakLevelLimitSocketBtnEntity? = null,
    val confirmBtn: SpeakLevelLimitSocketBtnEntity? = null
)
