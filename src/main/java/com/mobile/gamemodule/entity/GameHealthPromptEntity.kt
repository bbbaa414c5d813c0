/*
 * Health prompt with a title; it counts as forced offline only when forced_offline is 1, and null
 * counts as false.
 */
package com.mobile.gamemodule.entity

class GameHealthPromptEntity {
    var title: String? = null
    var forced_offline: Int? = null

    fun isForcedOffline(): Boolean {
        return if (forced_offline != null) forced_offline == 1 else false
    }
}
