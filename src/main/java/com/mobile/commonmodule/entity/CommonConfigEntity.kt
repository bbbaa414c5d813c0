/*
 * Holds the app's common configuration as Gson parses it from a JSON object. Most properties bind
 * to a JSON key through @SerializedName, while activitySign and activityAccount bind by their own
 * property names. Every stored property has an initializer. Because Gson builds the object with
 * the no-argument constructor, any key the payload omits keeps that initial value: null for the
 * nullable fields and the stated default elsewhere. Two members derive values instead of storing
 * them: effectiveGameAdaptive picks a layout string, and parseEmojiList turns the private emoji
 * key into displayable strings.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonConfigEntity {

    @SerializedName("wx_img_ishow")
    var showWxMiniGameTag: String? = null

    @SerializedName("wx_img_other")
    var wxMiniAppIconTag: String? = null

    @SerializedName("wx_img_search")
    var wxMiniAppSearchTag: String? = null

    @SerializedName("QQ_img_ishow")
    var showMiniGameTag: String? = null

    @SerializedName("QQ_img_other")
    var miniGameIconTag: String? = null

    @SerializedName("QQ_img_search")
    var miniGameSearchTag: String? = null

    @SerializedName("destructionNotice")
    var destructionNotice: String? = null

    var activitySign: String? = null

    var activityAccount: String? = null

    //防沉迷

    @SerializedName("teenagers_state")
    var teenEnable: String? = null

    @SerializedName("gift_url")
    var giveUrl: String? = null

    /**
     * This is non-null with a "-1" default, unlike most flags here, so readers can compare it
     * without a null check when rank_show is missing.
     */
    @SerializedName("rank_show")
    var rankEnable: String = "-1"

    @SerializedName("game_tag_info_5")
    var gameTagInfo5: String? = null

    @SerializedName("game_tag_other_5")
    var gameTagOther5: String? = null

    @SerializedName("search_icon_5")
    var searchIcon5: String? = null

    @SerializedName("barrage_state")
    var danmakuEnable: String? = null

    @SerializedName("loading_content")
    var downloadingPop: String? = null

    /**
     * The type is inferred as Int from the 0 initializer, so Gson fails to parse this field if the
     * payload sends a non-numeric value.
     */
    @SerializedName("game_tool_btn")
    var gameToolBtn = 0

    @SerializedName("friend_sys_status")
    var socialStatus: String? = null

    /**
     * Gson maps these nested JSON objects into the plugin info classes, and each field stays null
     * when its key is absent.
     */
    @SerializedName("cloud_package")
    var cgsdkPluginInfo: CGPluginInfo? = null

    @SerializedName("arcade_package")
    var emulatorLinkPluginInfo: EmulatorLinkPluginInfo? = null

    @SerializedName("joint_package")
    var linkPlayPluginInfo: LinkPlayPluginInfo? = null

    @SerializedName("filings_intro")
    var filingsIntro: String? = null

    @SerializedName("start_game_delay")
    var startGameDelay: String? = null

    @SerializedName("forum_ip_show")
    var forumIpState: String? = null

    @SerializedName("course")
    var socialGuideInfo: SocialChatGuideInfo? = null

    @SerializedName("safe_window")
    var safetyOpenTip: String? = null

    @SerializedName("safe_window_notice")
    var safetyCloseTip: String? = null

    @SerializedName("safe_mode_window")
    var safetyModeTip: String? = null

    @SerializedName("recall_privacy")
    var revokePrivacyNotice: String? = null

    @SerializedName("recall_privacy_window")
    var revokePrivacyConfirmTip: String? = null

    @SerializedName("quick_login_guide")
    var quickLoginGuide: String? = null

    @SerializedName("network_week_content")
    var gameLowNetworkTip: String? = null

    @SerializedName("network_week_content_loading")
    var networkWeekContentLoading: String? = null

    @SerializedName("find_page_url")
    var lowNetModeGuideUrl: String? = null

    @SerializedName("video_time")
    var videoTime: String? = null

    @SerializedName("check_agreement_state")
    var checkAgreementState: String? = null

    @SerializedName("invite_msg")
    var inviteQuickReply: String? = null

    @SerializedName("forum_collection")
    var forumCollection: String? = null

    @SerializedName("corner_title")
    var taskTag: String? = null

    @SerializedName("pop_ad")
    var popAd: List<PopAdEntity>? = null

    @SerializedName("msg_32_version")
    var virtual32LimitVersionMsg: String? = null

    @SerializedName("close_queue_popup")
    var exitGameAd: String? = null

    @SerializedName("shine_vip")
    var loadTip: ZennoRioLoadVipTip? = null

    @SerializedName("black_msg")
    var blackTipList: List<CommonAddBlackTipEntity>? = null

    @SerializedName("black_msg_title")
    var blackTipTitle: String? = null

    @SerializedName("forum_word_limit")
    var wordLimit: String? = null

    @SerializedName("forum_video_limit")
    var videoSizeLimit: String? = null

    @SerializedName("report_options")
    var reportOptions: ReportOptionEntity? = null

    @SerializedName("forum_first_comment_limit")
    var forumCommentLengthLimit: Int? = null

    @SerializedName("forum_second_comment_limit")
    var forumCommentReplyLengthLimit: Int? = null

    @SerializedName("queue_time")
    var queueTime: Long? = null

    @SerializedName("feedback_qq")
    var feedbackQq = ""

    @SerializedName("vip_url")
    var myVipUrl: String? = null

    @SerializedName("title")
    var aboutTitle = ""

    @SerializedName("details")
    var aboutIntroduce = ""

    @SerializedName("icon")
    var aboutIcon = ""

    @SerializedName("contact_2")
    var contact2 = ""

    @SerializedName("contact_1")
    var contact1 = ""

    @SerializedName("privacy_policy")
    var firstProtocol = ""

    @SerializedName("privacy_version")
    var privacyVersion = ""

    @SerializedName("privacy_state")
    var privacyState = ""

    @SerializedName("privacy_text")
    var privacyText = ""

    @SerializedName("partner_show")
    var partnerShow: String? = null

    @SerializedName("game_vibrate")
    var gameVibrate: String? = null

    @SerializedName("live_standard")
    var liveStandard = ""

    @SerializedName("link_standard")
    var linkStandard = ""

    @SerializedName("arcade_room_tip")
    var emulatorLinkTip = ""

    @SerializedName("ss_url")
    var ssoUrl = ""

    @SerializedName("lab_url")
    var labUrl: String? = null

    @SerializedName("lab_version")
    var labVersion: String? = null

    @SerializedName("lab_flag")
    var labUpdate: String? = null

    @SerializedName("consumer_hotline")
    var rechargePhone: String = ""

    @SerializedName("rule_url")
    var healthSystemIntro: String = ""

    /**
     * Keys that contain hyphens cannot be Kotlin property names, so the annotation alone binds
     * them.
     */
    @SerializedName("user-agreement")
    var collectListUrl: String = ""

    @SerializedName("three-agree")
    var sharedListUrl: String = ""

    @SerializedName("privacy_url")
    var privacyPolicy: String = ""

    @SerializedName("user_pact_url")
    var userProtocol: String = ""

    @SerializedName("fudai_gif")
    var luckyBagGif: String = ""

    @SerializedName("default_layout")
    var defaultGameAdaptive: String = ""

    @SerializedName("web_default_layout")
    var defaultWebGameAdaptive: String = ""

    @SerializedName("show_queue_tip")
    var showQueueTip: String = ""

    @SerializedName("show_queue_tip_num")
    var showQueueTipNum: Int? = null

    /**
     * The type is nullable but starts as an empty string, so it becomes null only when the payload
     * sends an explicit null.
     */
    @SerializedName("4x_maintain_tips")
    var maintainTips: String? = ""

    @SerializedName("line_request_gap_time")
    var queueBaseTimeUpdateTime: String = ""

    /**
     * These Int fields keep their defaults of -1 and 26 whenever the quhe_on_off or quhe_version
     * keys are absent.
     */
    @SerializedName("quhe_on_off")
    var virtual32LimitVersionStatus: Int = -1

    @SerializedName("quhe_version")
    var virtual32LimitVersion: Int = 26

    // Web layout falls back to the default game layout when not configured
    val effectiveGameAdaptive: String
        get() {
            // The value is read into a nullable local so the emptiness check also covers a null
            // that Gson may have stored. For example, an empty web layout with default_layout "a"
            // returns "a", while a web layout of "b" returns "b" regardless of the default.
            val web: String? = defaultWebGameAdaptive
            return if (web.isNullOrEmpty()) defaultGameAdaptive else web
        }

    /**
     * These are raw code point strings; the field is private so callers go through parseEmojiList.
     */
    @SerializedName("forum_emoji")
    private var mEmojiList: List<String>? = null

    @SerializedName("click_num")
    var safetyTouchNoticeCount: String? = null

    @SerializedName("click_second")
    var safetyTouchNoticeTime: String? = null

    // Converts entries like "U+1F600 U+1F601" into their emoji strings
    fun parseEmojiList(): List<String> {

        val emojiList = arrayListOf<String>()

        // A missing forum_emoji key leaves the list null, and the method then returns an empty
        // list.
        mEmojiList?.run {
            // Empty entries are dropped before parsing, so they produce no output item.
            val allEmojiLists = this.filter { it.isNotEmpty() }
            for (emojiString in allEmojiLists) {
                val emojiCharList = arrayListOf<Char>()
                try {
                    // For "U+1F600 U+1F601", removing spaces gives "U+1F600U+1F601", and splitting
                    // on the case-sensitive "U+" gives "", "1F600" and "1F601". Dropping the empty
                    // piece leaves the two hex tokens. A lowercase "u+" is never split and fails
                    // the hex parse below.
                    val splitEmojiStringList = emojiString.replace(" ", "").split("U+").filter { it.isNotEmpty() }
                    for (splitEmojiString in splitEmojiStringList) {
                        val char = Character.toChars(splitEmojiString.toInt(16))
                        emojiCharList.addAll(char.toList())
                    }
                } catch (e: Exception) {
                    // A bad hex token or an out-of-range code point stops this entry's loop. The
                    // chars collected so far are kept, so the entry still yields a partial or
                    // empty string instead of being skipped.
                    e.printStackTrace()
                }
                val emojiStr = String(emojiCharList.toCharArray())
                // Each non-empty input entry produces exactly one output item, in input order.
                emojiList.add(emojiStr)
            }
        }

        // A new list is built on every call, so repeated calls repeat the parsing.
        return emojiList
    }

    // Settings the config manager reads that have no field above.
    @SerializedName("notice")
    var notice: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("protocol_url")
    var protocolUrl: String? = null

    @SerializedName("deactivation_guide")
    var deactivationGuide: String? = null

    @SerializedName("debit_platform")
    var debitPlatform: String? = null

    /**
     * These are separate keys from default_layout and web_default_layout, and
     * effectiveGameAdaptive does not read these two fields.
     */
    @SerializedName("game_adaptive_info")
    var gameAdaptiveInfo: String? = null

    @SerializedName("web_game_adaptive_info")
    var webGameAdaptiveInfo: String? = null
}
