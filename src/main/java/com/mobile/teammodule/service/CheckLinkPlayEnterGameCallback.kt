/*
 * Turns a yes/no confirmation answer into a no-argument action that runs only when the answer is
 * yes.
 */
package com.mobile.teammodule.service

class CheckLinkPlayEnterGameCallback(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            callback.invoke()
        }
    }
}
