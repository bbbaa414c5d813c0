/*
 * An Action whose run does nothing, passed as the completion callback.
 */
package com.mobile.teammodule.ui

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {
    }
}
