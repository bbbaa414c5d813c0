/*
 * Three-state status enum with INIT, ERROR and SUCCESS values.
 */
package com.mobile.basemodule.base.mvi

enum class CommonStatus {
    INIT,
    ERROR,
    SUCCESS
}
