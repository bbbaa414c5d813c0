/*
 * Mutes a member by uid. The uid is shown at once, and the duration and unit are read only on
 * submit. The request goes through LinkPlayManager.mOperator with the typed reason, and the dialog
 * closes from the close icon or from the callback passed with that request.
 */
package com.mobile.teammodule.dialog

import android.content.Context
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.teammodule.R
import com.mobile.teammodule.databinding.TeamDialogSetUserMuteBinding
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 管理员禁言用户: 填写时长, 选分钟/小时/天 (time_type 1/2/3), 提交后关闭
 */
class SetUserMuteDialog(context: Context, private val uid: String) : BaseAlertDialog(context) {

    private val binding = TeamDialogSetUserMuteBinding.bind(mView)

    init {
        binding.tvUid.text = uid
        binding.rbMinute.isChecked = true
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            val time = binding.edtTime.text?.toString()?.trim().orEmpty()
            // A blank or whitespace-only duration sends nothing and leaves the dialog open.
            if (time.isEmpty()) return@setOnClickListener
            val timeType = when {
                binding.rbHour.isChecked -> "2"
                binding.rbDay.isChecked -> "3"
                else -> "1"
            }
            LinkPlayManager.mOperator.setUserMute(uid, time, timeType, binding.tvReason.text?.toString().orEmpty()) {
                dismiss()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.team_dialog_set_user_mute
}
