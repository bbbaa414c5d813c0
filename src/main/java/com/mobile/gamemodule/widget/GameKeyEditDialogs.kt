/*
 * Two extension functions on GameDialogFactory open key-editing popups: a left-or-right choice
 * shown through XPopup, and the editor for one macro step, whose save reaches a ComboEditListener.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.mobile.gamemodule.dialog.ChooseAddKeyTypePopup
import com.mobile.gamemodule.dialog.EditMacroItemDialog
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.ComboItemInfo
import kotlin.jvm.internal.Ref

/**
 * 键位编辑用到的两个弹窗：选择新增组件的类型（左侧手柄、右侧键盘），编辑宏的一步。
 */

/**
 * 左右二选一（默认选左），[action] 确认后回调 true 为选了左侧；[cancel] 只关闭
 */
fun GameDialogFactory.showSelectDialog(
    context: Context,
    left: String,
    right: String,
    cancel: String,
    action: String,
    title: String,
    callback: (Boolean) -> Unit
) {
    // The BooleanRef starts as true, which preselects the left choice.
    XPopup.Builder(context)
        .asCustom(ChooseAddKeyTypePopup(context, title, left, right, cancel, action, Ref.BooleanRef().apply { element = true }, callback))
        .show()
}

/**
 * 编辑宏的一步（开始延迟与持续时长），保存时交给 [listener]
 */
fun GameDialogFactory.showComboDialog(context: Context, item: ComboItemInfo, listener: ComboEditListener) {
    // onSave runs only when the dialog closes without delete, and it receives the same item object
    // that was handed to the dialog.
    EditMacroItemDialog(context, item) { delete ->
        if (!delete) listener.onSave(item)
    }.show()
}

interface ComboEditListener {
    fun onSave(info: ComboItemInfo)
}
