/*
 * Gson-parsed index tip window with title, content and version strings; version has no default, so
 * Kotlin callers must supply it.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnersIndexTipRespEntity(
    @SerializedName(value = "partner_window_title")
    var title: String? = null,
    @SerializedName(value = "partner_window_content")
    var contetn: String? = null,
    @SerializedName(value = "partner_window_version")
    var version: String?
)
