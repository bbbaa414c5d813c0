package com.zennorio.paas.constant

/**
 * 云游戏内错误码
 */
interface ZennoRioErrorCode
