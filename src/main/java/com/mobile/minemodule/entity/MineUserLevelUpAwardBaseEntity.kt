package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//会员页面 - 等级弹窗
data class MineUserLevelUpAwardBaseEntity(
    //图片URL
    @SerializedName("img")
    var icon: String? = null,
    //礼包类型
    @SerializedName("item_type")
    var type: String? = null,
    //商品名称
    @SerializedName("goods_name")
    var name: String? = null,
    //标题
    @SerializedName("subtitle")
    var title: String? = null,
    //角标
    @SerializedName("tag")
    var tag: String? = null,
    //副标题
    @SerializedName("destruction")
    var subtitle: String? = null
)
