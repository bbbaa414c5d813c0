package com.zennorio.paas.model

/**
 * @property id Int 画质代码
 * @property name String 画质名称
 */
data class ZennoRioVideoQualityInfo(
    var id: Int = -1,
    var name: String = ""
)
