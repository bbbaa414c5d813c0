/*
 * Lets any object log a message, which is passed unchanged to the logger of the shared
 * AppManagerHelper instance.
 */
package com.pm.api.ext

import com.pm.api.AppManagerHelper

fun Any.log(msg: String) {
    AppManagerHelper.INSTANCE.getLogger().log(msg)
}
