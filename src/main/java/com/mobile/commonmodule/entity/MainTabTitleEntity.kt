package com.mobile.commonmodule.entity

/**
 * @description  tab title Entity
 */
data class MainTabTitleEntity(var title: String? = null, var tag: Int = 0)
