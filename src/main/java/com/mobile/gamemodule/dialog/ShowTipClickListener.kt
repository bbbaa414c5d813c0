/*
 * Click handler for the high-config start tip's "don't show again" box: each click flips the check
 * and saves a per-game flag.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import android.widget.CheckedTextView
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.entity.HighConfigGameCanPlayEntity

/**
 * 高配游戏开始提示：勾选“不再提示”后，该游戏不再显示此提示
 */
internal class ShowTipClickListener(
    private val checkView: CheckedTextView,
    private val entity: HighConfigGameCanPlayEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        checkView.toggle()
        // A checked box saves false and an unchecked one saves true.
        DaoMmkv.setGameFlag(entity.gid.orEmpty(), !checkView.isChecked)
    }
}
