/*
 * Wraps a config-fetch callback: a non-null config is stored in DaoMmkv and in
 * AppNotificationManager before the wrapped callback runs.
 */
package com.mobile.commonmodule.manager

import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.utils.DaoMmkv

@Suppress("PackageDirectoryMismatch")
class SetNoticeConfigCallback(private val callback: ((MineNoticeConfigEntity?) -> Unit)?) :
    (MineNoticeConfigEntity?) -> Unit {
    override fun invoke(config: MineNoticeConfigEntity?) {
        config?.let {
            DaoMmkv.setMsgNoticeConfig(it)
            AppNotificationManager.mNoticeConfig = it
        }
        // Called with null too, so the caller still hears back when no config arrived.
        callback?.invoke(config)
    }

}
