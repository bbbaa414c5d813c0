package com.mobile.teammodule.entity

/**
 * 类简介
 * 功能介绍：语音房的状态参数
 */
class ChatRoomStateParams(var enableSpeak: Boolean = true,
                          // 是否允许说话
                          var enableVolume: Boolean = true  // 是否允许音量
)
