package com.mobile.commonmodule.mviTest

import com.mobile.basemodule.base.mvi.MviEvent

/**
 *  关键点：在 UI 层直接消费 Event 流
 */

sealed class TestEvent : MviEvent {
    // 弹出一次性事件
    data class NavigateTo(val route: String) : TestEvent()
}
