/*
 * Result of a safety-mode change; code 0 means success.
 */
package com.mobile.teammodule.entity

class SafetyModeResult(var code: Int = 0) {
    val isSuccess: Boolean
        get() = code == 0
}
