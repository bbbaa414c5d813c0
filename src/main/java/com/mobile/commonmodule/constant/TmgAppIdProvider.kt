package com.mobile.commonmodule.constant

import com.mobile.basemodule.utils.CommonApiKeyInfoUtil

/**
 * TMG AppId
 * 没有读取到时返回空字符串
 */
val TmgAppIdProvider: () -> String = {
    CommonApiKeyInfoUtil.instance.apiKeyInfo?.getTmgAppId() ?: ""
}
