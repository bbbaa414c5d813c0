/*
 * Dialog that loads a welfare list from the API, shows each item's time range in a spinner, and on
 * confirm reports the chosen item's id to mListener. mData, the spinner adapter and selectedId are
 * linked by position. The adapter's labels are built from the response in the same order as mData,
 * so a spinner position indexes straight into mData. If the request fails, the dialog dismisses
 * itself.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.minemodule.R
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.entity.MineWelfareItem

class MineSelectWelfareDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Stays null until the request succeeds; its order matches the spinner entries.
     */
    private var mData: List<MineWelfareItem>? = null
    /**
     * An empty value means no usable selection, and confirm then skips the listener.
     */
    private var selectedId = ""
    /**
     * A null listener means a confirmed selection is silently dropped.
     */
    var mListener: OnWelfareSelectListener? = null

    /**
     * initView runs first, so the spinner's selection listener is already attached when onSuccess
     * sets its adapter.
     */
    init {
        initView()
        initData()
    }

    private fun initData() {
        MineApiServiceHolder.apiService.getWelfareList()
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<List<MineWelfareItem>>() {
                override fun onFail(status: Int, msg: String?) {
                    // Any failure closes the dialog. Status 400 shows a fixed toast instead of the
                    // default failure handling.
                    this@MineSelectWelfareDialog.dismiss()
                    if (status == 400) {
                        ToastHelper.showText("请使用管理员账号进入")
                    } else {
                        super.onFail(status, msg)
                    }
                }

                override fun onSuccess(response: List<MineWelfareItem>?) {
                    mData = response
                    // Each label is the first 11 characters of startTime and endTime, joined by a
                    // fixed separator character. A null response gives an empty spinner.
                    mView.findViewById<AppCompatSpinner>(R.id.spinner).adapter = ArrayAdapter(
                        context, android.R.layout.simple_spinner_item,
                        response?.map { "${it.startTime?.substring(0, 11)}至${it.endTime?.substring(0, 11)}" }
                            ?: arrayListOf()
                    )
                }
            })
    }

    private fun initView() {
        mView.findViewById<View>(R.id.iv_close).setClickWithDelay {
            this@MineSelectWelfareDialog.dismiss()
        }
        mView.findViewById<View>(R.id.tv_enter).setClickWithDelay {
            // The dialog closes on confirm whether or not an id was reported.
            if (selectedId.isNotEmpty()) {
                mListener?.onWelfareSelected(selectedId)
            }
            this@MineSelectWelfareDialog.dismiss()
        }
        mView.findViewById<AppCompatSpinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A position with no matching item, or an item with a null id, clears the
                // selection to empty.
                selectedId = mData?.getOrNull(position)?.id ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_select_welfare

    interface OnWelfareSelectListener {
        fun onWelfareSelected(id: String)
    }
}
