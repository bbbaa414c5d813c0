package com.mobile.minemodule.entity

/**
 * 商城装扮页：玩家称号列表项
 */
class MineMallUserTitleEntity
