package com.mobile.commonmodule.navigator

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The mine module's screens.
 */
class MineNavigator {

    fun openLogin(activity: Activity? = null, requestCode: Int = -1) {
        Navigator.instance.loginNavigation.navigateToLogin(activity, requestCode)
    }

    fun openHomepage(uid: String) {
        ARouter.getInstance().build("/mine/homepage")
            .withString("mine_home_page_id", uid)
            .navigation()
    }

    fun openEditPersonalInfo() {
        ARouter.getInstance().build("/mine/edit_persinoal_info").navigation()
    }

    fun openFeedback() {
        ARouter.getInstance().build("/mine/feedback").navigation()
    }

    fun openGameTimeDetail() {
        ARouter.getInstance().build("/mine/game_time_detail").navigation()
    }

    fun openHighConfigGame() {
        ARouter.getInstance().build("/mine/high_config_game").navigation()
    }

    fun openLifelong() {
        ARouter.getInstance().build("/mine/lifelong").navigation()
    }

    fun openLogoutOperatePage() {
        ARouter.getInstance().build("/mine/logout_index").navigation()
    }

    fun openMall(tab: String = "", source: String = "0") {
        val postcard = ARouter.getInstance().build("/mine/mall").withString("extra", source)
        if (tab.isNotEmpty()) {
            postcard.withString("mine_mall_tab_index", tab)
        }
        postcard.navigation()
    }

    fun openMinePage() {
        Navigator.instance.mainNavigator.openMain(3)
    }

    fun openSetting() {
        ARouter.getInstance().build("/mine/setting").navigation()
    }

    fun openTask(type: Int = -1) {
        ARouter.getInstance().build("/mine/task")
            .withInt("type", type)
            .navigation()
    }

    fun openWallet() {
        ARouter.getInstance().build("/mine/wallet").navigation()
    }

    fun openMonthWelfare() {
        ARouter.getInstance().build("/mine/month_welfare").navigation()
    }

    fun openRealName() {
        ARouter.getInstance().build("/mine/realname").navigation()
    }

    fun openBindMobile() {
        ARouter.getInstance().build("/mine/bind_phone").navigation()
    }

    fun openTeenMode() {
        ARouter.getInstance().build("/mine/teen_mode").navigation()
    }

    fun openUserLevel() {
        ARouter.getInstance().build("/mine/my_grade").navigation()
    }
}
