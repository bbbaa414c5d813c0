/*
 * Receives item use and exchange requests and empty-state jumps from TempCardSubView.
 */
package com.mobile.minemodule.widget

import com.mobile.commonmodule.entity.MineTempCardSubItemBean

interface TempCardSubCallback {
    fun use(item: MineTempCardSubItemBean)
    fun exchange(item: MineTempCardSubItemBean)
    fun jump()
}
