/*
 * Top-level validity detail response holding the titled groups; the list may be null.
 */
package com.mobile.minemodule.entity

data class MineVipValidDetailResp(
    var list: MutableList<MineVipValidDetailItem>? = null
)
