/*
 * Plain tag record with an optional id, icon and name, plus two flags that default to false.
 */
package com.mobile.findmodule.entity

data class FindMatchResultTitleTagEntity(
        val tagId: String? = null,
        val iconUrl: String? = null,
        val tagName: String? = null,
        val isGameTag: Boolean = false,
        val isGameTypeTag: Boolean = false
)
