/*
 * Carries a game id and an operation flag, both nullable strings that default to null.
 */
package com.mobile.commonmodule.entity

data class OpenGameDetailEntity (
    var gameID: String? = null,//游戏id
    var hasOperation: String? = null,//是否有空中操作
)
