/*
 * Payment message body from the web side, carrying only a url.
 */
package com.mobile.gamemodule.entity

/**
 * cgame web端向客户端发送的支付的消息体
 */
class CGWebPayMsgContent{
    var url:String? = null
}
