package com.mobile.gamemodule.entity

/**
 * 没有 banner 时列表顶部的占位，颜色取第一个运营位的背景色
 */
class GameTypePlaceHolderEntity {
    var bgColor: String? = null
}
