/*
 * Holds the level-up popup's detail fields as parsed by Gson; getTypedAwards wraps each gift in a
 * class chosen by its type string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//会员页面 - 等级弹窗
data class MineUserLevelUpDetailEntity(
    //标题
    @SerializedName("title")
    var title: String? = null,
    //按钮标题
    @SerializedName("btn_title")
    var btn: String? = null,
    //副标题
    @SerializedName("subtitle")
    var subtitle: String? = null,
    //礼包列表
    @SerializedName("gifts")
    var awardList: MutableList<MineUserLevelUpAwardBaseEntity>? = null
){
    //按礼包类型包装成对应的展示实体，未知类型忽略
    fun getTypedAwards(): List<Any> = arrayListOf<Any>().apply {
        // A null list yields an empty result, and gifts keep their list order.
        awardList?.forEach {
            // "1" maps to B and "2" to A; any other or null type is dropped.
            when(it.type){
                "1"->{
                    add(MineUserLevelUpAwardBEntity(it))
                }
                "2"->{
                    add(MineUserLevelUpAwardAEntity(it))
                }
                "3"->{
                    add(MineUserLevelUpAwardCEntity(it))
                }
            }
        }
    }

}
