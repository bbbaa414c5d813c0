package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * QQ Secret
 * 没有读取到时返回空字符串
 */
val QqZoneSecretProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getQqZoneSecret() ?: ""
}
