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

    fun openChat(user: LoginUserInfoEntity?) {
        ARouter.getInstance().build("/social/chat")
            .withParcelable("param", user)
            .navigation()
    }
}
