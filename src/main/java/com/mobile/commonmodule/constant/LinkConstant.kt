/*
 * String keys that name link targets; each value is its constant's name in lowercase, so the keys
 * stay unique.
 */
package com.mobile.commonmodule.constant

object LinkConstant {

    const val LINK_PLAY_ROOM = "link_play_room" // 直达包房
    const val LINK_LUCKY_ACTIVITY = "link_lucky_activity" // 直达幸运抽奖
    const val LINK_DOWNLOAD_APP_ACTIVITY = "link_download_app_activity" // 直达下载应用
    const val LINK_LAUNCH_APP = "link_launch_app" // 启动应用
    const val LINK_TX_RAFFLE = "link_tx_raffle"
}
