package com.mobile.commonmodule.mviTest

import com.mobile.basemodule.base.mvi.MviIntent

/**
 *  Intent (意图/操作) 代表用户与 View 的交互。
 */
sealed class TestIntent : MviIntent {
    data class OpenBag(val type: String, val id: String) : TestIntent()

    /**
     * Without a payload an object is enough, and every dispatch shares one instance.
     */
    object Refresh : TestIntent()

    // 数据获取
    object GetInfo : TestIntent()
}
