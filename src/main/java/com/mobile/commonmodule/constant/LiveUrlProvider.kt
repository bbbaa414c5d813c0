package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 直播地址
 * 没有读取到时返回空字符串
 */
val LiveUrlProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getLiveUrl() ?: ""
}
