/*
 * A private callback that takes a Boolean result and does nothing with it.
 */
package com.mobile.commonmodule.utils

private object NewComerDialogCallback : ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
    }
}
