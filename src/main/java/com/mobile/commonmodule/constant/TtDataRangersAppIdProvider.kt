package com.mobile.commonmodule.constant

import com.mobile.commonmodule.utils.CommonApiKeyInfoUtil

/**
 * DataRangers AppId
 * 没有读取到时返回空字符串
 */
val TtDataRangersAppIdProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.info?.getTtDataRangersAppId() ?: ""
}
