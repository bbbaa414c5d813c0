package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 微博Secret
 * 没有读取到时返回空字符串
 */
val WeiboSecretProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboSecret() ?: ""
}
