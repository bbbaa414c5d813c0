package com.mobile.gamemodule.entity

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析 WeakNetConfig 使用的类型
 */
class WeakNetConfigTypeToken: TypeToken<WeakNetConfig>() {
}
