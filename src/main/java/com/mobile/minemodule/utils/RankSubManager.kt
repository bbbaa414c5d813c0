/*
 * Lazily creates one ObserverRegistry on first access to instance, shared across callers.
 */
package com.mobile.minemodule.utils

/**
 *  排行榜订阅管理类
 */
object RankSubManager {

    val instance by lazy {
        ObserverRegistry()
    }
}
