package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * YJ AccessSecret
 * 没有读取到时返回空字符串
 */
val YjAccessSecretProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getYjAccesssecret() ?: ""
}
