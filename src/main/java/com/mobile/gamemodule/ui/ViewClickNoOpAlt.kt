/*
 * A second view callback that also ignores its view and does nothing.
 */
package com.mobile.gamemodule.ui

import android.view.View

private object ViewClickNoOpAlt : (View) -> Unit {
  override fun invoke(it: View) {}
}
