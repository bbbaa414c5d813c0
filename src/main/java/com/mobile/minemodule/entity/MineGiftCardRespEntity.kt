/*
 * Wraps one gift card page response: the card list plus page-level fields for score, a URL, gift
 * state, page status and a tip. The getters return those fields unchanged. showGiftState and
 * showStatus turn gift_state and the "gift_page_state" value into booleans by checking for "1".
 * The companion holds item state codes "1" to "5" as strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineGiftCardRespEntity(
    @field:SerializedName("list")
    var list: List<MineGiftCardItemEntity>? = null,

    @field:SerializedName("score")
    var score: String? = null,

    @field:SerializedName("gift_url")
    var url: String? = null,
    @field:SerializedName("gift_state")
    var gift_state: String? = null,

    @field:SerializedName("gift_page_state")
    var status: String? = null,

    @field:SerializedName("gift_tip")
    var gift_tip: String? = null,
) {
    /**
     * These codes are strings, not ints, so they must be compared with string equality against the
     * String? state fields.
     */
    companion object {

        /**
         * 赠送中
         **/
        const val TYPE_ITEM_GIVE = "1"

        /**
         * 已接受
         **/
        const val TYPE_ITEM_ACCEPTED = "2"

        /**
         * 待激活
         **/
        const val TYPE_ITEM_GO_ACTIVATION = "3"

        /**
         * 已激活
         **/
        const val TYPE_ITEM_ACTIVATED = "4"

        /**
         * 已过期
         **/
        const val TYPE_ITEM_LAPSE = "5"
    }

    fun getGiftStateValue(): String? {
        return gift_state
    }

    fun getGiftTipText(): String? {
        return gift_tip
    }

    fun getGiftCards(): List<MineGiftCardItemEntity>? {
        return list
    }

    fun getScoreValue(): String? {
        return score
    }

    /**
     * Returns status, which is filled from "gift_page_state", not from any per-card status.
     */
    fun getPageStatus(): String? {
        return status
    }

    fun getGiftUrl(): String? {
        return url
    }

    /**
     * True only for exactly "1"; null or any other code gives false.
     */
    fun showGiftState(): Boolean {
        return gift_state != null && "1" == gift_state
    }

    /**
     * Same "1" test, applied to the page state.
     */
    fun showStatus(): Boolean {
        return status != null && "1" == status
    }
}
