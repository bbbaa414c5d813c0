/*
 * Result callback with three outcomes; success may receive a null response.
 */
package com.mobile.basemodule.base.mvp

interface ResponseCallback<T> {

    fun success(response: T?)
    fun fail(message: String? = "")
    fun error(error: String? = "")

}
