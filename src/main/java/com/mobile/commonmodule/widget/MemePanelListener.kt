/*
 * Meme panel callbacks: item click, lock, page switch, and retry after failure.
 */
package com.mobile.commonmodule.widget

import com.mobile.commonmodule.entity.CommonMemeItemEntity

interface MemePanelListener {

    fun memeItemClick(item: CommonMemeItemEntity?)

    fun lockAction()

    fun pagerSelect(isRecentUse: Boolean)

    fun retryLoad()

}
