package com.mobile.basemodule.service

import android.os.Parcelable

/**
 * Services of the mine module that other modules call. The identity check goes under several names;
 * each of them runs startIdentityCertification.
 */
interface IMineService {

    /**
     * 实名认证检查: callback 收到是否已通过; 未通过时弹框, closeCallback 在关闭时调用, operateCallback 收到用户的选择
     */
    fun startIdentityCertification(
        callback: (Boolean) -> Unit,
        closeCallback: (() -> Unit)?,
        operateCallback: IdentityCertificationCallback?
    )

    fun checkIdentityCertification(
        callback: (Boolean) -> Unit,
        closeCallback: (() -> Unit)?,
        operateCallback: IdentityCertificationCallback?
    ) = startIdentityCertification(callback, closeCallback, operateCallback)

    fun verifyIdentity(
        callback: (Boolean) -> Unit,
        closeCallback: (() -> Unit)?,
        operateCallback: IdentityCertificationCallback?
    ) = startIdentityCertification(callback, closeCallback, operateCallback)

    fun showRealNameCheck(closeCallback: (() -> Unit)?, operateCallback: IdentityCertificationCallback?) =
        startIdentityCertification({}, closeCallback, operateCallback)

    fun cancelIdentityCertification(closeCallback: (() -> Unit)?, operateCallback: IdentityCertificationCallback?)

    fun setOnCloseListener(closeCallback: (() -> Unit)?)

    /** 删除这个包名的本地游戏记录 (卸载后) */
    fun deleteLocalByPackageName(packageName: String?) {}

    /** 处理福利任务 (广告页上点开的任务): 按任务的详情类型跳转, 并开始浏览计时 */
    fun handleWelfareTask(task: Parcelable) {}

    /**
     * 实名认证弹框上的选择
     */
    interface IdentityCertificationCallback {
        fun onClose() {}

        fun onGoReal() {}

        fun onGoWeb() {}
    }
}
