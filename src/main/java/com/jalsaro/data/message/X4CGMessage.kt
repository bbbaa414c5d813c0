/*
 * Generic envelope pairing an event-type string with a payload of type T.
 */
package com.jalsaro.data.message

class X4CGMessage<T> {

    /**
     * 消息类型
     */
    var event: String = ""

    /**
     * 消息内容
     */
    var data: T? = null
}
