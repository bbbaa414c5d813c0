/*
 * A cold flow that emits field applied to each upstream value, and starts a fresh upstream
 * collection on every collect.
 */
package com.mobile.basemodule.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldMapFlow(
    private val upstream: Flow<Any?>,
    private val field: (Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { state ->
            collector.emit(field(state))
        }
    }
}
