package com.mobile.basemodule.widget

/**
 * A custom view that sets itself up in three steps (views, data, listeners) and shows one entity.
 */
interface BaseCustomView<T> {
    fun initView()

    fun initData() {}

    fun initListener()

    fun setData(entity: T?) {}
}
