package com.mobile.commonmodule.mviTest.list

import com.mobile.basemodule.base.mvi.MviIntent

/**
 * 我的奖品-MVI 明细：[Intent]（用户意图）
 */
sealed class MyAwardIntent : MviIntent {
    /** 删除指定奖品 */
    data class DeleteAward(val id: String) : MyAwardIntent()
}
