/*
 * Route path strings for the app's pages, grouped by feature module. Each value has the form
 * /group/page. The group segment is one of game, find, virtual, emulator_link, emulator, h5, mini,
 * app, common, team, comment, forum, social or mine. As interface fields, all are implicitly
 * public static final compile-time constants.
 */
package com.mobile.commonmodule.constant;

public interface RouteConstants {
    //游戏
    public static final String GAME_PLAY = "/game/play";
    /**
     * A separate path from GAME_PLAY within the same /game/ group.
     */
    public static final String GAME_MOBILE_PLAY = "/game/mobile_play";

    public static final String GAME_RESTART = "/game/restart";
    public static final String GAME_SYSTEM_MSG_DETAIL = "/game/system_msg_detail";
    public static final String GAME_SEARCH = "/game/search";
    public static final String GAME_MENU = "/game/menu";
    public static final String GAME_KEYS_INTRODUCE_SHOW = "/game/keys_introduce_show";
    public static final String GAME_COLLECTION = "/game/collection";
    /**
     * The /find/ routes begin here, although they sit under the game heading.
     */
    public static final String FIND_DETAIL = "/find/detail";
    public static final String FIND_PUBLISH_PARTNER = "/find/publish_partner";
    public static final String FIND_BENEFITS = "/find/benefits";
    public static final String FIND_PARTNER_CARD = "/find/partner_card";
    public static final String FIND_MATCH_RESULT = "/find/match_result";
    public static final String FIND_PARTNER_MY_PUBLISH = "/find/partner_my_publish";
    public static final String FIND_PARTNER_APPLY = "/find/partner_apply";
    public static final String FIND_MY_PARTNERS = "/find/my_partners";
    public static final String FIND_INDEX = "/find/index";

    /**
     * The /virtual/ group holds the loading and login pages.
     */
    public static final String VIRTUAL_GAME_LOADING = "/virtual/game_loading";
    public static final String VIRTUAL_GAME_LOGIN = "/virtual/game_login";

    /**
     * Back in the /game/ group; GAME_NEW_THEMATIC and GAME_THEMATIC are distinct paths.
     */
    public static final String GAME_NEW_THEMATIC = "/game/new_thematic";
    public static final String GAME_DETAIL = "/game/detail";
    public static final String GAME_THEMATIC = "/game/thematic";




    /**
     * Link play uses its own /emulator_link/ group, separate from the /emulator/ group of MAME
     * play, while H5 play sits under /h5/.
     */
    public static final String EMULATOR_LINK_PLAY = "/emulator_link/play";
    public static final String EMULATOR_MAME_PLAY = "/emulator/mame_play";
    public static final String H5_GAME_PLAY = "/h5/game_play";

    // 小游戏
    public static final String MINI_GAME_LOADING = "/mini/game_loading";

    // 主页提供
    public static final String APP_SPLASH = "/app/splash";
    /**
     * A separate path from APP_SPLASH, in the same /app/ group.
     */
    public static final String APP_SPLASH_GUIDE = "/app/splash_guide";
    public static final String APP_MAIN = "/app/main";

    // 通用页面
    public static final String COMMON_WEB = "/common/web";
    /**
     * The h5 login, vivo h5 login and pay pages each have their own /common/ path, separate from
     * COMMON_WEB.
     */
    public static final String COMMON_H5_LOGIN_WEB = "/common/h5_login_web";
    public static final String COMMON_H5_LOGIN_WEB_VIVO = "/common/h5_login_web_vivo";
    public static final String COMMON_CG_PAY_WEB = "/common/cg_pay_web";
    public static final String COMMON_LAB = "/common/lab";
    public static final String COMMON_IMG_PREVIEW = "/common/img_preview";
    public static final String COMMON_CUSTOM_AD = "/common/custom_ad";
    public static final String COMMON_VIP = "/common/vip";
    public static final String COMMON_SYSTEM_MSG = "/common/system_msg";
    public static final String COMMON_ACQUIRE_NEW = "/common/acquire_new";
    public static final String COMMON_MSG_INDEX = "/common/msg_index";
    public static final String COMMON_MSG_REPLY = "/common/msg_reply";
    public static final String COMMON_MSG_GAME_DYNAMIC = "/common/msg_game_dynamic";
    public static final String COMMON_MSG_OFFICAL = "/common/msg_offical ";
    public static final String COMMON_MSG_LIKE = "/common/msg_like";
    public static final String COMMON_MSG_INTERACTION = "/common/msg_interaction";
    public static final String COMMON_MSG_NOTIFICATION = "/common/msg_notification";


    // 组队
    public static final String TEAM_INDEX = "/team/index";
    /**
     * All team routes share the /team/ group.
     */
    public static final String TEAM_REPORT_ROOM = "/team/report_room";
    public static final String TEAM_GAME_HALL = "/team/game_hall";
    public static final String TEAM_GAME_HALL_INDEX = "/team/game_hall_index";
    public static final String TEAM_LINK_PLAY_ROOM = "/team/link_play_room";
    public static final String TEAM_LINK_PLAY_ROOM_USER = "/team/link_play_room_user";
    public static final String TEAM_LINK_PLAY_ROOM_SEARCH = "/team/link_play_room_search";
    public static final String TEAM_ENTRY_EFFECT_SETTINGS = "/team/entry_effect_settings"; // 入场特效设置

    // 模拟器论坛评论部分
    public static final String COMMENT_DETAIL = "/comment/detail";
    /**
     * The comment routes share the /comment/ group, apart from the forum's own comment pages
     * further down.
     */
    public static final String COMMENT_PUBLISH = "/comment/publish";
    public static final String COMMENT_MY_COMMENT = "/comment/my_comment";
    public static final String COMMENT_MY_GAME_COMMENT = "/comment/my_game_comment";

    // 论坛主页面
    public static final String FORUM_SECTION = "/forum/section";// 板块列表入口
    /**
     * Forum routes all use the /forum/ group.
     */
    public static final String FORUM_PUSH = "/forum/push";
    public static final String FORUM_PICTURE_PREVIEW = "/forum/picture_preview";// 图片预览入口
    public static final String FORUM_CONTENT_DETAIL = "/forum/content_detail";// 详情页
    public static final String FORUM_POST_COMMENT = "/forum/post_comment";// 评论
    public static final String FORUM_POST_DRAFT = "/forum/post_draft";// 草稿箱
    public static final String FORUM_POST_PREVIEW = "/forum/post_preview";//预览
    /**
     * A separate path from FORUM_CONTENT_DETAIL and FORUM_COMMENT_DETAIL.
     */
    public static final String FORUM_DETAIL = "/forum/detail";
    public static final String FORUM_COMMENT_DETAIL = "/forum/comment_detail";//评论详情
    public static final String FORUM_POSTS_SEARCH = "/forum/posts_search";//帖子搜索
    public static final String FORUM_MINE_FOLLOW = "/forum/mine_follow";
    public static final String FORUM_MINE_PUBLISH= "/forum/mine_publish";
    public static final String FORUM_MINE_COLLECTION= "/forum/mine_collection";//收藏

    // 社交
    public static final String SOCIAL_FRIEND_APPLICATION_SETTING = "/social/friend_application_setting";
    /**
     * The page segment repeats "social_", as in /social/social_friend_application_list, unlike
     * SOCIAL_FRIEND_APPLICATION_SETTING above. Copy the exact value rather than rebuilding it from
     * the constant name.
     */
    public static final String SOCIAL_FRIEND_APPLICATION_LIST = "/social/social_friend_application_list";
    public static final String SOCIAL_MY_FRIENDS_LIST = "/social/social_my_friends_list";
    public static final String SOCIAL_ADD_FRIEND = "/social/social_add_friend";
    public static final String SOCIAL_ADD_FRIEND_SEARCH_RESULT = "/social/social_add_friend_search_result";
    /**
     * These later social paths drop the repeated "social_" prefix in the page segment.
     */
    public static final String SOCIAL_RECENT_WITH_LIST = "/social/recent_with_list";
    public static final String SOCIAL_BLACK_LIST = "/social/black_list";
    public static final String SOCIAL_CHAT = "/social/chat";


    // 我的模块
    public static final String MINE_MY_GAME_APPSTORE = "/mine/my_game_appstore";
    /**
     * Everything from here to the end belongs to the /mine/ group.
     */
    public static final String MINE_INTEGRAL_DETAIL = "/mine/integral_detail";
    public static final String MINE_MONTH_WELFARE = "/mine/month_welfare";
    public static final String MINE_MONTH_WELFARE_REWARD_LIST = "/mine/month_welfare_reward_list";
    public static final String MINE_HELP_TOOLS = "/mine/help_tools";
    public static final String MINE_QUESTION_DETAIL = "/mine/question_detail";
    /**
     * The page segment keeps the spelling "persinoal" used in the constant name.
     */
    public static final String MINE_EDIT_PERSINOAL_INFO = "/mine/edit_persinoal_info";
    public static final String MINE_EDIT_PERSINOAL_SIGN_NICK = "/mine/edit_persinoal_sign_nick";
    public static final String MINE_LOGOUT_INDEX = "/mine/logout_index";
    public static final String MINE_LOGOUT_COMFIRM = "/mine/logout_comfirm";
    public static final String MINE_LOGOUT_STATUS = "/mine/logout_status";
    public static final String MINE_LOGIN = "/mine/login";
    public static final String MINE_SETTING = "/mine/setting";
    public static final String MINE_ANTI_ADDICTION = "/mine/anti_addiction";
    public static final String MINE_WALLET = "/mine/wallet";
    public static final String MINE_OTHER_SETTING = "/mine/other_setting";
    public static final String MINE_ACCOUNT_SECURITY = "/mine/account_security";
    public static final String MINE_RECHARGE_DETAIL = "/mine/recharge_detail";
    public static final String MINE_TAG_GAME = "/mine/tag_game";
    public static final String MINE_GAME_TIME_DETAIL = "/mine/game_time_detail";
    public static final String MINE_VIDEO_PLAY_SETTING = "/mine/video_play_setting";
    public static final String MINE_MSG_NOTICE_SETTING = "/mine/msg_notice_setting";
    public static final String MINE_REALNAME = "/mine/realname";
    public static final String MINE_HIGH_CONFIG_GAME = "/mine/high_config_game";
    public static final String MINE_REALNAME_EDIT = "/mine/realname_edit";
    public static final String MINE_REALNAME_COUNTDOW = "/mine/realname_countdow";
    public static final String MINE_BIND_PHONE = "/mine/bind_phone";
    public static final String MINE_HOMEPAGE = "/mine/homepage";
    public static final String MINE_LIFELONG = "/mine/lifelong";
    public static final String MINE_LIFELONG_AWARD = "/mine/lifelong_award";
    public static final String MINE_LIFELONG_AWARD_TIMEOUT = "/mine/lifelong_award_timeout";
    public static final String MINE_EXCHANGE_LIST = "/mine/exchange_list";
    public static final String MINE_AUCTION = "/mine/auction";
    public static final String MINE_AUCTION_DETAIL = "/mine/auction_detail";
    public static final String MINE_TASK = "/mine/task";
    public static final String MINE_FEEDBACK = "/mine/feedback";
    public static final String MINE_ABOUT = "/mine/about";
    public static final String MINE_GIFT_CARDS = "/mine/gift_cards";
    public static final String MINE_GIFT_CARD_DETAIL = "/mine/gift_card_detail";
    public static final String MINE_ACCOUNT_BIND = "/mine/account_bind";
    public static final String MINE_RECENT_PLAY_GAME = "/mine/recent_play_game";
    public static final String MINE_REVOKE_PRIVACY = "/mine/revoke_privacy";
    public static final String MINE_TEEN_MODE = "/mine/teen_mode";
    public static final String MINE_TEEN_MODE_ACTION = "/mine/teen_mode_action";
    public static final String MINE_TEEN_MODE_FORGET_PWD = "/mine/teen_mode_forget_pwd";
    public static final String MINE_TEEN_MODE_CHANGE_PWD = "/mine/teen_mode_change_pwd";
    public static final String MINE_MY_GAME = "/mine/my_game";
    public static final String MINE_COLLECTION = "/mine/collection";
    public static final String MINE_QUESTION = "/mine/question";
    public static final String MINE_QUESTION_COMMON = "/mine/question_common";

    /**
     * A standalone /mine/ route outside the block above.
     */
    public static final String MINE_MY_GRADE = "/mine/my_grade";

    // 更换主页挂件
    public static final String MINE_CHANGE_HOME_PENDANT = "/mine/change_home_pendant";

    /**
     * A separate path from MINE_CHANGE_HOME_PENDANT.
     */
    public static final String MINE_CHANGE_HOME_BG = "/mine/change_home_bg";

    // 更换头像框
    public static final String MINE_CHANGE_AVATAR_BOX = "/mine/change_avatar_box";
    // 更换聊天气泡
    public static final String MINE_CHANGE_CHAT_BUBBLE = "/mine/change_chat_bubble";

    //设置聊天背景
    public static final String MINE_SET_CHAT_BG = "/mine/set_chat_bg";
    //设置聊天背景预览
    public static final String MINE_SET_CHAT_BG_PREVIEW = "/mine/set_chat_bg_preview";

    //我的商城
    public static final String MINE_MALL = "/mine/mall";
    /**
     * A separate path from MINE_MALL; MINE_MALL_DETAIL further down is a third.
     */
    public static final String MINE_MALL_PREVIEW = "/mine/mall_preview";

    //字体颜色
    public static final String MINE_SET_NICKNAME_COLOR = "/mine/set_nickname_color";

    //称号墙
    public static final String MINE_TITLE_WALL = "/mine/title_wall";

    // 称号展示管理页面
    public static final String MINE_TITLE_SHOW_MANAGER = "/mine/title_show_manager";

    /**
     * A /mine/ route declared after the title pages rather than beside the other mall paths.
     */
    public static final String MINE_MALL_DETAIL = "/mine/mall_detail";

}
