/*
 * Gson-mapped response that bundles a card list, a top entry, banners, limit settings, a tip
 * setting and a message flag. Because the JSON keys differ from the property names, mapping relies
 * on @SerializedName.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnersUpdateInfoRespEntity(
    @SerializedName("list") val publishingList: List<FindPartnerCardsRespEntity>? = null,
    @SerializedName("top") val lifelongInfo: FindMyPublishUpdateLimitRespEntity? = null,
    @SerializedName("banner") val bannerList: List<FindPartnersIndexBannerItem>? = null,
    @SerializedName("invite_config") val timeLimitInfo: FindPartnersTimesLimitRespEntity? = null,
    @SerializedName("window_config") val tipConfig: FindPartnersIndexTipRespEntity? = null,
    @SerializedName("is_msg") var newMsg: String? = null
)
