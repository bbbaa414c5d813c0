package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 号码认证Key
 * 没有读取到时返回空字符串
 */
val NumberAuthKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getNumberauthKey() ?: ""
}
