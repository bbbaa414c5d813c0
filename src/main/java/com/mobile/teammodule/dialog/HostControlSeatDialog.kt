/*
 * A bottom-style dialog lists control seats so the room host can assign one. Construction binds
 * the presenter to this view and wires the list, and each show() asks the presenter for seats,
 * whose success callback fills the adapter. Tapping a seat leads to one of three outcomes: the
 * seat whose manager flag is 1 gets a toast, an empty seat is taken at once through
 * LinkPlayManager's operator, and an occupied seat needs confirmation first. The confirmation's
 * right button sends requestPosition for that seat.
 */
package com.mobile.teammodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alert.DialogDismisser
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.ControlSeatAdapter
import com.mobile.teammodule.contract.HostControlSeatContract
import com.mobile.teammodule.entity.ControlSeatEntity
import com.mobile.teammodule.entity.ControlSeatListEntity
import com.mobile.teammodule.presenter.HostControlSeatPresenter
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * @description 房主分配控制位弹框
 */
class HostControlSeatDialog (context: Context) : BaseAlertDialog(context),
    HostControlSeatContract.View {

    var mPresenter: HostControlSeatPresenter = HostControlSeatPresenter()
    private val mControlSeatAdapter = ControlSeatAdapter()

    init {
        setBottomStyle(true)
        // Binding happens before any show(), so getSeatList always has a view to report back to.
        mPresenter.init(this)
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_dialog_host_control_seat
    }

    fun initView() {
        val tvCancel = mView.findViewById<TextView>(R.id.team_control_seat_tv_cancel)
        tvCancel.setThrottledClick {
            dismiss()
        }

        val rvSeat = mView.findViewById<RecyclerView>(R.id.team_control_seat_rv_seat)
        rvSeat.adapter = mControlSeatAdapter

        mControlSeatAdapter.setOnItemClickListener { adapter, _, position ->
            val seatInfo = adapter.data[position] as ControlSeatEntity
            // A manager value of 1 marks the seat that only gets a toast; returning here leaves
            // the dialog open and sends no request.
            if (seatInfo.manager == 1) {
                ToastHelper.showText(StringUtils.getString(R.string.team_control_seat_msg_myself))
                return@setOnItemClickListener
            }

            // An occupied seat goes through confirmation rather than being taken directly.
            if (seatInfo.isHasUser) {
                showSwitchControlDialog(seatInfo)
            } else {
                // 空位直接占用控制位，中间参数取默认值
                LinkPlayManager.mOperator.useControl(seatInfo.position)
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // Requesting after super.show() reloads the seats every time the dialog opens.
        mPresenter.getSeatList()
    }

    override fun onGetSeatListSucceed(data: ControlSeatListEntity) {
        // setNewData replaces the whole list, so repeated shows don't stack duplicate seats.
        mControlSeatAdapter.setNewData(data.list)
    }

    override fun onGetSeatListFailed(msg: String?) {

    }

    private fun showSwitchControlDialog(seatInfo: ControlSeatEntity){
        val switchDialog = CommonAlertDialog(context)
        switchDialog.setMessage(switchDialog.context.getString(R.string.team_control_seat_msg_switch, seatInfo.nickname))
        switchDialog.setOnAlertListener(object : DialogDismisser() {
            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                // A null uid is passed on as an empty string.
                LinkPlayManager.mOperator.requestPosition(seatInfo.position,seatInfo.uid?:"",false)
                dismiss()
            }
        })
        switchDialog.show()
    }
}
