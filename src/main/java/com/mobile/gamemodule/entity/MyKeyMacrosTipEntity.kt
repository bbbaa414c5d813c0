package com.mobile.gamemodule.entity

/**
 * 我的宏的顶部信息提示的entity
 *
 */
class MyKeyMacrosTipEntity
