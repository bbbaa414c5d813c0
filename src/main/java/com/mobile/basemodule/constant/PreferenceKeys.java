/*
 * Lists the key names used to store values locally, grouped by feature: app startup and crash
 * tracking, teen mode, login, game menu settings, users, search history, popup counts, team voice
 * and chat. Interface fields are implicitly public static final. Most fields are storage keys, but
 * defaultPicUrl, defaultGifUrl and the two bracketed tag strings hold values rather than key
 * names. Keys are case-sensitive strings, so every reader and writer of an entry must use the same
 * constant.
 */
package com.mobile.basemodule.constant;

/**
 * 本地保存key
 *
 */

public interface PreferenceKeys {

    /**
     * appLastVersionName here and LAST_APP_VERSION further down are different strings, so they
     * name two separate stored entries.
     */
    String appFirstOpen = "app_first_open";
    String appLastVersionName = "app_last_version_name";

    /**
     * The crash count and the restart flag are kept under separate keys, and the restart flag's
     * value is in upper case.
     */
    String appCrashCount = "app_crash_count";
    String appCrashRestart = "APP_CRASH_RESTART";

    String mineSettingGuideTip = "mine_setting_guide_tip";

    /**
     * The constant name ends in Key, but the stored entry is named just signature.
     */
    String signatureKey = "signature";

    //用来标识APP从创建到现在是否出现过崩溃现象
    String COLLAPSE_STATUS_LAST = "collapse_status_last";
    /**
     * Together with COLLAPSE_STATUS_LAST, this keeps a crash count as its own entry, separate from
     * appCrashCount.
     */
    String COLLAPSE_STATUS_COUNT = "collapse_status_count";

    // 青少年模式
    String APP_TEENAGER_MODE = "APP_TEENAGER_MODE";
    /**
     * Teen mode state is split across four entries: the mode itself, the time used, the last time
     * and a flag. Two of these values are upper case.
     */
    String APP_IN_TEENAGER_USED_TIME = "APP_IN_TEENAGER_USED_TIME";
    String APP_LAST_TEENAGER_TIME = "app_last_teenager_time";
    String APP_TEENAGER_FLAG = "app_teenager_flag";

    //记录app强制下线的时间
    String APP_LAST_LOGOUT_TIME = "app_last_logout_time";
    //记录app强制更新时间
    String APP_LAST_UPDATE_TIME = "app_last_update_time";
    /**
     * Each timing key records a moment as its own entry, so clearing one leaves the others
     * unchanged.
     */
    String APP_FIRST_MONTH_SPECIAL_TIME = "app_first_month_special_time";
    //管理信息提示
    String APP_IMPORTANT_WARN_ONLY = "app_important_warn_only";
    /**
     * The important-warning prompt keeps three entries: a show-once mark, a daily mark and a show
     * count.
     */
    String APP_IMPORTANT_WARN_EVERYDAY = "app_important_warn_everyday";
    String APP_IMPORTANT_WARN_SHOW_TIMES = "app_important_warn_show_times";
    //实名认证提示
    String APP_REAL_NAME_EVERYDAY = "app_real_name_everyday";
    //隐私政策
    String APP_PRAVICY_VERSIONCODE = "app_pravicy_versioncode";
    //用户协议
    String APP_USER_AGREE = "app_user_agree";
    //用户协议
    String APP_PROTOCOL_REMIN = "app_protocol_remin";

    /**
     * The assistant keys remember an ignored version and a dismissed storage-permission prompt.
     */
    String ASSISTANT_IGNORE_VERSION = "assistant_ignore_version";
    String ASSISTANT_STORAGE_PERMISSION_DISMISS_ASK = "assistant_storage_permission_dismiss_ask";

    String NEWCOMER_LAST_TIME = "newcomer_last_time";

    //登录接口信息记录
    String LOGIN_LAST_TYPE = "login_last_type";
    /**
     * The last login is kept as three entries: its type, nickname and info.
     */
    String LOGIN_LAST_NICKNAME = "login_last_nickname";
    String LOGIN_LAST_INFO = "login_last_info";

    String TRANSFER_MEMORY_NOT_ENOUGH = "transfer_memory_not_enough";

    // 新手引导版本号
    String LAST_GUIDE_VERSION = "last_guide_version";

    /**
     * ACTION_LAB_VERSION is stored separately from LAST_GUIDE_VERSION, so each version can be
     * compared on its own.
     */
    String ACTION_LAB_VERSION = "action_lab_version";

    // 缓存修改webview标志
    String DELETE_WEBVIEW_CACHE = "delete_webview_cache";

    // 密度信息
    String DENSITY_INFO = "density_info";

    // 屏幕
    String SCREEN_WIDTH_PIXEL = "screen_width_pixel";

    // APP版本
    String LAST_APP_VERSION = "last_app_version";

    // 触发选优节点的请求时间
    String LAST_PICK_NODE_TIME = "last_pick_node_time";

    String CERTIFICATION_SHOWED_MILLIS = "certification_showed_millis";

    // H5登录信息
    String h5LoginInfo = "h5_login_info";
    /**
     * H5_LOGIN_INFO has the same value as h5LoginInfo, so both constants read and write one single
     * stored entry.
     */
    String H5_LOGIN_INFO = "h5_login_info";
    /**
     * The last-login info for H5 and for virtual H5 are separate entries, and neither shares a
     * value with h5LoginInfo.
     */
    String h5LoginLastInfo = "h5_login_last_info";
    String h5LoginRemindFlag = "h5_login_remind_flag";
    String virtualH5LoginLastInfo = "virtual_h5_login_last_info";

    /**
     * The stored entry name contains the digits 32 and 64 exactly as written here.
     */
    String VIRTUAL_32_64_REINSTALL_RECORD = "virtual_32_64_reinstall_record";

    String welfareIntegralUpgrade = "welfare_integral_upgrade";
    String welfareRuleDescActivityId = "welfare_rule_desc_activity_id";

    String GAME_LAST_ADAPTIVE_ID = "game_last_adaptive_id";

    String gameLastControllerMode = "game_last_controller_mode";

    /**
     * Unlike most game keys, this value is upper case and identical to its constant name.
     */
    String GAME_LAST_WEB_CMD_PARAM = "GAME_LAST_WEB_CMD_PARAM";

    String GAME_LOCAL_INPUT = "game_local_input";

    //游戏菜单键设置
    String GAME_MENU_GUIDE = "game_menu_guide";
    String GAME_MENU_HALL = "game_menu_hall";
    String GAME_ZOOM_GUIDE = "game_zoom_guide";
    String GAME_MENU_COMMAND_CONFIG = "game_menu_command_config";
    String GAME_MENU_WEAK_NET_CONFIG = "game_menu_weak_net_config";
    String GAME_MENU_SPEED = "game_menu_speed";
    String GAME_MENU_SPEED_MODE = "game_menu_speed_mode";
    String GAME_MENU_SPEED_MODE_DETAIL_SELECT = "game_menu_speed_mode_detail_select";
    String GAME_MENU_SCALE_SETTING = "game_menu_scale_setting";
    String GAME_MENU_MOUSE_SENSITIVITY = "game_menu_mouse_sensitivity";
    /**
     * The _NEW key is a separate entry from the one above, so a value saved under the older key is
     * not read through this one.
     */
    String GAME_MENU_MOUSE_SENSITIVITY_NEW = "game_menu_mouse_sensitivity_new";
    String GAME_MENU_FRAME_RATE = "game_menu_frame_rate";
    String GAME_MENU_FRAME_RATE_CHANGE_TIP = "game_menu_frame_rate_change_tip";
    String GAME_MENU_KEYS_TRANSPARENT = "game_menu_keys_transparent";
    String GAME_MENU_VIDEO_QUALITY = "game_menu_video_quality";
    String GAME_MENU_HIDE_KEY = "game_menu_hide_key";
    String GAME_MENU_CONTROLLER_MODE = "game_menu_controller_mode";
    String GAME_MENU_KEY_SHOCK = "game_menu_key_shock";
    String GAME_MENU_HIDE_FLOATVIEW = "game_menu_hide_floatview";
    String GAME_MENU_HIDE_FLOATVIEW_TIME = "game_menu_hide_floatview_time";
    String GAME_MENU_STANDBY_TIME = "game_menu_standby_time";

    /**
     * The user, token and device id entries are each stored under their own key.
     */
    String COMMON_USER = "common_user";
    String COMMON_USER_TOKEN = "common_user_token";
    String COMMON_USER_U = "common_user_u";
    String COMMON_UMENG_TOKEN = "common_umeng_token";
    String COMMON_UDID = "common_udid";

    /**
     * This upper-case value is distinct from COMMON_USER_TOKEN, so the two tokens never overwrite
     * each other.
     */
    String GAME_ALI_USER_TOKEN = "GAME_ALI_USER_TOKEN";


    //视频自动播放设置
    String VIDEO_AUTO_PLAY_TYPE = "video_auto_play_type";


    /**
     * These two fields hold image addresses rather than storage key names, so they are the value
     * itself, not the place where a value is kept.
     */
    String defaultPicUrl = "http://img1.example/group1/M00/00/9A/wKgUiGQFVomIdi_TAAE_YNSvx8UAAA3xQDNfZIAAT_E170.jpg";
    String defaultGifUrl = "http://img2.example//group1/M00/00/6C/wKg-1GGyyIGIM6NFABKq6zacMlUAAABcgG3nOQAEqsD414.gif";
    String COMMON_TOUTIAO_CHANNEL = "common_toutiao_channel";

    //进入游戏是否是低网络模式
    String GAME_LOW_NET_MODE = "game_low_net_mode";

    /**
     * The low-network mode and the low-network notice are two independent entries.
     */
    String GAME_NOTICE_LOW_NETWORK = "game_notice_low_network";

    String GAME_DOWNLOAD_TASK_LIST = "game_download_task_list";

    String GAME_SEARCH_HISTORY = "game_search_history";

    String FORUM_POSTS_SEARCH_HISTORY = "forum_posts_search_history";

    String GAME_TIME_DETAIL_STATUS = "game_time_detail_status";

    String CHECK_PICK_UP_TIME_ENTITY = "check_pick_up_time_entity";

    String NOTIFICATION_SETTINGS = "notification_settings";

    String GAME_MENU_TOUCH_POINT_DISPLAY = "game_menu_touch_point_display";

    String MINE_MALL_NEW_TAG = "mine_mall_new_tag";

    String LINK_SAFETY_GUIDE_TOP = "link_safety_guide_top";
    String LINK_SAFETY_GUIDE_BOTTOM = "link_safety_guide_bottom";

    // 首页弹窗展示记录
    String INDEX_POP_SHOW_DATE = "index_pop_show_date";
    /**
     * The index popup keeps a date plus a total count and a daily count, three entries in all.
     */
    String INDEX_POP_SHOW_TOTAL_TIMES = "index_pop_show_total_times";
    String INDEX_POP_SHOW_DAILY_TIMES = "index_pop_show_daily_times";

    // 排队提醒展示记录
    String QUEUE_ALERT_SHOW_TIME = "queue_alert_show_time";
    /**
     * The queue alert keeps a time and a count, so the limit on how often it shows can be checked
     * from these two entries.
     */
    String QUEUE_ALERT_SHOW_COUNT = "queue_alert_show_count";

    //组队语音与麦克风
    String TEAM_LAST_VOLUME_STATES = "team_last_volume_states";  //扬声器状态
    /**
     * Speaker and microphone states are stored separately.
     */
    String TEAM_LAST_MIC_STATES = "team_last_mic_states";  //麦克风状态

    String TEAM_LAST_INVITE_TIME = "team_last_invite_time";//邀请最后一次时间记录
    String TEAM_LAST_FREE_GIFT_COUNT_DOWN = "team_last_free_gift_count_down";
    String TEAM_LAST_FREE_GIFT_REMAIN = "team_last_free_gift_remain";

    String TEAM_AGREE_CREATE_ROOM_DIALOG = "team_agree_create_room_dialog";
    String TEAM_CREATE_LINK_PLAY_ROOM_INFO = "team_create_link_play_room_info";
    String TEAM_START_GAME_INFO = "team_start_game_info";
    String TEAM_ROOM_SETTINGS_INFO = "team_room_settings_info";

    String MSG_NOTICE_CONFIG = "msg_notice_config";//消息通知配置

    String GAME_QUEUE_VIBRATE = "game_queue_vibrate";
    /**
     * These two hold bracketed marker text rather than a storage key name.
     */
    String CHANGE_FONT_TAG = "[CHANGEFONT]";
    String NEW_LINE_TAG = "[NEWLINE]";


    /**
     * The two chat tip counters are independent entries.
     */
    String CHAT_LOCAL_MSG_TIP_COUNT = "chat_local_msg_tip_count";//聊天本地消息提醒记录个数
    String CHAT_NOTICE_TIP_COUNT = "chat_notice_tip_count";//聊天公告提醒记录个数

    String FORUM_COMMENT_DRAFT = "forum_comment_draft"; //帖子草稿

    String forumCollectionTip = "forum_collection_tip"; //帖子收藏提示
    String CHAT_QUICK_REPLY_TYPE = "chat_quick_reply_type";

    String gameLuckyShowStatusGaming = "game_lucky_show_status_gaming";
    String gameLuckyShowStatusQueueing = "game_lucky_show_status_queueing";
    String GAME_LAST_PREPARE_POSITION = "game_last_prepare_position";

    String mameShockStatus = "mame_shock_status";

    /**
     * The constant name and the stored value differ: the entry is saved as common_msg_add_top.
     */
    String msgAddFriend = "common_msg_add_top";
    String showEntryEffect = "show_entry_effect";

    /**
     * The value is last_push_post_time, not the constant's name.
     */
    String pushPostTime = "last_push_post_time";

    String gameBookListHasNew = "game_book_list_has_new";
    String CONFIG_DATA = "config_data";

    String GAME_RESTART_RECORD = "game_restart_record";  // 存在有游戏重启的需求type

    String gameIndexTypeData = "game_index_type_data";  // 游戏首页tab 的数据

    String partnerIndexTipVersion = "partner_index_tip_version"; // 伙伴首页tip 提示

    String chatSilenceConfig = "chat_silence_config"; // 禁言配置

    String chatRecentlyQuickReply = "chat_recently_quick_reply"; // 聊天最近使用的快捷回复

    /**
     * This constant stores under queue_recommend_node, not under a value derived from its name.
     */
    String bookGamePickUpNodeId = "queue_recommend_node";

    String gameRestartPageInfo = "game_restart_page_info"; // 游戏重启的配置信息

    String gameMiniWidth = "game_mini_width";
}
