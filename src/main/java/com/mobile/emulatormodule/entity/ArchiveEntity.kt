/*
 * Holds display name, real name and an integer category.
 */
package com.mobile.emulatormodule.entity

data class ArchiveEntity(
    // 显示的名称
    var showName: String = "",
    // 真实名称
    var realName: String = "",
    // 类别
    var type: Int = -1
) {
    /**
     * False for the default type of -1.
     */
    fun isTypeOne(): Boolean  = type == 1

}
