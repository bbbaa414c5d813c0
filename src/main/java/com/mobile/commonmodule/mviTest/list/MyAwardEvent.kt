package com.mobile.commonmodule.mviTest.list

import com.mobile.basemodule.base.mvi.MviEvent

/**
 * 我的奖品-MVI 明细：[Event]（副作用一次性）
 */
sealed class MyAwardEvent : MviEvent {
    /** 删除成功 */
    object DeleteSuccess : MyAwardEvent()
}
