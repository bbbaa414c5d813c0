/*
 * Callbacks for clicking a meme item and for a lock action.
 */
package com.mobile.commonmodule.widget

import com.mobile.commonmodule.entity.CommonMemeItemEntity

interface MemeItemListener {
    fun memeItemClick(item: CommonMemeItemEntity?)

    fun lockAction()
}
