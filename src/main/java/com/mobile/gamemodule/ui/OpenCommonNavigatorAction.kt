/*
 * Zero-argument action that opens the subject game menu through the common navigator.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

private object OpenCommonNavigatorAction : () -> Unit {
  override fun invoke() {
    Navigator.getInstance().common.openSubjectGameMenu()
  }
}
