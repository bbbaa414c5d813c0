/*
 * Holds one mall dress item read by Gson, with image URLs, name and tag fields, and turns the tag
 * fields into display decisions. getTagStyle styles the icon tags, hasVisibleTag covers the
 * text-only tag, and hasNewTag only checks that the new-arrival JSON object exists.
 */
package com.mobile.minemodule.entity

import android.text.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.mobile.minemodule.R

class MineMallDressCommonEntity {
    var id: String? = null

    @SerializedName(value = "goods_pic")
    var img: String? = null

    @SerializedName("goods_bg")
    var otherImg: String? = null

    @SerializedName("name")
    var name: String? = null


    @SerializedName("tip_title")
    var tag: String? = null


    @SerializedName("tip_type")
    var tip_type: String? = null // 1 金色图标，2文字tag，3其他图标

    @SerializedName("new_arrival_tags")
    var newTag: JsonObject? = null

    /**
     * Returns (tag text, background color, icon resource) for the icon tag types; a null tag
     * becomes an empty string.
     */
    fun getTagStyle(): Triple<String, Int, Int>? {
        val tagTxt = tag ?: ""
        // 默认绿色
        var bgColor = ColorUtils.getColor(R.color.color_00d162)
        var image = -1
        when (tip_type) {
            "1" -> {
                bgColor = ColorUtils.getColor(R.color.color_ffe8a7)
                image = R.mipmap.mine_ic_owner_gold
                return Triple(tagTxt, bgColor, image)
            }

            "3" -> {
                bgColor = ColorUtils.getColor(R.color.color_FEDACA)
                image = R.mipmap.mine_ic_owner_other
                return Triple(tagTxt, bgColor, image)
            }

            else -> {
                // Type "2" text tags, null and any other type land here and get null.
                return null
            }
        }
    }

    fun hasNewTag(): Boolean {
        return newTag != null
    }

    fun hasVisibleTag(): Boolean {
        // True only for type "2" with a non-empty tag, which is the case where getTagStyle returns
        // null.
        return tip_type != null && "2" == tip_type && !TextUtils.isEmpty(tag)
    }
}
