/*
 * Saves each received notice config through DaoMmkv before passing it to the optional callback; a
 * null callback means the config is only saved.
 */
package com.mobile.commonmodule.manager

import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.utils.DaoMmkv

internal class NoticeConfigCallback(private val callback: ((MineNoticeConfigEntity) -> Unit)?) :
    (MineNoticeConfigEntity) -> Unit {

    override fun invoke(config: MineNoticeConfigEntity) {
        DaoMmkv.setMsgNoticeConfig(config)
        callback?.invoke(config)
    }

}
