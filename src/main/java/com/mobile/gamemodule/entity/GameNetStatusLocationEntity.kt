/*
 * Holds a location and its selection flag, stored as "1" or "0"; isSelected treats only "1" as
 * selected, and setSelected writes one of the two values.
 */
package com.mobile.gamemodule.entity

/**
 * 游戏网络状态信息 基础数据
 */
class GameNetStatusLocationEntity {

    //选中状态
    var status: String? = null
    //选中位置
    var location: String? = null

    /**
     * 是否选中位置
     */
    fun isSelected(): Boolean {
        return status != null && "1" == status
    }

    /**
     * 设置是否选中位置
     */
    fun setSelected(check: Boolean) {
        status = if (check) {
            "1"
        } else {
            "0"
        }
    }

}
