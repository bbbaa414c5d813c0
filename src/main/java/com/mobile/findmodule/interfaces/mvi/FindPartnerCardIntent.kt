/*
 * Defines the user intents for a partner card screen under MVI as a sealed hierarchy, so a `when`
 * over them can be exhaustive without an else branch. Intents with a payload are data classes and
 * compare by value, while payload-free intents are singleton objects. Edit dialog intents sit in a
 * nested sealed group, so a handler can match that group as a whole or each case in it.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.widget.TagOption

sealed class FindPartnerCardIntent : MviIntent {
    data class RequestDescIntent(val id: String) : FindPartnerCardIntent() //请求自我介绍

    data class RequestIntent(val id: String) : FindPartnerCardIntent()

    data class UpdateDescIntent(val content: String) : FindPartnerCardIntent()

    object EditDescIntent: FindPartnerCardIntent()  //从编辑卡片，来编辑简介

    object RequestEditInfoIntent : FindPartnerCardIntent()

    object CheckSocialRelation : FindPartnerCardIntent()

    data class GetGameInfoIntent (val id: String?) : FindPartnerCardIntent()

    object GoHomePagerIntent: FindPartnerCardIntent()

    /**
     * Every subclass of this group is also a FindPartnerCardIntent, so it goes through the same
     * intent stream as the other intents.
     */
    sealed class EditCardInfoDialogIntent : FindPartnerCardIntent() {
        data class TimeTabSwitchIntent(val switchToWork: Boolean) : EditCardInfoDialogIntent() //工作日/周末选择

        data class PeriodSelectIntent(val selected: List<TagOption>) : EditCardInfoDialogIntent() //时间选择

        data class GenderSelectIntent(val selected: List<TagOption>) : EditCardInfoDialogIntent() //性别选择

        data class MicSelectIntent(val selected: List<TagOption>) : EditCardInfoDialogIntent() //麦克风选择

        data class DeviceTypeSelectIntent(val selected: List<TagOption>) : EditCardInfoDialogIntent() //设备选择

        /**
         * The item may be null, so a handler has to decide what an empty game selection means.
         */
        data class GameSelectIntent(val item: FindFilterGameEntity?) : EditCardInfoDialogIntent() //游戏选择

        data class GameTypeSelectIntent(val item: FindFilterGameEntity?): EditCardInfoDialogIntent()

        data class TagSelectIntent(val item: FindFilterGameEntity?) : EditCardInfoDialogIntent() //标签选择

        data class AddSearchGameIntent(val item: FindFilterGameSearchItemEntity?): EditCardInfoDialogIntent()

        object SearchActionIntent: EditCardInfoDialogIntent()

        object EditSaveIntent: EditCardInfoDialogIntent()
    }
}
