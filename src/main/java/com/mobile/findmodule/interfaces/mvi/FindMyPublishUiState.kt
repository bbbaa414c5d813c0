/*
 * Immutable MVI state for the publish screen, holding a load status that starts at INIT, plus the
 * publish data and update-limit info.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.entity.FindMyPublishRespEntity
import com.mobile.findmodule.entity.FindMyPublishUpdateLimitRespEntity

/**
 * Both entity fields default to null until loaded, so readers must handle their absence.
 */
data class FindMyPublishUiState(
    val init: CommonStatus = CommonStatus.INIT,
    /** 我的发布数据 */
    val dateInfo: FindMyPublishRespEntity? = null,
    /** 发布更新限制信息 */
    val limit: FindMyPublishUpdateLimitRespEntity? = null
) : MviState
