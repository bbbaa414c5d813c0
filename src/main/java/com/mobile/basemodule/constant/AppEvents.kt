/*
 * Holds string keys for app-wide events, grouped by comments into chat, warning, network, comment,
 * H5, transfer, forum like, queue, lucky bag and title areas. Each value is a compile-time const,
 * so it is inlined where it is used, and a changed value takes effect only in code recompiled
 * against it.
 */
package com.mobile.basemodule.constant

/**
 * App 公共事件常量
 */
object AppEvents {
    const val APP_FLOAT_WINDOW_SHOW = "app_float_window_show"
    /**
     * Unlike the lowercase keys above, this value repeats the constant name in capitals. Values
     * are case-sensitive strings, so keep the exact spelling when matching.
     */
    const val APP_FIND_INDEX = "APP_FIND_INDEX"
    const val APP_FLOAT_WINDOW_CLOSE_GAME_ACTION = "app_float_window_close_game_action"
    
    // Chat Event
    const val TEAM_CHAT_ROOM_CLOSE_VOLUME = "team_chat_room_close_volume"
    
    // Warn/State Events
    const val NEW_MSG_WARN = "new_msg_warn"
    const val NEW_PARTNER_APPLY = "new_partner_apply"
    const val NEW_GAME_MANAGE_WARN = "new_game_manage_warn"
    const val HAS_NEW_GAME_BOOK_LIST = "has_new_game_book_list"
    const val HAS_NEW_GAME_UPDATE_LIST = "has_new_game_update_list"
    
    // Network Event
    const val NETWORK_STATE_CHANGED = "network_state_changed"

    // Comment Event
    const val COMMENT_LIKE_STATE = "comment_like_state"
    const val COMMENT_DELETE_STATE = "comment_delete_state"
    const val GAME_COMMENT_TAB = "game_comment_tab"
    // H5 Event
    const val GAME_H5_LOGIN = "GAME_H5_LOGIN"
    // Appstore Transfer Event
    const val APPSTORE_TRANSFER_FILES = "APPSTORE_TRANSFER_FILES"
    const val APPSTORE_START_DOWNLOAD = "APPSTORE_START_DOWNLOAD"

    // Virtual Game Transfer Event
    const val VIRTUAL_START_DOWNLOAD = "VIRTUAL_START_DOWNLOAD"

    // Common Global Events
    const val GAME_APP_INSTALL = "GAME_APP_INSTALL"
    /**
     * Two constants can only be told apart by value, so a new key needs a value not already used
     * in this object.
     */
    const val VIRTUAL_TRANSFER_LIST = "VIRTUAL_TRANSFER_LIST"
    const val MINE_REFRESH_WELFARE_DATA = "mine_refresh_welfare_data"
    const val MINE_REFRESH_WELFARE_TASK_DATA = "mine_refresh_welfare_task_data"
    const val MINE_REFRESH_WELFARE_VIP_DATA = "mine_refresh_welfare_vip_data"
    const val MINE_REFRESH_USERINFO = "mine_refresh_userinfo"
    const val GAME_BOOK_STATE_UPDATE = "GAME_BOOK_STATE_UPDATE"
    const val VIRTUAL_DOWNLOAD_FINISH_CHECK = "virtual_download_finish_check"
    const val NOTITY_H5_TIME_LIMIT_DIALOG = "notity_h5_time_limit_dialog"

    const val GAME_INDEX_UPDATE_MODULE = "game_index_update_module"
    const val GAME_DETAIL_UPDATE_TIP = "game_detail_update_tip"
    const val FORUM_PUSH_UPDATE_MODULE = "forum_push_update_module"
    const val FORUM_PUSH_UPDATE_CONTENT = "forum_push_update_content"

    // Forum Like Event
    const val FORUM_COMMENT_LIKE_STATE = "forum_comment_like_state"
    /**
     * Separate from COMMENT_LIKE_STATE above, so forum and game comment likes travel under
     * different keys.
     */
    const val FORUM_REPLY_LIKE_STATE = "forum_reply_like_state"

    // Queue Dialog Event
    const val SHOW_QUEUE_DIALOG = "show_queue_dialog"

    // Lucky Bag Event
    const val LUCKY_BAG_OPEN_SUCCESS = "lucky_bag_open_success"
    /**
     * Differs from LUCKY_BAG_OPEN_SUCCESS only by the vip_ prefix in its value.
     */
    const val VIP_LUCKY_BAG_OPEN_SUCCESS = "vip_lucky_bag_open_success"
    const val LUCKY_BAG_CAN_OPEN = "lucky_bag_can_open"

    // Title Event
    const val TITLE_WEAR_STATUS = "title_wear_status"
}
