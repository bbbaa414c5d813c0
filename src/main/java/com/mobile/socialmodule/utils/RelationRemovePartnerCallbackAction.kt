/*
 * Invoking it passes true to the callback, when one is set.
 */
package com.mobile.socialmodule.utils

class RelationRemovePartnerCallbackAction(private val callback: ((Boolean) -> Unit)?) : () -> Unit {

    override fun invoke() {
        callback?.invoke(true)
    }
}
