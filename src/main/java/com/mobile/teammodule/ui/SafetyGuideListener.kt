/*
 * Floating guide listener that reacts only to clicks: a click clears the stored safety guide flag
 * and removes the guide it was built with.
 */
package com.mobile.teammodule.ui

import android.view.View

import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.floatingguide.FloatingViewGuide

/**
 * 安全引导点击后不再显示并移除
 */
class SafetyGuideListener (private val floatingGuide: FloatingViewGuide) : FloatingViewGuide.OnFloatingViewGuideListener {
    override fun onRemove(guide: FloatingViewGuide) {

    }

    override fun onShow(guide: FloatingViewGuide) {

    }

    override fun onViewClick(guide: FloatingViewGuide, v: View?) {
        // The flag is cleared in DaoMmkv before removal so the guide stays hidden later.
        DaoMmkv.instance.isLinkSafetyGuideBottom = false
        floatingGuide.remove()
    }
}
