/*
 * Sealed outcome type: Success holds nullable data and message, and Error adds a nullable code.
 */
package com.mobile.basemodule.base.mvi

sealed interface Result<out T> {

    data class Success<out T>(
        val data: T?,
        val msg: String? = null
    ) : Result<T>

    data class Error<out T>(
        val code: Int?,
        val msg: String?,
        val data: T?,
    ) : Result<T>
}
