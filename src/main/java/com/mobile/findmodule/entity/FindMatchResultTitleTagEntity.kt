package com.mobile.findmodule.entity

data class FindMatchResultTitleTagEntity(
        val id: String? = null,
        val icon: String? = null,
        val name: String? = null,
        val isGame: Boolean = false,
        val isGameType: Boolean = false
)
