/*
 * Lazy initializer that returns ActivityThreadHelper.current() for Runtime.
 */
package com.m4399.module_runtime.runtime

import common.ActivityThreadHelper

object ActivityThreadProvider : () -> ActivityThreadHelper {
    override fun invoke(): ActivityThreadHelper {
        return ActivityThreadHelper.current()

    }
}
