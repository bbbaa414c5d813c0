package com.mobile.teammodule.strategy

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseEntity

/**
 * 弹幕颜色使用上报的订阅者
 */
internal class BullerLogObserver : ResponseObserver<CommonBaseEntity>() {
    /**
     * The report needs no follow-up, so the response is ignored.
     */
    override fun onSuccess(response: CommonBaseEntity) {
    }
}
