package com.mobile.basemodule.base.mvi

/**
 * block 执行期间使用的读取器。
 *
 * values 的顺序和 selector 注册顺序一致，handle.index 就是读取这里缓存值的下标。
 */
class ValueStore @PublishedApi internal constructor(
    @PublishedApi internal val values: List<Any?>
) {

    fun <T> getValue(handle: ValueHandle<T>): T {
        // T is erased, so a mismatched handle fails where the value is used.
        @Suppress("UNCHECKED_CAST")
        return values[handle.index] as T
    }

    /** [getValue] in the form the render blocks call it. */
    operator fun <T> get(handle: ValueHandle<T>): T = getValue(handle)
}
