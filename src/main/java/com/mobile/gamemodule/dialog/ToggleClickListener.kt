/*
 * Click handler that flips the check box and saves a per-game flag through DaoMmkv.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import android.widget.CheckedTextView
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.entity.HighConfigGameCanPlayEntity

/**
 * 切换勾选状态，并按游戏 id 保存未勾选的标记
 */
internal class ToggleClickListener(
    private val checkedView: CheckedTextView,
    private val entity: HighConfigGameCanPlayEntity
) : (View) -> Unit {

    override fun invoke(view: View) {
        checkedView.toggle()
        // The flag saved is true when the box is now unchecked, and a null gid is stored under an
        // empty key.
        DaoMmkv.setGameFlag(entity.gid.orEmpty(), !checkedView.isChecked)
    }
}
