package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 直播Key
 * 没有读取到时返回空字符串
 */
val LiveKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getLiveKey() ?: ""
}
