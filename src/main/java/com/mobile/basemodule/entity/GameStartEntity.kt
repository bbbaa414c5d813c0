/*
 * Holds the values used to start a game, including ad details, download URLs and sizes, tokens,
 * orientation, operation guide text and an install flag, with equality, copy and toString
 * generated from the constructor properties.
 */
package com.mobile.basemodule.entity

/**
 * Only the three ad fields and needInstall have defaults, with needInstall defaulting to false, so
 * callers must pass every other property; all properties are var and can change after
 * construction.
 */
data class GameStartEntity(
    var adid: String? = null,
    var adIcon: String? = null,
    var adTime: String? = null,
    var isPortrait : Boolean,
    var gameID: String,
    var gameDownUrl: String,
    var authToken: String,
    var isUpdate: String,
    var gameMD5: String,
    var packag: String,
    var refreshToken: String,
    var uid: String,
    var apkSize: Long,
    var gameIcon: String,
    var gameName: String?,
    var loadingText: String?,
    var operateGuideTitle: String?,
    var operateGuideShow: Int?,
    var operateGuideList: List<String>?,
    var hasOperation: String?,
    var isDownComplete: Boolean,
    var isRefresh: Boolean,
    var downloadUrlTx: String?,
    var obbFileAnys: List<Any>?,
    var totalSize: Long,
    var checkInfo:String?,
    var  cpuAbi: Int?,
    var  recommendBit: Int?,
    var  needInstall: Boolean? = false // 是否需要安装 true 需要安装  false 不需要安装


)
