package com.zennorio.paas

/**
 * 当前账号与网络请求公共信息的提供者，由 SDK 入口注册到 ServiceLocator
 */
interface AccountProvider {
    fun getUserAgent(): String
}
