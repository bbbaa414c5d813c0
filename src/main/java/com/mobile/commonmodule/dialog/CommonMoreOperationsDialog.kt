/*
 * Shows a bottom-styled dialog listing the given operations in a recycler view, with a cancel
 * button that dismisses it. Construction enables bottom style and then builds the view, binding
 * the list to the adapter once; tapping a row hands that row's entity to the listener, which
 * callers may assign after construction.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonMoreOperationsAdapter
import com.mobile.commonmodule.entity.CommonOperationEntity

/**
 * 通用更多
 */
class CommonMoreOperationsDialog(context: Context, val list: List<CommonOperationEntity>) : BaseAlertDialog(context) {
    /**
     * Read on each tap, so it may be set after construction; when null, taps do nothing.
     */
    var onClickListener: OnClickListener? = null

    private var mCommonMoreOperationsAdapter: CommonMoreOperationsAdapter = CommonMoreOperationsAdapter()


    init {
        setBottomStyle(true)
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_more_operations
    }

    fun initView() {
        mView.findViewById<TextView>(R.id.team_dialog_operations_tv_cancel).setClickWithDelay {
            dismiss()
        }
        mView.findViewById<RecyclerView>(R.id.forum_more_operations_rv)
                .setAdapter(mCommonMoreOperationsAdapter)
        mCommonMoreOperationsAdapter.setOnItemClickListener { adapter, _, i ->
            val entity = adapter.data[i] as CommonOperationEntity
            onClickListener?.onItemClickListener(entity)

        }
        mCommonMoreOperationsAdapter.setNewData(list)

    }

    interface OnClickListener {
        fun onItemClickListener(curOperation: CommonOperationEntity?)
    }


}
