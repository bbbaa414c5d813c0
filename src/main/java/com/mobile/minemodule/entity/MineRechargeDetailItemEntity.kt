package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//金币交易记录——收支明细列表——单个条目数据结构
class MineRechargeDetailItemEntity {

    //图标
    @SerializedName("icon")
    var icon = ""

    //标题
    @SerializedName("subject")
    var title = ""

    //子标题
    @SerializedName("describe")
    var subtitle = ""

    //时间
    @SerializedName("ctime")
    var time = ""

    //余额或状态的描述
    @SerializedName("state")
    var status_msg = ""
}
