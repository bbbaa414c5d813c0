package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：主页相关返回
 */
class MineHomePageRespEntity {
    /**
     * 已添加列表
     */
    @SerializedName("alreadlist")
    var alreadlist: List<MineHomePageAlreadEntity>? = null

    /**
     * 新增类型列表
     */
    @SerializedName("titlelist")
    var titlelist: List<MineHomePageTitleEntity>? = null
}
