/*
 * Shows the lifelong award screen: init binds the layout, attaches the presenter and sets up the
 * title bar, the daily list and its empty view. Each onStart asks the presenter to load data, and
 * loadDataSuccess fills in the screen. It writes the claimed-days line, rebuilds the total rows
 * and replaces the adapter's list. The binding exists only from init until onDestroy clears it.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setClickDelay
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineLifelongAwardDailyGetAdapter
import com.mobile.minemodule.contract.MineLifelongAwardContract
import com.mobile.minemodule.databinding.MineActivityMineLifelongAwardBinding
import com.mobile.minemodule.entity.MineLifelongAwardRespEntity
import com.mobile.minemodule.presenter.MineLifelongAwardPresenter

/**
 * 终身奖励
 * */
@Route(path = "/mine/lifelong_award")
class MineLifelongAwardActivity : BaseActivity(), MineLifelongAwardContract.View {
    /**
     * Null before init and after onDestroy; most uses go through ?. so they do nothing outside
     * that span.
     */
    var binding: MineActivityMineLifelongAwardBinding? = null
    var mAdapter: MineLifelongAwardDailyGetAdapter =
        MineLifelongAwardDailyGetAdapter()
    var mPresenter: MineLifelongAwardPresenter =
        MineLifelongAwardPresenter()


    override fun getLayoutId(): Int = R.layout.mine_activity_mine_lifelong_award

    override fun getViewConfig(): ViewConfig = super.getViewConfig().setStatusBarColor(R.color.color_f7f8fa)

    override fun init(savedInstanceState: Bundle?) {
        // Must run first: initView and initListener both read binding, and would silently do
        // nothing if it were still null.
        binding = MineActivityMineLifelongAwardBinding.bind(contentView)
        // Gives the presenter this activity as its view before loadData is called.
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding?.run {
            mineTvLifelongAwardListTitle.changeBackgroundColor(gColor(this@MineLifelongAwardActivity,R.color.color_f7f8fa))
            mineTvLifelongAwardDailyList.layoutManager = LinearLayoutManager(this@MineLifelongAwardActivity)
            mineTvLifelongAwardDailyList.adapter = mAdapter
        }
        // Built in code and assigned to the adapter as its empty view, so the list shows the
        // daily-empty message when no daily items are set.
        val emptyView = EmptyView(this)
        // Padding of 58dp above and 62dp below the message.
        emptyView.setPadding(0,58.dpIntToPx(),0,62.dpIntToPx())
        emptyView.setEmptyStyle(msg = getString(R.string.mine_lifelong_award_daily_empty))
        mAdapter.emptyView = emptyView
    }

    /**
     * Has no body; loading happens in onStart instead, so it is not done only once here.
     */
    private fun initData() {
    }

    private fun initListener() {
        binding?.run {
            // Only the left icon is handled, and it closes this screen.
            mineTvLifelongAwardListTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }
            })
            // Sends the user to the timeout screen through the shared navigator.
            mineTvLifelongAwardGoTimeout.setClickDelay {
                Navigator.getInstance().getMineNavigator().goTimeout()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen requests fresh data.
        mPresenter.loadData(this)
    }

    override fun loadDataSuccess(entity: MineLifelongAwardRespEntity?) {
        // 已领取天数
        SpanUtils.with(binding?.mineTvLifelongAwardTotalSubtitle!!).run {
            append("已领取")
            // The colour applies only to this appended count; a null entity or finishGet gives an
            // empty count, e.g. finishGet "12" shows 已领取12天 with 12 in colour.
            append(entity?.finishGet?:"")?.setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_FF9535))
            append("天")
            create()
        }
        // 累计奖励
        binding?.mineLlLifelongAwardTotalList?.removeAllViews()
        // The old rows were removed just above, so a reload does not stack duplicates; each total
        // item inflates one wrap-content row, and a null list leaves the area empty.
        entity?.total?.forEach {
            val childView = View.inflate(this, R.layout.mine_item_lifelong_award_total_content, null)
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding?.mineLlLifelongAwardTotalList?.addView(childView, params)
            // Views are looked up in the new row, so each row shows its own left and right texts.
            childView.findViewById<TextView>(R.id.mine_tv_lifelong_award_total_content_left)
                ?.text = it.left
            childView.findViewById<TextView>(R.id.mine_tv_lifelong_award_total_content_right)
                ?.text = it.right
        }
        // 奖励清单
        mAdapter.setNewData(entity?.dailyList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is not held.
        binding = null
    }
}
