/*
 * View callback that ignores the clicked view and does nothing.
 */
package com.mobile.gamemodule.ui

import android.view.View

private object ViewClickNoOp : (View) -> Unit {
  override fun invoke(it: View) {}
}
