package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * QQ AppKey
 * 没有读取到时返回空字符串
 */
val QqZoneKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneKey() ?: ""
}
