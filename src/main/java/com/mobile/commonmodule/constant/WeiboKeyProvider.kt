package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 微博AppKey
 * 没有读取到时返回空字符串
 */
val WeiboKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWeiboKey() ?: ""
}
