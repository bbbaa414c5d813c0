/*
 * Holds a nullable mutable list of banner items, null until set.
 */
package com.mobile.gamemodule.entity

class GameTypeBannerEntity {
    var bannerList: MutableList<GameTypeBannerItem>? = null
}
