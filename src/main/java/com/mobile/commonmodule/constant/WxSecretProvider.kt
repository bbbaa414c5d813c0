package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 微信Secret
 * 没有读取到时返回空字符串
 */
val WxSecretProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getWxSecret() ?: ""
}
