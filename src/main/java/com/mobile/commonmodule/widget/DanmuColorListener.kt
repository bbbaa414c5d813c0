/*
 * Callbacks for picking a danmu color item and for a lock action.
 */
package com.mobile.commonmodule.widget

import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity

interface DanmuColorListener {

    fun colorItemClick(item: CommonDanmuColorItemInfoEntity?)

    fun lockAction()

}
