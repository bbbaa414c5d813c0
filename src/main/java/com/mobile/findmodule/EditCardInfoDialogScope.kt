/*
 * Holds the tag heights and spacings that the edit-card observers read when laying out tags.
 */
package com.mobile.findmodule

/** 编辑名片弹窗内 tag 布局参数。 */
internal interface EditCardInfoDialogScope {
    val bigTagHeight: Int
    val smallTagHeight: Int
    val bigTagSpace: Int
    val smallTagSpace: Int
}
