package com.mobile.basemodule.base.mvi

/**
 * 用于读取计算值的句柄。
 *
 * 句柄本身是轻量对象，不持有 selector。selector 保存在对应的
 * SelectorRegistry 中，index 即其注册顺序。
 */
class ValueHandle<T> @PublishedApi internal constructor(
    val index: Int
)
