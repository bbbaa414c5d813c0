package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * The social module's screens.
 */
class SocialNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openAddFriend() {
        ARouter.getInstance().build("/social/social_add_friend").navigation()
    }

    /** The search for users by nickname or ID. */
    fun openSearch() {
        ARouter.getInstance().build("/social/social_add_friend_search_result").navigation()
    }

    fun openChat(user: LoginUserInfoEntity?) {
        ARouter.getInstance().build("/social/chat")
            .withParcelable("param", user)
            .navigation()
    }

    // The other names callers open the social screens by.

    fun toChat(user: LoginUserInfoEntity?) = openChat(user)

    fun startChat(user: LoginUserInfoEntity?) = openChat(user)

    fun openFriendApplyList() {
        ARouter.getInstance().build("/social/social_friend_application_list").navigation()
    }

    fun openFriendSetting() {
        ARouter.getInstance().build("/social/friend_application_setting").navigation()
    }

    fun toUserPage(uid: String) {
        ARouter.getInstance().build("/mine/homepage")
            .withString("mine_home_page_id", uid)
            .navigation()
    }
}
