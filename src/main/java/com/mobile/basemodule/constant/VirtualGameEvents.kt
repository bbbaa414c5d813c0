/*
 * Names one event group, the event keys sent within it, and string flags used as payload values.
 */
package com.mobile.basemodule.constant

object VirtualGameEvents {
    const val GROUP_VIRTUAL_GAME = "group_virtual_game"

    const val EVENT_VIRTUAL_GAME_ENTERING = "event_virtual_game_entering" //准备进入游戏
    /**
     * Reply key for EVENT_VIRTUAL_GAME_ENTERING. Both values share a prefix, so match whole
     * strings rather than prefixes.
     */
    const val EVENT_VIRTUAL_GAME_ENTERING_REPLY = "event_virtual_game_entering_reply"
    const val EVENT_VIRTUAL_GAME_MINIGAME_ONCREATE = "event_virtual_game_minigame_oncreate"
    const val EVENT_VIRTUAL_GAME_STATE = "event_virtual_game_state"
    /**
     * Booleans carried as text. Compare against these exact lowercase strings, since a value such
     * as True would not match.
     */
    const val TRUE_VALUE = "true"
    const val FALSE_VALUE = "false"
    const val EVENT_VIRTUAL_GAME_FINISH_GAME = "event_virtual_game_finish_game"
    const val EVENT_VIRTUAL_GAME_KILL_MYSELF = "event_virtual_game_kill_myself"
    const val EVENT_VIRTUAL_GAME_SHOW_FLOAT_WINDOW = "event_virtual_game_show_float_window"

    const val EVENT_VIRTUAL_TIME_LIMIT_TOAST = "event_virtual_time_limit_toast"
    const val EVENT_VIRTUAL_TIME_LIMIT_DIALOG = "event_virtual_time_limit_dialog"
    
    const val EVENT_VIRTUAL_START_TRANSFER_LIST = "event_virtual_start_transfer_list" // 跳转传输列表

    const val EVENT_ASSISTANT_DELETE_GAME_ZIP = "event_assistant_delete_game_zip" // 删除游戏压缩包
    const val EVENT_ASSISTANT_DELETE_GAME_FOLDER = "event_assistant_delete_game_folder" // 删除游戏目录
}
