/*
 * When invoked, starts a real-name check and lets InfoCheckListener run callback only once the
 * check reaches onNext.
 */
package com.mobile.socialmodule.utils

import android.content.Context
import com.mobile.commonmodule.utils.AuthCheckUtil

/**
 * 认证检测 & 继续回调
 */
class InfoCheckAction(private val ctx: Context, private val callback: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        // 检测认证等信息
        AuthCheckUtil.checkRealName("11", ctx, true, InfoCheckListener(callback))
    }
}
