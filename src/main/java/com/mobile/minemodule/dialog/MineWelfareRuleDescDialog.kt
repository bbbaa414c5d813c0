/*
 * Shows a cancelable dialog that displays the rule text it is given and closes from a debounced
 * close button. showTip builds and shows the dialog in one call.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.minemodule.R

class MineWelfareRuleDescDialog(context: Context, ruleDesc: String) : BaseAlertDialog(context) {

    companion object {
        /**
         * Each call builds and shows a new dialog instance.
         */
        fun showTip(context: Context, ruleDesc: String) {
            MineWelfareRuleDescDialog(context, ruleDesc).show()
        }
    }

    init {
        setCancelable(true)
        mView.findViewById<View>(R.id.mine_iv_welfare_rule_desc_close).setDebouncedClickListener {
            dismiss()
        }
        // The text is set once at construction and cannot be changed later.
        mView.findViewById<TextView>(R.id.mine_tv_welfare_rule_desc_content).text = ruleDesc
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_dialog_welfare_rule_desc
    }
}
