/*
 * Parcelable Gson bulletin with a title and text, plus a queue state string and a people count.
 */
package com.mobile.gamemodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GameBulletin(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("queue_state") // 1 已排队 0未排队
    var showQueueTip: String = "",
    @SerializedName("people_num")
    var showQueueTipNum: Int? = null
) : Parcelable {

    /**
     * Only the exact string "1" counts as queued; "0", the empty default or any other value
     * returns false.
     */
    fun isQueueTip(): Boolean {
        return showQueueTip == "1"
    }
}
