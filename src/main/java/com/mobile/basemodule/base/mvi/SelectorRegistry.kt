package com.mobile.basemodule.base.mvi

/**
 * MVI 状态计算注册表。
 *
 * 它会收集两类信息：
 * 1. selector 列表：每个 selector 对应最终 values 列表中的一个位置。
 * 2. 可选 block。
 */
class SelectorRegistry<S : MviState> @PublishedApi internal constructor() {

    @PublishedApi
    internal val selectors = mutableListOf<(S) -> Any?>()

    @PublishedApi
    internal var block: (ValueStore.() -> Unit)? = null
        private set

    /** 下一个 selector 的槽位下标。 */
    private var counter = 0

    /** 追加一个 selector，并返回用于读取它结果的句柄。 */
    fun <T> addSelector(selector: (S) -> T): ValueHandle<T> {
        selectors += selector
        // counter equals selectors.size only while selectors grows solely here, so index matches
        // its slot in ValueStore.values.
        return ValueHandle(counter++)
    }

    /** 设置 block。 */
    fun setBlock(block: ValueStore.() -> Unit) {
        this.block = block
    }

    /** 声明渲染逻辑（即 [setBlock]）。 */
    fun render(block: ValueStore.() -> Unit) = setBlock(block)

    /** 可空入口。 */
    fun setNullableBlock(block: (ValueStore.() -> Unit)?) {
        // Null clears any earlier block; both setters replace rather than chain.
        this.block = block
    }
}
