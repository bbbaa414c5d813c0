package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * DataRangers AppId
 * 没有读取到时返回空字符串
 */
val TtDataRangersAppIdProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTtDataRangersAppId() ?: ""
}
