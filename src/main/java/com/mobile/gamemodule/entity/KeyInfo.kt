/*
 * Holds one control key's settings beyond what BaseKeyInfo keeps: icon, joystick, mouse, switch,
 * combo and wheel-panel options, plus values from the server. fullEquals builds on the base
 * comparison field by field and returns false at the first difference, so two keys match only when
 * the base check and every compared field agree. The nullable Boolean and Int fields keep "unset"
 * apart from false or zero in that comparison. serverFileName, isSlideType, serverID and
 * servertype are not part of it.
 */
package com.mobile.gamemodule.entity

import com.mobile.basemodule.utils.areListsEqual

/**
 * 按键信息
 */
class KeyInfo : BaseKeyInfo() {
    // 横屏/竖屏: Icon
    var icon = 0
    // 横竖屏左边摇杆控制按键 是否开启
    var leftJoystickView = true
    // 横竖屏 虚拟鼠标 是否开启
    var showPointer = true
    // 方向键组合
    var directionKeyList: List<BaseKeyInfo>? = null
    // 鼠标左键 是否开启
    var leftMouse: Boolean? = null
    // 滚轮类型
    var mouseWheelType: Int? = null
    // 鼠标中间滑动 是否开启
    var enableMouseCenterSwipe: Boolean? = null
    // 开关类型 是否开启
    var switchOn: Boolean? = null
    // 摇杆/触鼠 直径
    var circleSize: Int? = null
    var rotation: Int? = null
    // 摇杆映射到鼠标
    var enableStickMapMouse: Boolean? = null
    // 摇杆支持截图
    var enableStickSupportSnapShot: Boolean? = null
    // 摇杆支持触屏
    var enableStickSupportTouch: Boolean? = null

    // 组合信息
    var combo: MutableList<ComboItemInfo>? = null

    // 后台的文件名字
    var serverFileName: String? = null

    // 控制滑点连线
    var isSlideType = false

    // 后台传递的按键id
    var serverID: String? = null

    var servertype: String? = null

    // 扩展词
    var extendWord: MutableList<String>? = null

    var wheelPanelKeyList: MutableList<BaseKeyInfo>? = null

    /**
     * A non-KeyInfo argument, null included, fails before the base check runs, and each later
     * check stops at the first mismatch.
     */
    override fun fullEquals(other: Any?): Boolean {
        if (other !is KeyInfo) {
            return false
        }
        if (!super.fullEquals(other)) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (leftJoystickView != other.leftJoystickView) {
            return false
        }
        if (showPointer != other.showPointer) {
            return false
        }
        // Compared with list equals, which checks order and each element's equals, while combo,
        // extendWord and wheelPanelKeyList below go through areListsEqual.
        if (directionKeyList != other.directionKeyList) {
            return false
        }
        // null and false differ here, so a key with leftMouse unset does not match one where it is
        // false.
        if (leftMouse != other.leftMouse) {
            return false
        }
        if (mouseWheelType != other.mouseWheelType) {
            return false
        }
        if (enableMouseCenterSwipe != other.enableMouseCenterSwipe) {
            return false
        }
        if (switchOn != other.switchOn) {
            return false
        }
        if (circleSize != other.circleSize) {
            return false
        }
        if (rotation != other.rotation) {
            return false
        }
        if (enableStickMapMouse != other.enableStickMapMouse) {
            return false
        }
        if (enableStickSupportSnapShot != other.enableStickSupportSnapShot) {
            return false
        }
        if (enableStickSupportTouch != other.enableStickSupportTouch) {
            return false
        }
        if (!areListsEqual(combo, other.combo)) {
            return false
        }

        if (!areListsEqual(extendWord, other.extendWord)) {
            return false
        }

        if (!areListsEqual(wheelPanelKeyList, other.wheelPanelKeyList)) {
            return false
        }


        return true
    }

    /**
     * KEY_TYPE_MACRO_M and KEY_TYPE_MACRO_C hold the same values as KeyType.KEY_MACRO_BUTTON (101)
     * and KEY_MACRO_KEYBOARD (100).
     */
    companion object {
        /** 手柄连招 */
        const val KEY_TYPE_MACRO_M = 101

        /** 键盘连招 */
        const val KEY_TYPE_MACRO_C = 100

        /** 新建、尚未录制的连招（宏编辑页的新建状态） */
        const val MACRO_SYMBOL_NO_RECORD = 2
    }
}
