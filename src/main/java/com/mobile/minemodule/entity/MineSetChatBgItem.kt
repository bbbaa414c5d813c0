/*
 * Describes one chat background entry. It mixes server fields (image url, usage status, audit
 * status, id) with client-only state (local path, selection flag). The predicates compare the
 * string codes with the literals "1" or "-1". isPendingSelection combines three of them, and
 * getDisplayPath chooses the image source.
 */
package com.mobile.minemodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr

data class MineSetChatBgItem(
    @SerializedName("img")
    var url: String? = null,                       // 图片url
    var localPath: String? = null,              // 本地选中的路径
    @SerializedName("is_choose")
    var status: String? = null,             // 使用状态；1 使用中
    var select: Boolean = false,                  // 前端选中状态
    @SerializedName("audit_status")
    var type: String? = null,                  // 审核状态；1 审核通过；-1 审核未通过
    var custom: String? = null,
    var localId: Boolean = false,
    var id: String? = null                                  // 背景ID
) {
    
    // 审核未通过
    fun isTypeNegativeOne() = type != null && "-1" == type
    
    // 审核通过的
    fun isTypeOne() = type != null && "1" == type
    
    // 是否为占位项：id 为 -1 且没有图片url
    fun isPlaceholder() = "-1" == id && TextUtils.isEmpty(url)
    
    // 是否有本地路径
    fun hasLocalPath() = !TextUtils.isEmpty(localPath)
    
    // 已选中，但未在使用、未被拒绝且没有本地路径
    fun isPendingSelection() = select && !isStatusOne() && !isTypeNegativeOne() && !hasLocalPath()
    
    // 使用中
    fun isStatusOne() = status != null && "1" == status
    
    // id 是否为正数
    fun hasValidId(): Boolean {
        val string = id
        // A null id, a null parse result, or a value of 0 or less gives false; for example "12"
        // gives true and "-1" gives false.
        return string?.parseLongOr()?.let { if (it > 0) true else false } ?: false
    }
    
    // 获取图片展示路径：优先本地路径，否则为图片url
    fun getDisplayPath(): String = (if (!TextUtils.isEmpty(localPath)) localPath else url) ?: ""
}
