/*
 * Declares one hook, compat, that receives an Android Context.
 */
package com.pm.api.compat

import android.content.Context

interface Compat{
    fun compat(context: Context)
}
