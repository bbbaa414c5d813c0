/*
 * Gson model for one pendant entry whose flags arrive as string or 0/1 codes; the helper methods
 * turn these codes into booleans, and setChecked writes check back in the same 1/0 form that
 * isChecked reads.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineChangeHomePendantItemEntity {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var title: String = ""

    @SerializedName("font_color")
    var fontColor: String? = null

    @SerializedName("active_time")
    var tag: String? = null

    @SerializedName("new_pic")
    var smallPic: String? = null

    @SerializedName("pic")
    var pic: String? = null

    @SerializedName("exchange_type")
    var type: String? = null

    @SerializedName("check")
    var check = 0

    @SerializedName("is_set")
    var show_status: String = ""

    @SerializedName("is_gif")
    var isGif = 0

    fun isShown() = show_status == "1"

    fun isChecked() = check == 1

    fun setChecked(b: Boolean) {
        check = if (b) 1 else 0
    }

    fun isGifImage(): Boolean = isGif == 1

    /**
     * Only exchange_type "6" counts as a re-upload; a null type gives false.
     */
    fun isReUpload(): Boolean = type != null && "6" == type

    /**
     * Long means more than five characters counted by code point, not String.length.
     */
    fun hasLongTag(): Boolean = tag != null && tag!!.codePointCount(0, tag!!.length) > 5
}
