package com.mobile.basemodule.delegate

import com.blankj.utilcode.util.Utils

/**
 * 屏幕适配: 按设计稿宽度 (DESIGN_WIDTH_DP) 调整 density, 让布局的 dp 在各种屏宽上占同样的比例
 */
class AutoSizeDelegate private constructor() {

    fun applyAutoSize() {
        val metrics = Utils.getApp().resources.displayMetrics
        val density = metrics.widthPixels.coerceAtMost(metrics.heightPixels) / DESIGN_WIDTH_DP
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
    }

    companion object {
        /** The design width the layouts are drawn for, in dp. */
        const val DESIGN_WIDTH_DP = 360f

        @JvmStatic
        val instance: AutoSizeDelegate by lazy { AutoSizeDelegate() }

        @JvmStatic
        fun setup() = instance.applyAutoSize()
    }
}
