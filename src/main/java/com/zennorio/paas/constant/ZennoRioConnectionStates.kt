/*
 * Defines string keys for getGameValues; only three resolve to values there, and ALI_REGION_ID
 * maps to an empty string.
 */
package com.zennorio.paas.constant

/**
 * 连接状态
 */
interface ZennoRioConnectionStates {
    companion object {
        const val ALI_GAME_SESSION = "ali_game_session"
        const val ALI_DISPLAY_SIZE = "ali_display_size"
        const val ALI_GAME_VERTICAL = "ali_game_vertical"
        const val ALI_REGION_ID = "ali_region_id"
    }
}
