/*
 * Defines the closed set of events for a partner card screen; some carry data, such as description
 * text, user relation info, game dialog info or an id, and the object cases carry none.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity

/**
 * Because the class is sealed, a Kotlin when expression over these events can be exhaustive
 * without an else branch.
 */
sealed class FindPartnerCardEvent : MviEvent {
    /**
     * 显示编辑描述框
     */
    data class ShowEditDescEvent(
        val content: String
    ) : FindPartnerCardEvent()

    /**
     * 编辑卡片信息
     */
    object ShowEditCardInfoEvent : FindPartnerCardEvent()

    /**
     * 显示搜索弹窗
     */
    object ShowSearchDialogEvent : FindPartnerCardEvent()

    /**
     * 编辑卡片信息成功
     */
    object SaveEditCardInfoSuccessEvent : FindPartnerCardEvent()

    /**
     * 获取到关系信息
     */
    data class GetRelationInfoEvent(
        val info: LoginUserInfoEntity
    ) : FindPartnerCardEvent()

    /**
     * 显示游戏信息弹窗
     */
    data class ShowGameInfoDialogEvent(
        val info: FindGameDialogInfoRespEntity
    ) : FindPartnerCardEvent()

    /**
     * 去主页
     */
    data class GoHomePagerEvent(
        val id: String
    ) : FindPartnerCardEvent()

    /**
     * 更新描述成功
     */
    object UpdateDescSuccessEvent : FindPartnerCardEvent()
}
