@file:JvmName("FindFilterRespEntityKt")

package com.mobile.findmodule.entity

/**
 * 判断字符串是否为 "2"
 */
fun String?.isTypeTwo() = this != null && this == "2"
