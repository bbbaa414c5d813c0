/*
 * Chat action on the home page profile. It does nothing while mUserInfo is null. It opens chat
 * directly with a friend; otherwise it runs a social relation operation whose completion callback
 * uploads an analytics event.
 */
package com.mobile.minemodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator

/**
 * 事件回调内容
 */
internal class MineHomePageActivityChatCallback(private val owner: MineHomePageActivity) :
    Function0<Unit> {
    override fun invoke() {
        owner.mUserInfo?.let { userInfo ->
            with(owner) {
                if (userInfo.isMyFriend()) {
                    Navigator.getInstance().getSocialNavigator().openChat(userInfo)
                } else {
                    // A null uid is passed as an empty string.
                    ServiceRegistry.mSocialService.socialRelationShipOperate(this, 12,userInfo.uid ?: "",userInfo.nickname) {
                        MineHomePageActivityChatEventUpload()
                    }
                }
            }
        }
    }
}
