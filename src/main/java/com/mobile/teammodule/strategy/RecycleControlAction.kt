/*
 * Wraps a recycle-control request as a no-argument action that calls the operator with the stored
 * context, uid and callback.
 */
package com.mobile.teammodule.strategy

import android.content.Context

internal class RecycleControlAction(
    private val context: Context,
    private val uid: String,
    private val callback: () -> Unit,
    private val operator: LinkPlayOperator,
) : () -> Unit {

    override fun invoke() {
        operator.recycleControlAction(context, uid, callback)
    }
}
