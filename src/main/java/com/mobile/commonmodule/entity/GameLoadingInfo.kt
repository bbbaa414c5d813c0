/*
 * Builds the VIP loading tip from a server template and state that is set before getTipText runs.
 */
package com.mobile.commonmodule.entity

import com.mobile.basemodule.utils.parseLongOr

class GameLoadingInfo {
    var icon_state: String? = null
    var tipEntity:ZennoRioLoadVipTip? = null
    private var timeDifference:Long = 0
    // 是独占权益账号
    var exclusiveAccess: Boolean = false
    var exclusiveAccessNodeName:String=""

    fun setTimeDifference(time:Long){
        // Uses integer division: 7500 becomes 125.
        this.timeDifference = time/60
    }
    fun getTipText(): String {
        val tipEntity = this.tipEntity ?: return ""
        if (!tipEntity.isVipLoadOn()) {
            return ""
        }
        // 是独占权益
        if (exclusiveAccess){
            val title = tipEntity.exclusiveTitle
            return if (title.isNullOrEmpty()) {
                ""
            } else {
                // Every "%" in the template is replaced by the node name.
                title.replace("%", exclusiveAccessNodeName)
            }
        }
        // 时间差未超过阈值时不提示
        if (timeDifference <= tipEntity.time.parseLongOr(0)) {
            return ""
        }
        // Caps the shown value: 125 becomes "120+", while 120 stays "120".
        val time = if (timeDifference>120)"120+" else timeDifference.toString()
        return tipEntity.title?.replace("%", time)?:""
    }
}
