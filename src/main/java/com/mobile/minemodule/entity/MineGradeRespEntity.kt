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
    /**
     * 等级说明：第一条是等级介绍，第二条是提升方式
     */
    @SerializedName("directions")
    var directions: List<MineGradeDirectionEntity>? = null,
) {
}
