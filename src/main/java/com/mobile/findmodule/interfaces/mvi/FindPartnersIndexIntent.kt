package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

// 发现伙伴页面意图事件
sealed class FindPartnersIndexIntent : MviIntent {
    //刷新
    object UpdateInfoIntent : FindPartnersIndexIntent()
    //是否能前往publish
    object CheckGoPublishIntent : FindPartnersIndexIntent()
    //清空数据
    object ClearDataIntent : FindPartnersIndexIntent()
    //筛选条件刷新
    object LoadFilterInfoIntent : FindPartnersIndexIntent()
    //长期
    object GoLifelongIntent : FindPartnersIndexIntent()
    //弹出规则弹窗
    object ShowRuleIntent : FindPartnersIndexIntent()
    //根据游戏id获取游戏信息
    data class GetGameInfoIntent(val id: String?, val isNormalLoading: Boolean = true) : FindPartnersIndexIntent()
    //关闭提示
    object FinishShowTipIntent : FindPartnersIndexIntent()
    //检查是否能加入
    data class CheckAddPartnerIntent(val info: FindPartnerCardsRespEntity?) : FindPartnersIndexIntent()
    //申请加入
    data class ApplyAddPartnerIntent(val item: FindPartnerCardsRespEntity) : FindPartnersIndexIntent()
    //规则弹出提示关闭
    data class CloseTipDialogIntent(val doNotRemind: Boolean) : FindPartnersIndexIntent()

    //前往im页面
    data class GoChatIntent(val item: FindPartnerCardsRespEntity?): FindPartnersIndexIntent()
    //前往游戏卡片详情页面
    data class GoCardIntent(val item: FindPartnerCardsRespEntity?): FindPartnersIndexIntent()
    //点击头像
    data class AvatarIntent(val item: FindPartnerCardsRespEntity?): FindPartnersIndexIntent()
    //处理中
    data class WaitDealIntent(val item: FindPartnerCardsRespEntity?): FindPartnersIndexIntent()
    //续期
    data class RenewIntent(val item: FindPartnerCardsRespEntity?): FindPartnersIndexIntent()
    //更新申请消息状态
    data class UpdateApplyMsgStatusIntent(val show: Boolean?): FindPartnersIndexIntent()
    //滑动到最上面
    object ScrollToTopIntent : FindPartnersIndexIntent()
}
