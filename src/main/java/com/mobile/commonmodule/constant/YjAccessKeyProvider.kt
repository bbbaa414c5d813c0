package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * YJ AccessKey
 * 没有读取到时返回空字符串
 */
val YjAccessKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getYjAccesskey() ?: ""
}
