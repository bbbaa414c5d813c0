/*
 * A customer service alert that is wired once in init. Its first line closes the dialog and opens
 * the feedback screen, and its close icon only closes it.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonDialogCustomerServiceBinding
import com.mobile.commonmodule.navigator.Navigator

/**
 * Tells a logged-out user to reach customer service (the feedback screen): the first line opens
 * it, the close button dismisses.
 */
class CommonCustomerServiceDialog(context: Context) : BaseAlertDialog(context) {

    override fun getLayoutRes() = R.layout.common_dialog_customer_service

    init {
        // Binds the base dialog's mView rather than inflating a new view.
        val binding = CommonDialogCustomerServiceBinding.bind(mView)
        binding.commonTvCustomerServiceFirst.setText(R.string.common_customer_service_first)
        binding.commonTvCustomerServiceFirst.setOnClickListener {
            // Dismisses before navigating, so the dialog is gone when feedback opens.
            dismiss()
            Navigator.getInstance().getMineNavigator().openFeedback()
        }
        binding.commonIvCustomerServiceClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Builds a new dialog on each call, without checking whether one is already showing.
         */
        fun show(context: Context) = CommonCustomerServiceDialog(context).show()
    }
}
