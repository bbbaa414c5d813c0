package com.mobile.basemodule.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

/**
 * Collects a field derived from [flow] and invokes [render] only when its value changes.
 *
 * While [lastValue] still holds the [unsetValue] sentinel, the value is always rendered.
 *
 * @param flow The source [Flow] to observe.
 * @param field Transform applied to each value; return the field to render.
 * @param lastValue Holds the last rendered value.
 * @param render Called with the extracted value, only when it changes.
 */
class CollectFieldChanged(
    private val flow: Flow<Any>,
    private val field: (Any) -> Any?,
    private val lastValue: Ref.ObjectRef<Any?>,
    private val render: (Any?) -> Unit,
) {
    suspend fun run() {
        flow.map(field).distinctUntilChanged().collect {
            // The sentinel test comes first, so a value is rendered while the sentinel is held,
            // even one that equals the sentinel.
            if (lastValue.element == unsetValue || lastValue.element != it) {
                // The value is stored before render runs. Because the Ref is passed in, a new
                // instance sharing it starts from the last stored value.
                lastValue.element = it
                render(it)
            }
        }
    }
}

/** lastValue 尚未收到过值时的标记 */
internal val unsetValue = Any()
