/*
 * Shows a list of welfare tasks with a claim-all button, a count of today's points and a bottom
 * tip, and routes each action to MineWelfareTaskPresenter. Data comes from two directions:
 * refresh() asks the presenter, whose requestSuccess fills the adapter, the claim-all button and
 * the tips, while setData is called from outside with the reward entity that supplies the activity
 * id and the user type. Task clicks pass a one-second repeat guard and WelfareUtils.checkWelfare
 * before onTaskAction navigates or claims points. Successful claims patch local state and report
 * to mCallback with type codes 3 and 4. EventBus registration starts in init and ends in
 * onDestroy.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.delegate.ProgressDialogDelegate
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineWelfareTaskAdapter
import com.mobile.minemodule.contract.MineWelfareTaskContract
import com.mobile.minemodule.databinding.MineFragmentWelfareTaskBinding
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareTaskEntity
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.mobile.minemodule.entity.MineWelfareTaskTipEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity
import com.mobile.minemodule.presenter.MineWelfareTaskPresenter
import com.mobile.minemodule.utils.WelfareLimitManager
import com.mobile.minemodule.utils.WelfareUtils
import com.mobile.minemodule.utils.WelfareTaskHelp
import com.mobile.commonmodule.utils.StringProcessor
import com.mobile.commonmodule.entity.MineGetAllTaskPopEntity
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.basemodule.service.ServiceRegistry
import com.lxj.xpopup.core.BasePopupView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MineWelfareTaskFragment : BaseFragment(), MineWelfareTaskContract.View, IBaseView {

    var binding: MineFragmentWelfareTaskBinding? = null
    private var mAdapter: MineWelfareTaskAdapter? = null
    /**
     * Comes from setData and decides which tip variant setBottomTip renders; until it is set, no
     * bottom tip is drawn.
     */
    private var mUserInfo: MineWelfareUserInfoEntity? = null
    private var mEntity: MineWelfareRewardEntity? = null
    /**
     * Filled by requestSuccess only when the response has tips, so a response without tips leaves
     * the previous value in place.
     */
    private var mTipInfo: MineWelfareTaskTipEntity? = null
    /**
     * Null until the first successful response, and while it is null the claim-all click does
     * nothing.
     */
    var mTaskEntity: MineWelfareTaskEntity? = null
    /**
     * Lazy, so the first access must come after rootView exists.
     */
    val mViewExpansionDelegate: ProgressDialogDelegate by lazy { ProgressDialogDelegate(rootView.context) }
    var mPresenter: MineWelfareTaskPresenter = MineWelfareTaskPresenter()
    var isShowAdTaskDialog = true
    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_welfare_task
    }

    companion object {
        fun newInstance(): MineWelfareTaskFragment {
            return MineWelfareTaskFragment()
        }
    }

    /**
     * The presenter needs init(this) before initData's refresh makes the first request.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineFragmentWelfareTaskBinding.bind(rootView)
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        refresh()
    }

    private fun initView() {
        mAdapter = MineWelfareTaskAdapter()
        binding?.mineRvWelfareTaskList?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // For three items: position 0 gets top 0, positions 1 and 2 get top 32dp, and only
                // position 2, the last, gets a bottom of 20dp.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    outRect.top = SizeUtils.dp2px(if (position == 0) 0f else 32f)
                    // False when the adapter or its data is null, so no bottom gap is added then.
                    val isLast = mAdapter?.data?.let { it.size - 1 == position } == true
                    outRect.bottom = SizeUtils.dp2px(if (isLast) 20f else 0f)
                }
            })
        }
    }

    private fun initListener() {
        binding?.mineTvWelfareTaskTodayLifelongAction?.setThrottledClick {
            // Claims only when isDailyClaimed() returns exactly false, so a null entity counts as
            // not claimable. A missing activity id is sent as an empty string.
            if (mTaskEntity?.isDailyClaimed() == false) {
                mPresenter.getAllTaskAward(mEntity?.activityDetail?.id ?: "", this@MineWelfareTaskFragment)
            }
        }
        binding?.mineTvWelfareTaskGetIntegral?.setThrottledClick {
            mCallback?.call(MineWelfareTaskGetEntity().apply {
                type = 2
            })
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mine_tv_task_action -> {
                    // isEnable is set by setData and defaults to true.
                    if (!isEnable) {
                        ToastHelper.showText("当前周期无法操作")
                        return@setOnItemChildClickListener
                    }
                    val currentTime = System.currentTimeMillis()
                    // The tag holds the time of the last accepted click on this view, and a
                    // missing tag counts as 0, so the first click passes. For example, an accepted
                    // click at 5000 ms means a click at 5800 is dropped, because 6000 is not below
                    // 5800, while a click at 6100 goes through.
                    val lastClickTime = view.getTag(R.id.tag_time_mills) as? Long ?: 0L
                    // 在1秒内重复点击时不处理
                    if (lastClickTime + 1000 < currentTime) {
                        val context = rootView.context
                        // The position is captured now, but onTaskAction reads the item again with
                        // getOrNull, so a list that shrank in the meantime yields no action. The
                        // time below is recorded whether or not the check runs the action.
                        WelfareUtils.checkWelfare(context) { onTaskAction(position) }
                        // 记录时间
                        view.setTag(R.id.tag_time_mills, currentTime)
                    }
                }

            }
        }
    }

    override fun onGetTaskPointSuccess(taskInfo: MineWelfareTaskItemEntity, data: MineWelfareTaskGetEntity?) {
        // When data is null, null is passed on; otherwise its type is overwritten with 3 before it
        // is handed over.
        mCallback?.call(data?.also {
            it.type = 3
        })
        ToastHelper.showText(data?.msg)
        // Marks the task as claimed locally instead of fetching the list again, then redraws the
        // whole list.
        taskInfo.status = 2
        mAdapter?.notifyDataSetChanged()

        // 更新领取数目
        mTipInfo?.todayTip?.run {
            // Adds one to today's count for each successful claim, and setTaskNum redraws the
            // label from the new value.
            todayPoint = (todayPoint + 1)
            setTaskNum()
        }
        // Falls back to 0 when AppNotificationManager has no current task, and to empty strings
        // for missing link ids or task ids.
        AnalyticEventUploadUtils.uploadTaskEvent(AppNotificationManager.mCurTaskInfo?.detailType ?: 0, 2, taskInfo.linkIds
                ?: "", taskInfo.id ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init. After binding is cleared, the binding?. calls in
        // late callbacks do nothing.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    /**
     * Runs on the main thread for posts with exactly this tag. The "data" entry is cast to
     * MineWelfareTaskItemEntity, and the first list item with the same id gets status 1.
     */
    @Subscriber(tag = "mine_refresh_welfare_task_data", mode = ThreadMode.MAIN)
    fun onRefreshTaskData(bundle: Bundle) {
        val parcelable = bundle.getParcelable<Parcelable>("data")
        mAdapter?.data?.find { (it as MineWelfareTaskItemEntity).id == (parcelable as MineWelfareTaskItemEntity?)?.id }?.run {
            status = 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the fragment requests the data again, so the list, the button and the
        // tips reflect the presenter's latest answer.
        refresh()
    }

    fun refresh() {
        mPresenter.requestData(this)
    }

    /**
     * Called from outside the fragment, and isEnable falls back to true when the caller omits it.
     */
    fun setData(data: MineWelfareRewardEntity?, isEnable: Boolean = true) {
        this.isEnable = isEnable
        mEntity = data
        mUserInfo = mEntity?.userInfo
        // Redraws the tip only if tips already arrived. When they arrive later, requestSuccess
        // draws them, so either order ends with both pieces of data in use.
        mTipInfo?.run { setBottomTip(this) }
    }

    private var isEnable = true

    private fun setBottomTip(tipInfo: MineWelfareTaskTipEntity) {
        // Without user info the method returns early and the texts stay as they were.
        val type = mUserInfo?.type ?: return
        // Types up to 3 use userTip and userButton, and all higher types use enjoyUserTip and
        // enjoyUserButton. If the chosen tip object is null, neither the reminder nor the button
        // changes.
        if (type <= 3) {
            tipInfo.userTip?.run {
                binding?.mineTvWelfareTaskKindlyReminder?.let {
                    it.text = StringProcessor.highlightKeywords(
                            tip ?: "",
                            lightTip ?: emptyList(),
                            ColorUtils.getColor(R.color.color_FFB816)
                    )
                }

                binding?.mineTvWelfareTaskGetIntegral?.let {
                    it.text = tipInfo.userButton
                }
            }

        } else {
            tipInfo.enjoyUserTip?.run {
                binding?.mineTvWelfareTaskKindlyReminder?.let {
                    it.text = StringProcessor.highlightKeywords(
                            tip ?: "",
                            lightTip ?: emptyList(),
                            ColorUtils.getColor(R.color.color_FFB816)
                    )
                }

                binding?.mineTvWelfareTaskGetIntegral?.let {
                    it.text = tipInfo.enjoyUserButton
                }
            }
        }


    }

    override fun getAllTaskAwardSuccess(entity: MineGetAllTaskRespEntity) {
        // With a pop in the answer, only the two-button dialog is shown, with no toast, refresh or
        // callback. Without a pop, the message is toasted, the data is requested again and
        // mCallback gets type 4.
        entity.pop?.run {
            AlertPopFactory.Builder()
                .modeTwo()
                .setShowClose(true)
                .setContentString(msg)
                .setLeftLightTheme(true)
                .setContentGravity(GravityCompat.START)
                .setLeftString(left?.btn)
                .setRightString(right?.btn)
                .setCommonAlertListener(popJumpListener(this))
                .show(requireContext())
        } ?: run {
            toast(entity.msg)
            refresh()
            mCallback?.call(MineWelfareTaskGetEntity().also {
                it.type = 4
            })
        }
    }
    override fun requestSuccess(datas: MineWelfareTaskEntity) {
        this.mTaskEntity = datas
        SpanUtils.with(binding?.mineTvWelfareTaskTodayLifelongTip)
                .append(StringUtils.getString(R.string.common_lifelong_month_tip_head))
                .setBold()
                .append(StringUtils.getString(R.string.common_lifelong_tip_today_task))
                .create()
        binding?.mineTvWelfareTaskTodayLifelongAction?.let {
            var actionColor = ColorUtils.getColor(R.color.white)
            var textColor = ColorUtils.getColor(R.color.white)
            // "1" and "-1" share one colour pair and differ only in the string shown. "2" has its
            // own background and text colours. Any other value leaves an empty label on white.
            val action = when (datas.getAllStatus) {
                "1" -> {
                    actionColor = ColorUtils.getColor(R.color.color_A56341)
                    textColor = ColorUtils.getColor(R.color.color_A56341)
                    getString(R.string.common_get_all_get)
                }
                "-1" -> {
                    actionColor = ColorUtils.getColor(R.color.color_A56341)
                    textColor = ColorUtils.getColor(R.color.color_A56341)
                    getString(R.string.common_get_all_buy)
                }
                "2" -> {
                    actionColor = ColorUtils.getColor(R.color.color_eff0f4)
                    textColor = ColorUtils.getColor(R.color.color_9EA9B0)
                    getString(R.string.common_get_all_get_finish)
                }
                else -> ""
            }
            setColoredText(it, action, color = textColor)
            it.delegate.setBackgroundColor(actionColor)
        }
        // Stores the response's expiry time in WelfareLimitManager.
        WelfareLimitManager.setTaskExpireTime(datas.timeExpire)
        // Replaces the adapter's list as a whole with the new task list.
        mAdapter?.setNewData(datas.list)
        datas.tips?.run {
            mTipInfo = this
            todayTip?.run {
                // Draws the count first, then the daily message, and the bottom tip is drawn last
                // with the freshly stored mTipInfo.
                setTaskNum()
                binding?.mineTvWelfareTaskMsg?.let {
                    it.text = tip
                }
            }

            setBottomTip(this)
        }
    }
    private fun setTaskNum() {
        mTipInfo?.todayTip?.run {
            binding?.mineTvWelfareTaskTodayTaskNum?.let {
                // The label is formatted from todayPoint and taskPointsTodayLimit. When the
                // fragment has no context, the text becomes null.
                it.text = context?.getString(
                        R.string.mine_welfare_task_today_task_num,
                        todayPoint,
                        mTipInfo?.taskPointsTodayLimit
                )
            }
        }
    }

    /**
     * A task's action once the welfare check passes: an unfinished task opens the page it asks for,
     * a finished or directly claimable one claims its points; a claimed one does nothing.
     */
    private fun onTaskAction(position: Int) {
        val item = mAdapter?.data?.getOrNull(position) ?: return
        // Statuses other than the three listed are ignored.
        when (item.status) {
            MineWelfareTaskItemEntity.TASK_STATUS_UNFINISH -> WelfareTaskHelp.doTaskNavigate(item)
            MineWelfareTaskItemEntity.TASK_STATUS_RECEIVE, MineWelfareTaskItemEntity.TASK_STATUS_DIRECTLY ->
                mPresenter.getTaskPoint(item, mEntity?.activityDetail?.id ?: "", this)
        }
    }

    /** Each button of the claim-all answer's popup jumps where its own jump type and address say. */
    private fun popJumpListener(pop: MineGetAllTaskPopEntity) = object : AlertPopListenerAdapter() {
        override fun onLeft(view: BasePopupView) {
            super.onLeft(view)
            // A missing jump type or URL is passed as an empty string, and the same holds for the
            // right button.
            ServiceRegistry.mGameService.commonAction(pop.left?.jump_type ?: "", pop.left?.jump_url ?: "")
        }

        override fun onRight(view: BasePopupView) {
            super.onRight(view)
            ServiceRegistry.mGameService.commonAction(pop.right?.jump_type ?: "", pop.right?.jump_url ?: "")
        }
    }

    //显示失败
    override fun requestFail(msg: String?) {
        // Only shows the message. The list, the button and the tips keep whatever they showed
        // before.
        ToastHelper.showText(msg)
    }
}
