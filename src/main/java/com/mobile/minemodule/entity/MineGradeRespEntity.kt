package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：成长等级信息
 */
data class MineGradeRespEntity(
    /**
     * 等级信息数据
     */
    @SerializedName("level")
    var levelInfo: MineGradeLevelInfoEntity? = null,
    /**
     * 礼包卡数据
     */
    @SerializedName("gift")
    var listCard: List<GradeAwardCardItemEntity>? = null,
    /**
     * 提升攻略数据
     */
    @SerializedName("question")
    var upLevelData: UpLevelGuideEntity? = null,
) {
}
