package com.mobile.commonmodule.utils

/**
 * Told when a login that an action waited for has succeeded.
 */
interface LoginCallBack {
    fun onSuccess()
}
