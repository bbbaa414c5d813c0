package com.jalsaro.data

interface VideoQuality {
    companion object {
        /**
         * These are plain Int codes, and nothing here rejects values outside 0 to 3.
         */
        const val AUTO = 0//自动
        const val SD = 1//标清
        const val HD = 2//高清
        const val FHD = 3//全高清
    }
}
