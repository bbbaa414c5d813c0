package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * 友盟AppKey
 * 没有读取到时返回空字符串
 */
val UmengAppKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getUmengAppkey() ?: ""
}
