/*
 * Gathers the string keys that pages use to pass values when one page opens another, grouped by
 * feature: common keys, the mine pages, main tabs, H5 and web pages, forum posts, mame and virtual
 * games, game checks and team rooms. Interface fields are implicitly public static final, so
 * callers read them as BundleKeys.name without implementing the interface. A sender and a receiver
 * must use the same constant, because keys are plain case-sensitive strings.
 */
package com.mobile.basemodule.constant;

/**
 * 页面跳转传参key
 *
 */
public interface BundleKeys {
    // 通用key
    String id = "id";
    /**
     * These common keys carry no feature prefix, so any two pages using, for example, param share
     * the same string and must agree on the value type stored under it.
     */
    String param = "param";
    String action = "action";
    String type = "type";
    String from = "from";
    String extra = "extra";
    String code = "code";
    String data = "data";
    String key = "key";
    String event = "event";

    /**
     * The mine keys prefix their values with mine_, which keeps them apart from the short common
     * keys above, such as id.
     */
    String homePageId = "mine_home_page_id";
    String questionDetailId = "mine_question_detail_id";
    String questionDetailContent = "mine_question_detail_content";
    String PERSINOAL_INFO_ID = "mine_persinoal_info_id";
    String EDIT_PERSINOAL_INFO_NICK = "mine_edit_persinoal_info_nick";
    /**
     * This value is upper case while its sibling at the line above is lower case. The strings
     * still differ from every other key, but code that types the literal instead of the constant
     * must match the case exactly.
     */
    String EDIT_PERSINOAL_INFO_CONTENT = "MINE_EDIT_PERSINOAL_INFO_CONTENT";
    String BIND_PHONE_TYPE = "mine_bind_phone_type";
    String ANTI_ADDICTED_OPEN = "mine_anti_addicted_open";//防沉迷开启
    String OPEN_TEEN_MODE = "mine_open_teen_mode";//开启青少年模式
    String TEENAGER_CHANGE_PWD = "mine_teenager_change_pwd";//青少年模式修改密码
    String LOGOUT_STATUS_FROM_SETTING = "mine_logout_status_from_setting";//APP设置，是否注销中
    String LOGOUT_COMFIRM_STOP = "mine_logout_comfirm_stop";//停止注销状态
    String PRIVACY_PROTOCOL_FROM = "mine_privacy_protocol";//隐私协议页面
    String REAL_NAME_IS_SETTING = "mine_real_name_is_setting";
    String REAL_NAME_IS_EDIT = "mine_real_name_is_edit";//实名认证信息是否可编辑
    String MALL_PREVIEW_BG = "mine_mall_preview_bg";
    String MALL_PREVIEW_ID = "mine_mall_preview_id";
    String MALL_PREVIEW_TYPE = "mine_mall_preview_type";
    String MALL_TAB_INDEX = "mine_mall_tab_index";
    String OTHER_LOGIN_FROM_OFFLINE = "mine_other_login_from_offline";//登录异常下线，打开登录页面

    /**
     * Main tab selection is passed as two separate keys, one for the tab and one for the sub tab.
     */
    String mainTabIndex = "main_tab_index";
    String mainSubTabIndex = "main_sub_tab_index";
    String loadingAdIcon = "loading_ad_icon";

    /**
     * These H5 values are identical to their constant names, unlike the snake_case values used
     * elsewhere.
     */
    String H5_GAME_ID = "H5_GAME_ID";
    String H5_GAME_ICON = "H5_GAME_ICON";
    String H5_GAME_VERTICAL = "H5_GAME_VERTICAL";
    String H5_SHOW_EXT_LOGIN = "H5_SHOW_EXT_LOGIN";
    String h5IsFromVirtual = "h5_is_from_virtual";

    // 跳转web相关
    String webUrl = "web_url";
    /**
     * webForwardUrl is a separate key from webUrl, so both can travel in the same bundle without
     * overwriting each other.
     */
    String webForwardUrl = "web_forward_url";
    String webTitle = "web_title";
    String commonWebShowDefaultLogin = "common_web_show_default_login";

    /**
     * The value is camelCase gameId, not game_id, so only this exact spelling is read back.
     */
    String gameId = "gameId";
    String isFromGame = "is_from_game";

    // 跳转论坛帖子详情相关
    String postTopVideoContent = "post_top_video_content";
    /**
     * position, tag and tagId have unprefixed values, so any other page that uses the same literal
     * shares these keys.
     */
    String thematicId = "thematic_id";
    String forumId = "forum_id";
    String position = "position";
    String tagId = "tag_id";
    String tag = "tag";

    // mame游戏页面跳转传参
    String mameGameId = "mame_game_id";
    /**
     * Each mame key is prefixed with mame_game_, so these values cannot clash with the virtual or
     * general game keys.
     */
    String mameGameName = "mame_game_name";
    String mameGameIcon = "mame_game_icon";
    String mameGameGameurl = "mame_game_gameurl";
    String mameGameQuequpostion = "mame_game_quequpostion";
    String mameGameSomd5 = "mame_game_somd5";
    String mameGameGamemd5 = "mame_game_gamemd5";
    String mameGameOperatelistTitle = "mame_game_operatelist_title";
    String mameGameOperatelist = "mame_game_operatelist";
    String mameGameSourl = "mame_game_sourl";

    // game item bundle key
    String gameItemId = "game_item_id";
    String gameAliId = "game_ali_id";
    String gameItemMsgId = "game_item_msg_id";

    String loadingAdTime = "loading_ad_time";
    
    /**
     * The virtual keys share the virtual_ prefix. Several values mix case, such as
     * virtual_loading_Text, and must be matched exactly.
     */
    String virtualGameId = "virtual_game_id";
    String virtualGameUrl = "virtual_game_url";
    String virtualGameIcon = "virtual_game_icon";
    String virtualGameMd5 = "virtual_game_md5";
    String virtualOrientation = "virtual_orientation";//游戏的横竖屏方向
    String virtualAuthToken = "virtual_auth_token";
    String virtualRefreshToken = "virtual_refresh_token";
    String virtualUid = "virtual_uid";//已经登录的id
    String uid4399 = "uid_4399";//已经登录的id
    String virtualGameInfo = "virtual_game_info";
    String virtualLoadingText = "virtual_loading_Text";
    String virtualPackageName = "virtual_package_Name";
    String virtualIsDownComplete = "virtual_is_down_complete";
    String virtualIsSetOrientation = "virtual_is_set_orientation";//方向是否已经设置
    String virtualIsPortrait = "virtual_is_portrait";/*是否是竖屏*/
    String virtualIsRefreshStartGame = "virtual_is_refresh_start_game"; // 刷新界面开始游戏
    String virtualNeedInstall = "virtual_need_install"; //是否需要安装apk
    String virtualIsCancelTransfer = "virtual_is_cancel_transfer"; // 是否取消传输
    String virtualIsUpdate = "virtual_is_update";
    
    /**
     * These game and appstore flags live beside the virtual ones but use different prefixes, so
     * appstoreIsUpdate and virtualIsUpdate are independent keys.
     */
    String gameCheckInfo = "game_check_info";//游戏是否可以开始检测
    String gameLoadingAdIcon = "game_loading_ad_icon";
    String gameLoadingAdTime = "game_loading_ad_time";
    String gameSearchContentHint = "game_search_content_hint";//游戏搜索界面的热门搜索词条
    String gameIsRefresh = "game_is_refresh";//游戏收藏是否需要刷新标记
    String appstoreIsDownComplete = "appstore_is_down_complete";
    String appstoreIsUpdate = "appstore_is_update";
    String findItemDetailId = "find_item_detail_id";
    /**
     * package_Name differs from virtual_package_Name, so the two package keys never collide.
     */
    String packageName = "package_Name";
    String gameOperateGuideTitle = "game_operate_guide_title";
    String gameOperateGuideList = "game_operate_guide_list";
    String gameOperateGuideShow = "game_operate_guide_show";
    String gameAutoGoLink = "game_auto_go_link";
    String gameHasOperation = "game_has_operation";

    //组队相关
    String teamGid = "team_gid";
    /**
     * The team report keys each carry one field of a report, so a receiver reads them one by one
     * rather than as a single object.
     */
    String teamRoomType = "team_room_type"; /*room的类型*/
    String teamReportGid = "team_report_gid";
    String teamReportRoomId = "team_report_room_id";
    String teamReportUserName = "team_report_user_name";
    String teamReportRoomName = "team_report_room_name";
    String teamReportUid = "team_report_uid";
    String teamBlackRoomId = "team_black_room_id";

    String teamGameHallId="team_game_hall_id";
    String teamLinkPlayRoomUserHuid = "team_link_play_room_user_huid";
    String teamRoomMemberId = "team_room_member_id";
    String teamRoomGameInfo = "team_room_game_info";
    /**
     * Although it sits with the team keys, this value starts with game_ rather than team_.
     */
    String teamLinkPlayRoomInfo = "game_linkplay_room_info";
}
