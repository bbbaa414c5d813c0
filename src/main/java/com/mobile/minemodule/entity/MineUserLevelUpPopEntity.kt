package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//会员页面 - 等级弹窗
data class MineUserLevelUpPopEntity(
    //等级标题
    @SerializedName("title")
    var level: String? = null,
    //副标题
    @SerializedName("subtitle")
    var subtitle:String? = null,
    //提示信息
    @SerializedName("tip")
    var tip: MineUserLevelUpPopTipEntity? = null,
    //详情
    @SerializedName("details")
    var details:MineUserLevelUpDetailEntity? = null
)
