/*
 * Holds one payload-free event, raised for a filter type item click.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent

sealed class FindFilterGameSearchEvent : MviEvent {

    /**
     * 过滤类型item点击事件
     */
    object ItemClickEvent : FindFilterGameSearchEvent()
}
