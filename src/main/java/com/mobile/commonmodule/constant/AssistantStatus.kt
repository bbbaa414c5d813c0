/*
 * Integer assistant status codes: STATUS_OFF is zero, and the other two are separate single bits.
 */
package com.mobile.commonmodule.constant

class AssistantStatus {
    companion object {
        const val STATUS_OFF: Int = 0 //已停用，未开启
        const val STATUS_ON: Int = 0x01 //已启动，闲置中
        const val STATUS_BUSY: Int = 0x02 //已启动，随时待命
    }
}
