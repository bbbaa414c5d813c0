package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * TMG AppKey
 * 没有读取到时返回空字符串
 */
val TmgAppKeyProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppKey() ?: ""
}
