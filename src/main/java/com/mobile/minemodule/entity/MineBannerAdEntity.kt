/*
 * Holds the banner list read from the list key. It is null when that key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineBannerAdEntity {
    @SerializedName("list")
    var bannerList: List<BannerItem>? = null
}
