package com.mobile.basemodule

/**
 * 应用级资源信息
 */
object AppResource {

    /**
     * 屏幕密度信息
     */
    data class DensityInfo(
        val density: Float = 0f,
        val densityDpi: Int = 0,
        val scaledDensity: Float = 0f
    )
}
