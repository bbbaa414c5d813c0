/*
 * Gson model for the nickname colour settings screen, bundling lock texts, the user's info and the
 * list of colour options.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity

data class MineNicknameColorSettingRespEntity(
    @field:SerializedName("lock_title") var lockTitle: CommonUpdateRightsLockTitleEntity? = null,
    @field:SerializedName("lock_sub_title") var lockSubTitle: String? = null,
    @field:SerializedName("user_info") var userInfo: LoginUserInfoEntity? = null,
    @field:SerializedName("list") var list: List<MineNicknameColorSettingItemEntity>? = null
)
