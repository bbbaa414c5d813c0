/*
 * Holds one video quality option, an id code and display name, plus optional encoder settings for
 * the quality label, frame rate and initial, minimum and maximum bit rate.
 */
package com.zennorio.paas.model

/**
 * @property id Int 画质代码
 * @property name String 画质名称
 */
data class ZennoRioVideoQualityInfo(
    var id: Int = -1,
    var name: String = ""
) {
    /** Hm 引擎的画质参数：画质名（如 1080p30）、帧率与码率 */
    var quality: String = ""
    var frameRate: Int = 0
    var initialBitRate: Int = 0
    var minBitRate: Int = 0
    var maxBitRate: Int = 0

    /**
     * Copies the quality label into name and leaves id at its default of -1.
     */
    constructor(quality: String, frameRate: Int, initialBitRate: Int, minBitRate: Int, maxBitRate: Int) : this(name = quality) {
        this.quality = quality
        this.frameRate = frameRate
        this.initialBitRate = initialBitRate
        this.minBitRate = minBitRate
        this.maxBitRate = maxBitRate
    }
}
