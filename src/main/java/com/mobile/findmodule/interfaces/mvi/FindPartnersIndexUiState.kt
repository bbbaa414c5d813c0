package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.entity.FindMyPublishUpdateLimitRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersIndexBannerItem
import com.mobile.findmodule.entity.FindPartnersIndexTipRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity

/**
 * 寻伴首页 UI 状态
 *
 * 字段说明：
 *  - status            ：页面加载状态（可修改）
 *  - publishingList    ：正在发布的寻伴列表
 *  - lifelongInfo      ：终身寻伴信息
 *  - bannerList        ：活动轮播列表
 *  - timeLimitInfo     ：寻伴次数限制信息
 *  - tipConfig         ：提示弹窗配置
 *  - showNewMsg        ：是否存在新消息（红点）
 *  - showTipFinish     ：是否弹出完结提示弹框
 *  - success           ：是否成功
 */
data class FindPartnersIndexUiState(
    var status: CommonStatus? = null,
    val publishingList: List<FindPartnerCardsRespEntity>? = null,
    val lifelongInfo: FindMyPublishUpdateLimitRespEntity? = null,
    val bannerList: List<FindPartnersIndexBannerItem>? = null,
    val timeLimitInfo: FindPartnersTimesLimitRespEntity? = null,
    val tipConfig: FindPartnersIndexTipRespEntity? = null,
    val showNewMsg: Boolean? = null,
    val showTipFinish: Boolean = false,
    val success: Boolean = false
) : MviState
