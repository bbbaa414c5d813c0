package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviState

/**
 * 申请/报名管理 UI 状态
 *
 * 字段说明：
 *  - type  ：列表类型，默认 "1"
 *  - count ：数量，默认 "0"
 */
data class FindPartnerApplyUiState(
    val type: String = "1",
    val count: String = "0"
) : MviState
