package com.mobile.basemodule.adapter

/**
 * An ItemViewDelegate named by its layout: getLayoutRes is its view type, and the payload bind
 * goes to convert(helper, item, payloads).
 */
abstract class ItemPresenter<T> : ItemViewDelegate<T>() {

    abstract fun getLayoutRes(): Int

    override fun getItemViewType(): Int = getLayoutRes()

    open fun convert(helper: ViewHolder, item: T, payloads: MutableList<Any>) {}

    override fun convertWithPayloads(holder: ViewHolder, t: T, payloads: MutableList<Any>) = convert(holder, t, payloads)
}
