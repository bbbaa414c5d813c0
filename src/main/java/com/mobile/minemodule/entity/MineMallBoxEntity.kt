package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：装扮-盒子列表Entity
 */
class MineMallBoxEntity {

    /**
     * 类型
     * type == 1 -> 普通头像框
     *   alert == 0 无解锁弹窗
     * type == 2 -> 充值头像框
     *   alert == 0 无解锁弹窗
     * type == 3 -> 限免头像框
     *   alert == 0 无解锁弹窗
     * type == 4 -> 点券头像框
     *   alert == 1 展示解锁弹窗
     *   alert == 0 无解锁弹窗
     *   alert == 5 解锁并且使用
     * type == 5 -> 任务头像框
     *   alert == 0 无解锁弹窗
     *   alert == 1 展示解锁弹窗
     * status == 1 可用
     * status == 0 不可用
     *
     */
    @SerializedName("type")
    var type: String = ""

    /**
     * id
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * 头像框背景
     */
    @SerializedName("goods_bg")
    var avatar: String = ""

    /**
     * 头像框图片
     * 实际可能为gif
     */
    @SerializedName("goods_pic")
    var box: String = ""

    /**
     * 头像框名
     */
    @SerializedName("goods_name")
    var name: String = ""

    @SerializedName("btn_title")
    var tagMsg: String = ""

    /**
     * 状态 是否解锁 1是 0否
     */
    @SerializedName("status")
    var status: String = "1"

    /**
     * Only the exact string "1" counts as unlocked. "0", blank or any other value is treated as
     * locked.
     */
    fun isEnabled(): Boolean {
        return status == "1"
    }

    /**
     * true stores "1". false stores a single space, which isEnabled reads as locked, so the setter
     * and getter agree.
     */
    fun setEnabled(enable: Boolean) {
        status = if (enable) "1" else " "
    }
}
