/*
 * Helpers for welfare rewards that call the welfare check API, format reward amounts and set
 * status icons. checkWelfare and openMonthWelfare both subscribe to checkWelfare() through
 * ResponseObserver and act only once it succeeds. checkWelfare routes failures into
 * showDialogOrToast, which picks between a blocking dialog and a toast. The status-icon helpers
 * map the same status codes to the same images.
 */
package com.mobile.minemodule.utils

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import alert.DialogDismisser
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity

class WelfareUtils {
    companion object {

        /**
         * Runs callback only on success; on failure the status and message go to
         * showDialogOrToast, so the caller never sees the error.
         */
        fun checkWelfare(context: Context, callback: () -> Unit) {
            MineApiServiceHolder.getApiService().checkWelfare().compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineWelfareTipEntity>() {
                    override fun onSuccess(response: MineWelfareTipEntity) {
                        callback()
                    }

                    override fun onFail(status: Int, msg: String?) {
                        showDialogOrToast(status, msg, context)
                    }
                })
        }

        /**
         * Returns rewardContent for type 1, the minute field plus an hour suffix for type 2
         * (minute 3 gives "3小时"), and "1" for any other type.
         */
        fun getRewardNum(subItem: MineWelfareRewardSubItemEntity): String {
            return when (subItem.rewardType) {
                1 -> subItem.rewardContent
                2 -> "${subItem.minute}小时"
                else -> "1"
            }
        }

        /**
         * The request is made only after the login check passes; there is no onFail override, so
         * failures are not sent to showDialogOrToast here.
         */
        fun openMonthWelfare(context: Context) {
            CommonLoginCheckUtils.checkLogin(context) {
                MineApiServiceHolder.getApiService().checkWelfare()
                    .compose(RxUtil.rxSchedulerHelper(true))
                    .subscribe(object : ResponseObserver<MineWelfareTipEntity>() {
                        override fun onSuccess(response: MineWelfareTipEntity) {
                            Navigator.instance.getMineNavigator().toMonthWelfare()
                        }
                    })
            }
        }

        /**
         * Status 0 leaves the current image untouched, 1 shows the claim icon, and any other value
         * shows the lock icon.
         */
        fun setStatusIcon(status: Int, statuIcon: ImageView) {
            when (status) {
                0 -> {
                    // 禁用
                }
                1 -> {
                    // 可领取
                    statuIcon.setImageResource(R.mipmap.mine_ic_welfare_get)
                }
                else -> {
                    // 不可领取
                    statuIcon.setImageResource(R.mipmap.mine_ic_welfare_lock)
                }
            }
        }

        /**
         * Same mapping as setStatusIcon, but status 0 hides the icon, and the other statuses make
         * it visible again before setting the image.
         */
        fun setStatusIconAndVisible(status: Int, statuIcon: ImageView) {
            when (status) {
                0 -> {
                    // 禁用
                    statuIcon.setVisibleReturn(false)
                }
                1 -> {
                    // 可领取
                    statuIcon.setVisibleReturn(true)
                    statuIcon.setImageResource(R.mipmap.mine_ic_welfare_get)
                }
                else -> {
                    // 不可领取
                    statuIcon.setVisibleReturn(true)
                    statuIcon.setImageResource(R.mipmap.mine_ic_welfare_lock)
                }
            }
        }

        /**
         * Status 99 with a non-empty message shows a dialog; every other case, including 99 with
         * an empty or null message, shows msg as a toast.
         */
        fun showDialogOrToast(status: Int, msg: String?, context: Context) {
            if (status == 99 && !msg.isNullOrEmpty()) {
                val alterDialog = CommonAlertDialog.create(context)
                alterDialog.setSingle(true)
                alterDialog.setMessage(msg)
                // The dialog cannot be cancelled, so the single button is the only way out.
                alterDialog.setCancelable(false)
                alterDialog.setOnAlertListener(object : DialogDismisser() {

                    override fun onRight(dialog: Dialog?) {
                        // The super call handles the default button behaviour before the top
                        // activity is finished.
                        super.onRight(dialog)
                        ActivityUtils.getTopActivity()?.finish()
                    }
                })
                alterDialog.show()
            }else{
                ToastHelper.showText(msg)
            }
        }
    }
}
