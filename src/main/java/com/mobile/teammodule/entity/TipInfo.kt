/*
 * Holds a title, content and two button labels; Gson fills the labels from keep_btn and exit_btn.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TipInfo {
    var title: String? = null
    var content: String? = null

    @SerializedName("keep_btn")
    var confirmText: String? = null

    @SerializedName("exit_btn")
    var cancelText: String? = null

}
