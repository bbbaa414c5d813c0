/*
 * Single-method callback that hands one string payload from a child page upward.
 */
package com.mobile.minemodule.ui

/**
 * 描述：子页面事件回调
 */
interface ChildEventListener {
    fun onChildEvent(data: String)
}
