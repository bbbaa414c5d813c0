/*
 * Declares a private click handler that does nothing when called.
 */
package com.mobile.minemodule.ui

import android.view.View

private val MallDetailTimeoutGet: (View) -> Unit = {
}
