/*
 * Integer mode codes; only 1 and 2 are defined, so any other value matches neither.
 */
package com.mobile.commonmodule.constant

object ModeConstant {
    const val MODE_ONE = 1      // 简洁模式：1 双排模式：2
    const val MODE_TWO = 2
}
