/*
 * Callback for login flows that maps a user-switch or login-info replacement intent to an optional
 * ComponentName. replaceLoginInfo returns null unless overridden.
 */
package com.pm.api.compat.login

import android.content.ComponentName
import android.content.Intent

interface OAuthCallback {
    /**
     * @hide
     */
    fun switchUser(intent: Intent): ComponentName?

    /**
     * @hide
     */
    fun replaceLoginInfo(intent: Intent): ComponentName? {
        return null
    }
}
