package com.m4399.hotfix.utils.reflect.hiddenapi

import android.content.Context
import app.hotfix.ExemptPolicy

/**
 * Stand-in: the hidden-API exemption through the runtime's own reflection needs a device's
 * runtime internals, which this build does not reach, so it reports that it did not take effect.
 */
class DoubleReflectImpl : ExemptPolicy {
    override fun exempt(context: Context?): Boolean = false
}
