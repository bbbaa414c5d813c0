/*
 * Describes the events the partner-publishing screen sends to its view: opening the game-info,
 * search and publish-confirm dialogs, reporting a finished publish with its match parameters,
 * reverting the time selection, and scrolling to a form section with a message.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity

/**
 * Because the class is sealed, a `when` over these events can cover every subtype without an else
 * branch.
 */
sealed class FindPublishPartnerEvent : MviEvent {

    /**
     * 展示游戏信息弹框
     */
    data class ShowGameInfoDialogEvent(val info: FindGameDialogInfoRespEntity) : FindPublishPartnerEvent()

    /**
     * 展示搜索弹框
     */
    object ShowSearchDialogEvent : FindPublishPartnerEvent()

    /**
     * 发布完成事件
     */
    data class PublishFinishEvent(val params: PartnerMatchParams) : FindPublishPartnerEvent()

    /**
     * 页面滑动到指定的区域
     */
    data class ScrollToSectionEvent(val section: Section, val toastMsg: String) : FindPublishPartnerEvent() {
        /**
         * Names the form area that a ScrollToSectionEvent targets; toastMsg travels with it.
         */
        enum class Section {
            GENDER,         // 性别选择
            GAME,           // 游戏选择
            GAME_TIME,      // 游戏时间选择
            DEVICE,         // 游戏设备选择
            MIC,            // 麦克风选择
            PERSONALITY,    // 性格选择
            SHOW_INFO       // 展示信息
        }

    }

    /**
     * 恢复时间选择
     */
    object RevertTimeSelectionEvent : FindPublishPartnerEvent()

    /**
     * 展示发布确认弹框
     */
    object ShowPublishConfirmEvent : FindPublishPartnerEvent()

}
