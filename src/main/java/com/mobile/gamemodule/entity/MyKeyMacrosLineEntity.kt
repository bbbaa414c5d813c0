package com.mobile.gamemodule.entity

/**
 * 我的宏命令的分割线的entity
 *
 */
class MyKeyMacrosLineEntity
