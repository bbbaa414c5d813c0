/*
 * Integer codes for the sid_type upload parameter: no server zone, first-level zone or
 * second-level zone. TYPE limits annotated Int values to these constants.
 */
package com.zennorio.paas.strategy.analysis.constant

import androidx.annotation.IntDef

/**
 * 上传参数中的 sid_type 参数的类型
 */
interface CGParamSidType {

    companion object SidTypeConstants {
        /**
         * 无区服
         */
        const val SID_NONE = 0

        /**
         * 一级区服
         */
        const val SID_FIRST = 1

        /**
         * 二级区服
         */
        const val SID_SECOND = 2

    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(SID_NONE, SID_FIRST, SID_SECOND)
    annotation class TYPE
}
