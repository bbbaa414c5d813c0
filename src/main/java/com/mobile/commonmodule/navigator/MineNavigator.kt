package com.mobile.commonmodule.navigator

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.entity.MineQuestionItemEntity

/**
 * The mine module's screens.
 */
class MineNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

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

    /** gid: the game the feedback is about, read as "id"; fromGame: sent from a running game. */
    fun openFeedback(gid: String = "", fromGame: Boolean = false) {
        ARouter.getInstance().build("/mine/feedback")
            .withString("id", gid)
            .withBoolean("is_from_game", fromGame)
            .navigation()
    }

    /** The feedback of a running game's menu. */
    fun openMine(gid: String, fromGame: Boolean = false) = openFeedback(gid, fromGame)

    /** The games of a tag, read as "param". */
    fun openTag(id: String) {
        ARouter.getInstance().build("/mine/tag_game").withString("param", id).navigation()
    }

    /** The lifelong awards that timed out. */
    fun goTimeout() {
        ARouter.getInstance().build("/mine/lifelong_award_timeout").navigation()
    }

    fun toLifelongAwardTimeout() = goTimeout()

    /** The lifelong awards received. */
    fun toLifelongReceiveRecord() {
        ARouter.getInstance().build("/mine/lifelong_award").navigation()
    }

    /** The titles of user uid. */
    fun openTitleWall(uid: String) {
        ARouter.getInstance().build("/mine/title_wall").withString("param", uid).navigation()
    }

    /** Edits the signature (the nickname when nick), starting from content. */
    private fun editSignOrNick(content: String, nick: Boolean) {
        ARouter.getInstance().build("/mine/edit_persinoal_sign_nick")
            .withString("MINE_EDIT_PERSINOAL_INFO_CONTENT", content)
            .withBoolean("mine_edit_persinoal_info_nick", nick)
            .navigation()
    }

    fun editSign(sign: String) = editSignOrNick(sign, false)

    fun editNickname(nickname: String) = editSignOrNick(nickname, true)

    /** The dress-up pages: avatar box, homepage background, chat bubble, homepage pendant, nickname colour. */
    fun openBox() {
        ARouter.getInstance().build("/mine/change_avatar_box").navigation()
    }

    fun openBackground() {
        ARouter.getInstance().build("/mine/change_home_bg").navigation()
    }

    fun openChatBubble() {
        ARouter.getInstance().build("/mine/change_chat_bubble").navigation()
    }

    fun openHomePendant() {
        ARouter.getInstance().build("/mine/change_home_pendant").navigation()
    }

    /** The chat background at url, before it is set. */
    fun openBgPreview(url: String) {
        ARouter.getInstance().build("/mine/set_chat_bg_preview").withString("param", url).navigation()
    }

    fun openNicknameColor() {
        ARouter.getInstance().build("/mine/set_nickname_color").navigation()
    }

    /** Back to the link-play room. */
    fun navigateToLinkPlay() = Navigator.instance.teamNavigator.toLinkPlayRoom()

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

    /** The message notice settings, as the message centre's settings icon opens them. */
    fun openSetting() {
        ARouter.getInstance().build("/mine/msg_notice_setting").navigation()
    }

    fun openTask(type: Int = -1) {
        ARouter.getInstance().build("/mine/task")
            .withInt("type", type)
            .navigation()
    }

    fun openWallet() {
        ARouter.getInstance().build("/mine/wallet").navigation()
    }

    /** The preview of a prop of the mall (id), from source (read as "extra"). */
    fun getMallPropDetailPage(id: String?, source: String) {
        ARouter.getInstance().build("/mine/mall_preview")
            .withString("mine_mall_preview_id", id)
            .withString("extra", source)
            .navigation()
    }

    /** A dress of the mall (id) and its dress type. */
    fun openMallDressDetail(id: String, type: String) {
        ARouter.getInstance().build("/mine/mall_detail").withString("id", id).withString("type", type).navigation()
    }

    fun openMonthWelfare() {
        ARouter.getInstance().build("/mine/month_welfare").navigation()
    }

    fun openRealName() {
        ARouter.getInstance().build("/mine/realname").navigation()
    }

    /** antiAddictedOpen: the game's anti-addiction setting, read as "mine_anti_addicted_open". */
    fun toRealNameVerify(antiAddictedOpen: Int) {
        ARouter.getInstance().build("/mine/realname")
            .withInt("mine_anti_addicted_open", antiAddictedOpen)
            .navigation()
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

    fun toAbout() {
        ARouter.getInstance().build("/mine/about").navigation()
    }

    fun toAccount() {
        ARouter.getInstance().build("/mine/account_security").navigation()
    }

    /** The teen-mode password reset, by a code sent to the bound mobile. */
    fun openTeenPwdReset() {
        ARouter.getInstance().build("/mine/teen_mode_forget_pwd").navigation()
    }

    // The other names callers open the same screens by.

    fun gotoLogin(context: Context? = null) = openLogin(context as? Activity)

    fun toLogin(activity: Activity? = null, requestCode: Int = -1) = openLogin(activity, requestCode)

    fun toBindMobile() = openBindMobile()

    fun toBindPhone() = openBindMobile()

    fun navigateBindMobile() = openBindMobile()

    fun navigateToBindMobile() = openBindMobile()

    fun openMobileBinding() = openBindMobile()

    fun toRealNameAuth() = openRealName()

    fun navigateRealNameAuth() = openRealName()

    fun navigateToRealName() = openRealName()

    fun toIdentityVerify() = openRealName()

    fun openVerify() = openRealName()

    fun openVerifyPage() = openRealName()

    fun toUserLevel() = openUserLevel()

    fun openHighConfig() = openHighConfigGame()

    fun gotoGameTimeDetail() = openGameTimeDetail()

    fun gotoFeedback() = openFeedback()

    fun gotoSetting() {
        ARouter.getInstance().build("/mine/setting").navigation()
    }

    fun openEditInfo() = openEditPersonalInfo()

    fun gotoUserInfo() = openEditPersonalInfo()

    fun gotoMall(context: Context? = null) = openMall()

    fun gotoTask(context: Context? = null) = openTask()

    fun gotoMonthWelfare(context: Context? = null) = openMonthWelfare()

    fun toMonthWelfare() = openMonthWelfare()

    fun gotoWallet(context: Context? = null) = openWallet()

    fun navigateToAssets() = openWallet()

    fun openMineHome() = openMinePage()

    fun backToHome() = openMinePage()

    fun openUserHome(uid: String) = openHomepage(uid)

    fun openUserHomePage(uid: String?) = openHomepage(uid ?: "")

    fun openUserPage(uid: String) = openHomepage(uid)

    fun openUserProfile(uid: String) = openHomepage(uid)

    fun goToUserPage(uid: String) = openHomepage(uid)

    fun toUserHomePage(uid: String) = openHomepage(uid)

    fun startUserHomepage(uid: String) = openHomepage(uid)

    fun navigateToUserInfo(uid: String) = openHomepage(uid)

    fun openMyGame() {
        ARouter.getInstance().build("/mine/my_game").navigation()
    }

    fun toMyGame() = openMyGame()

    fun gotoMyGame(context: Context? = null) = openMyGame()

    fun gotoMessage() = Navigator.instance.commonNavigator.openMessageCenter()

    fun gotoCollectList() {
        ARouter.getInstance().build("/mine/collection").navigation()
    }

    fun gotoCommonQuestion() {
        ARouter.getInstance().build("/mine/question_common").navigation()
    }

    fun gotoFriendList() {
        ARouter.getInstance().build("/social/social_my_friends_list").navigation()
    }

    fun gotoFollowList() = Navigator.instance.forumNavigator.openMineFollow()

    fun gotoPushList() = Navigator.instance.forumNavigator.openMinePublish()

    fun gotoVipCenter(context: Context? = null) = Navigator.instance.commonNavigator.openVip()

    fun gotoGameHall() {
        ARouter.getInstance().build("/team/game_hall_index").navigation()
    }

    fun gotoIntegral() {
        ARouter.getInstance().build("/mine/integral_detail").navigation()
    }

    fun gotoAuction(context: Context? = null) {
        ARouter.getInstance().build("/mine/auction").navigation()
    }

    /** The points record: the integral detail list. */
    fun openRecord() = gotoIntegral()

    /** The auction screen lists the player's own bids. */
    fun openBidRecord() = gotoAuction()

    fun openAuctionRecord() = gotoAuction()

    /** The orders: the recharge detail list, by status. */
    fun openOrder() {
        ARouter.getInstance().build("/mine/recharge_detail").navigation()
    }

    /** No screen of the program shows coupons: nothing opens. */
    fun openCoupon(type: Int, fromGame: Boolean) {}

    /** No screen of the program edits an address: nothing opens. */
    fun openAddress() {}

    fun jumpById(id: String) {
        ARouter.getInstance().build("/mine/auction_detail").withString("id", id).navigation()
    }

    fun jumpToLevelAward() = openUserLevel()

    fun gotoRecentWith() {
        ARouter.getInstance().build("/social/recent_with_list").navigation()
    }

    fun gotoPartner() = Navigator.instance.findNavigator.openMyPartners()

    /** A player rank's item opens that player's homepage. */
    fun openRankItem(id: String) = openHomepage(id)

    fun toMineHelper() {
        ARouter.getInstance().build("/mine/help_tools").navigation()
    }

    fun toAppStore() {
        ARouter.getInstance().build("/mine/my_game_appstore").navigation()
    }

    fun gotoAcquireNew(context: Context? = null) = Navigator.instance.commonNavigator.openAcquireNew()

    /** isLab: the feedback is about the lab, read as "from". */
    fun toQuestionFeedback(isLab: Boolean = false) {
        ARouter.getInstance().build("/mine/feedback").withBoolean("from", isLab).navigation()
    }

    fun openQuestionFeedback() = toQuestionFeedback()

    fun toQuestionDetail(item: MineQuestionItemEntity) {
        ARouter.getInstance().build("/mine/question_detail")
            .withParcelable("mine_question_detail_content", item)
            .navigation()
    }

    fun openQuestionDetail(item: MineQuestionItemEntity) = toQuestionDetail(item)

    /** The real-name screen shows its success state from the server's answer, so isSuccess is not handed on. */
    fun toRealName(isSetting: Boolean = false, isSuccess: Boolean = false, isEdit: Boolean = false) {
        ARouter.getInstance().build("/mine/realname")
            .withBoolean("mine_real_name_is_setting", isSetting)
            .withBoolean("mine_real_name_is_edit", isEdit)
            .navigation()
    }

    fun toLogoutActionConfirm() {
        ARouter.getInstance().build("/mine/logout_comfirm").withBoolean("mine_logout_comfirm_stop", false).navigation()
    }

    fun toLogoutStatus(fromSetting: Boolean) {
        ARouter.getInstance().build("/mine/logout_status")
            .withBoolean("mine_logout_status_from_setting", fromSetting)
            .navigation()
    }

    fun toBindAccount() {
        ARouter.getInstance().build("/mine/account_bind").navigation()
    }

    fun toRevokePrivacy() {
        ARouter.getInstance().build("/mine/revoke_privacy").navigation()
    }

    fun toLogout() = openLogoutOperatePage()

    fun toLogoutProgress(fromSetting: Boolean) = toLogoutStatus(fromSetting)

    fun navigateToChatBackground() {
        ARouter.getInstance().build("/mine/set_chat_bg").navigation()
    }

    /** Reports a user (the report page's type 7). */
    fun navigateToReport(uid: String) {
        ARouter.getInstance().build("/team/report_room")
            .withInt("type", 7)
            .withString("team_report_uid", uid)
            .navigation()
    }

    /**
     * A gift card's detail; isMine: the user gave it, so the page shows it as given, not as
     * accepted.
     */
    fun openGiftDetail(activity: Activity, orderSn: String, isMine: Boolean) {
        ARouter.getInstance().build("/mine/gift_card_detail")
            .withString("param", orderSn)
            .withBoolean("type", !isMine)
            .navigation(activity)
    }
}
