/*
 * Gson response that pairs a structured lock title with plain subtitle text; both stay null when
 * the JSON omits them.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonUpdateRightsLockRespEntity(
    /**
     * 权益锁
     */
    @SerializedName("lock_title")
    var lockTitle: CommonUpdateRightsLockTitleEntity? = null,
    @SerializedName("lock_sub_title")
    var lockSubTitle: String? = null,
)
