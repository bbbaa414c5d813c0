/*
 * Wraps the server's coin transaction detail response: a Gson-parsed item list plus string type
 * codes for the record categories.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//金币交易记录——收支明细——服务器返回数据结构
class MineRechargeDetailRespEntity {
    companion object {
        const val ITEM_TYPE_ALL = "0" //全部
        const val ITEM_TYPE_NOMAL = "1" //普通用户
        const val ITEM_TYPE_RENEW = "2" //普通用户续费
        const val ITEM_TYPE_VIP = "3" //vip用户
        const val ITEM_TYPE_FINISH = "3" //已完成
        const val ITEM_TYPE_CANCEL = "4" //已取消
    }

    /**
     * Stays null when the JSON has no "list" key.
     */
    @SerializedName("list")
    var detailList: List<MineRechargeDetailItemEntity>? = null
}
