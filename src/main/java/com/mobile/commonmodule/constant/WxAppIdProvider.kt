package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 微信AppId
 * 没有读取到时返回空字符串
 */
val WxAppIdProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxAppId() ?: ""
}
