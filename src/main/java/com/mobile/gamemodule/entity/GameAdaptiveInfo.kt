/*
 * Gson-mapped record for one adaptive key layout of a game; canBeUse gates it on the optional
 * version string and shows the server-supplied tip as a toast when the check fails.
 */
package com.mobile.gamemodule.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.isAppVersionAtLeast

@Keep
data class GameAdaptiveInfo(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("gid")
    var gid: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("layout")
    var layout: MutableList<GameKeyAdapterInfo>?,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("tip")
    var tip: String? = null,
) {
    fun canBeUse(): Boolean {
        // A null or empty version always passes; a usable layout needs
        // isAppVersionAtLeast(version) to return true.
        if (!version.isNullOrEmpty() && !isAppVersionAtLeast(version ?: "")) {
            // A failed check with a null tip returns false without any toast.
            val tip = tip ?: return false
            ToastHelper.showText(tip)
            return false
        }
        return true
    }
}
