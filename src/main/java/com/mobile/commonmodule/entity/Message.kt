/*
 * Generic wrapper that pairs an integer type with optional content of type T.
 */
package com.mobile.commonmodule.entity

class Message<T> {
    val type: Int = 0
    val content: T? = null
}
