/*
 * Gson type token that carries the CommonApiKeyInfo type for deserialization.
 */
package com.mobile.commonmodule.utils

import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.entity.CommonApiKeyInfo

class CommonApiKeyInfoTypeToken : TypeToken<CommonApiKeyInfo>() {
}
