/*
 * Turns render into a FlowCollector whose emit returns once render has run.
 */
package com.mobile.basemodule.utils

import kotlinx.coroutines.flow.FlowCollector

class RenderCollector(private val render: (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        render(value)
    }
}
