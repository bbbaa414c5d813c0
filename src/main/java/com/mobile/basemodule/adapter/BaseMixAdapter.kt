/*
 * Shows a list whose items belong to different classes by handing each item to a presenter chosen
 * for it. Presenters are added in order with addItemPresenter. presenterOf picks one per item, and
 * view type, binding, payload binding and attach or detach callbacks all go through that choice.
 * The view type is the presenter's itemViewType, or, for a MultiItemViewDelegate, the layout of
 * the item's subtype.
 */
package com.mobile.basemodule.adapter

import android.view.ViewGroup

/**
 * One list of mixed items: each item is drawn by the first added presenter (ItemViewDelegate)
 * whose data type the item is an instance of. The view type is the presenter's layout id.
 */
open class BaseMixAdapter<T> : BaseAdapter<T>() {

    private val presenters = mutableListOf<ItemViewDelegate<*>>()

    /** When set, an item's id is its position. */
    var mGetItemIdFlag = false

    /**
     * Position ids shift when items are inserted or removed, so they identify slots, not items.
     */
    override fun getItemId(position: Int): Long =
        if (mGetItemIdFlag) position.toLong() else super.getItemId(position)

    fun addItemPresenter(presenter: ItemViewDelegate<*>): BaseMixAdapter<T> {
        presenters.add(presenter)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun presenterOf(item: T?): ItemViewDelegate<Any?> {
        // Order matters: a presenter for a supertype added first wins over a later one for its
        // subtype. A null item matches none, since isInstance(null) is false, so it throws.
        val presenter = presenters.firstOrNull { rawClass(it)?.isInstance(item) == true }
            ?: throw IllegalStateException("No item presenter for ${item?.javaClass?.name}")
        return presenter as ItemViewDelegate<Any?>
    }

    /**
     * A presenter whose data type is neither a class nor a parameterized type never matches.
     */
    private fun rawClass(presenter: ItemViewDelegate<*>): Class<*>? = when (val type = presenter.dataType) {
        is Class<*> -> type
        is java.lang.reflect.ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        val presenter = presenterOf(item)
        return if (presenter is MultiItemViewDelegate<*>) {
            @Suppress("UNCHECKED_CAST")
            val multi = presenter as MultiItemViewDelegate<Any?>
            multi.getLayoutId(multi.getItemType(item))
        } else {
            presenter.itemViewType
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createBaseViewHolder(parent, viewType)

    override fun convert(helper: ViewHolder, item: T) {
        presenterOf(item).convert(helper, item)
    }

    override fun convertPayloads(helper: ViewHolder, item: T, payloads: MutableList<Any>) {
        presenterOf(item).convertWithPayloads(helper, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemAt(holder)?.let { presenterOf(it).onViewAttached(holder) }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        itemAt(holder)?.let { presenterOf(it).onViewDetached(holder) }
    }

    private fun itemAt(holder: ViewHolder): T? {
        // Header, footer and other fixed view types hold no data item. Adapter positions count
        // headers, so with one header, position 3 is data[2].
        if (isFixedViewType(holder.itemViewType)) return null
        val position = holder.adapterPosition - headerLayoutCount
        return if (position in data.indices) data[position] else null
    }
}
