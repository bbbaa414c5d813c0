/*
 * Message body holding a url and toast text, both nullable.
 */
package com.mobile.gamemodule.entity

/**
 * 游戏消息体
 */
class CGWebUrlInterceptMsgContent{
    var url:String?=null
    var toast:String?=null
}
