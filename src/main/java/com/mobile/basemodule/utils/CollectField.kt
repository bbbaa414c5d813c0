package com.mobile.basemodule.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects a field derived from [flow] and invokes [render] with it.
 *
 * The field is extracted by applying [field] to each emitted value before rendering.
 *
 * @param flow The source [Flow] to observe.
 * @param field Transform applied to each value; return the field to render.
 * @param render Called with the extracted value.
 */
class CollectField(
    private val flow: Flow<Any>,
    private val field: (Any) -> Any?,
    private val render: (Any?) -> Unit,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        // map runs before f0, so f0 receives extracted fields rather than the original values.
        flow.map(field).distinctUntilChanged().collect { render(it) }
    }
}
