package com.mobile.commonmodule.entity

/**
 * Not a data class, so equals compares references; every field starts null.
 */
class CommonShareActivityInfo {
    var url: String? = null // 分享连接
    var describe: String? = null // 描述
    var title: String? = null // 主标题
    var img: String? = null // 图片
    var jumpValue: String? = null // 跳转Url
    var jumpType: String? = null // 跳转类型
}
