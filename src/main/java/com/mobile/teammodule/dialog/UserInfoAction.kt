package com.mobile.teammodule.dialog

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils

/**
 * Opens the chat with the user if they are already a friend,
 * otherwise hands the user over to the social service.
 */
internal class UserInfoAction(private val dialog: TeamUserInfoDialog) : () -> Unit {
    override fun invoke() {
        // Friends go straight to chat; nobody else reaches openChat.
        if (dialog.userInfo.isMyFriend()) {
            Navigator.getInstance().socialNavigator.openChat(
                dialog.userInfo,
            )
        } else {
            // A null uid is sent as an empty string; the event below is uploaded only from this
            // callback.
            ServiceRegistry.mSocialService.socialRelationShipOperate(
                dialog.context,
                12,
                dialog.userInfo.uid ?: "",
                dialog.userInfo.nickname,
                true,
            ) {
                AnalyticEventUploadUtils.uploadEvent(
                    "8",
                )
            }
        }
    }
}
