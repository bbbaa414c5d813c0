/*
 * Lifts the platform's restriction on non-public API calls by trying each policy in order and
 * stopping at the first that reports success. Success is remembered, so later calls return true
 * without retrying.
 */
package com.m4399.hotfix.utils.reflect.hiddenapi

import android.content.Context
import android.os.Build
import app.hotfix.ExemptPolicy
import app.hotfix.HiddenApiExemptor
import hotfix.Logger

object HiddenApi {

    private var exempted = false

    /**
     * 依次尝试各策略去除私有API调用限制
     */
    fun exempt(context: Context? = null): Boolean {
        if (!exempted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val exemptStrategies = arrayOf<ExemptPolicy>(
                DoubleReflectImpl(),
                HiddenApiExemptor()
            )

            exemptStrategies.forEach {
                try {
                    // A policy that fails or throws leaves exempted false and the next one is
                    // tried. If every policy fails, the method returns false and the next call
                    // retries them all.
                    exempted = it.exempt(context)
                    if (exempted) {
                        Logger.warn("HiddenApi", "$it 去除私有API禁止调用的限制 ")
                        return exempted
                    }
                } catch (throwable: Throwable) {
                    Logger.warn("HiddenApi", "$it 去除私有API禁止调用的限制错误", throwable)
                }
            }
        } else {
            return true
        }
        return false
    }
}
