/*
 * A tip to show: show_type 1 shows it as a dialog, 2 as a toast, and any other value neither;
 * TipInfo holds its texts.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class LinkPlayTips(
    @SerializedName("tip_info")
    var tipInfo: TipInfo? = null,
    @SerializedName("show_type")
    var showType: Int = 0
) {
    val isShowDialog: Boolean
        get() = showType == 1

    val isShowToast: Boolean
        get() = showType == 2

    class TipInfo(
        var title: String? = null,
        var content: String? = null,
        @SerializedName("confirm_text")
        var confirmText: String? = null
    )
}
