package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 友盟Secret
 * 没有读取到时返回空字符串
 */
val UmengAppSecretProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppsecret() ?: ""
}
