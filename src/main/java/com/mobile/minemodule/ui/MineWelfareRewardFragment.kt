/*
 * Shows a level-by-level welfare reward list with a pinned panel for the last row, and lets the
 * user claim single rewards or all of them. Data arrives from outside through setData, which
 * stores the entity and the enabled flag, fills the adapter, draws the pinned panel and the user's
 * info. Claims go through the presenter, which answers through onGetRewardAllSuccess or
 * onGetRewardSuccess. An answer either opens a confirm dialog that sends the request again with
 * other flags, or updates the local entity and views in place. mEntity, isEnable and binding are
 * shared by every path, and setData can run before init.
 */
package com.mobile.minemodule.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.scrollToPositionTop
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.dialog.CommonAlertTipDialog
import com.mobile.commonmodule.utils.getActivity
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineWelfareRewardAdapter
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.databinding.MineFragmentWelfareRewordBinding
import com.mobile.minemodule.dialog.MineWelfareGetSuccessDialog
import com.mobile.minemodule.dialog.MineWelfareViewDialog
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardItemEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity
import com.mobile.minemodule.presenter.MineWelfareRewardPresenter
import com.mobile.minemodule.utils.WelfareUtils
import alert.DialogDismisser

/**
 * The presenter created below reports claim results back to this fragment through the on...Success
 * methods of the contract's View.
 */
class MineWelfareRewardFragment : BaseFragment(), MineWelfareRewardContract.View {

    companion object {
        fun newInstance(): MineWelfareRewardFragment {
            return MineWelfareRewardFragment()
        }
    }

    /**
     * Set in init and cleared in onDestroy; every use goes through ?. so view updates that arrive
     * outside that window are skipped.
     */
    var binding: MineFragmentWelfareRewordBinding? = null

    private val mPresenter = MineWelfareRewardPresenter()

    /**
     * Last entity passed to setData; null until then. The pinned panel, the detail dialog and the
     * activity id for claim-all are all read from it.
     */
    private var mEntity: MineWelfareRewardEntity? = null
    private var mAdapter: MineWelfareRewardAdapter? = null
    private var mWelfareViewDialog: MineWelfareViewDialog? = null
    /**
     * Gate for claim actions, written only by setData; the one-key button and the dialog's get
     * action check it, the server answers do not.
     */
    private var isEnable = true

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_welfare_reword
    }

    override fun init(savedInstanceState: Bundle?) {
        // Built before initView and initListener because both reach views only through binding.
        binding = MineFragmentWelfareRewordBinding.bind(rootView)
        mPresenter.init(this)

        initView()
        initListener()

        // Runs last so the adapter and listeners exist when a stored entity is replayed.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initView() {
        // The adapter only exists from here on; a setData call before init finds mAdapter null and
        // only stores mEntity and isEnable, and initData replays them.
        mAdapter = MineWelfareRewardAdapter()

        binding?.mineRvWelfareRewardList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun initListener() {
        //查看更多福利等级特权
        binding?.mineTvWelfareMore?.setThrottledClickListener {
            // The lambda is empty, so only what checkWelfare does itself happens; no dialog
            // follows.
            WelfareUtils.checkWelfare(rootView.context) {
            }
        }

        //一键领取
        binding?.mineTvWelfareOneKeyGet?.setThrottledClickListener {
            // When the period is disabled the toast is shown and no request is sent.
            if (!isEnable) {
                ToastHelper.showText("当前周期无法操作")
                return@setThrottledClickListener
            }
            // First attempt with isNoTip 0 and noConvert 0; if the answer has isTips == 1,
            // onGetRewardAllSuccess sends it again as (1, 1) or (1, 0).
            getRewardAll(0, 0)
        }

        binding?.mineRvWelfareRewardList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The pinned panel is hidden once the list reaches the bottom and shown again on
                // any scroll that leaves it. setHighestView shows it whenever data is non-empty,
                // and the next scroll event corrects that.
                val isSlideToBottom = ViewUtils.isScrolledToBottom(recyclerView)
                if (isSlideToBottom) {
                    LogUtils.d("滑动到底部了-----")
                }

                binding?.mineInWelfareRewardHighest?.mineClWelfareRewardHighestRoot?.apply {
                    setVisibleReturn(!isSlideToBottom)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        //id点击事件
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // Only reward rows are handled. The three child views map to indexes 0, 1 and 2 of
            // item.list, and the size checks skip a view whose reward is absent, e.g. a two-reward
            // row ignores view 3.
            if (item is MineWelfareRewardItemEntity) {
                when (view.id) {
                    R.id.mine_cl_welfare_reward_item_view_1 -> {
                        item.list?.let {
                            if (it.size > 0) {
                                val data: MineWelfareRewardSubItemEntity = it[0]
                                getWelfare(data)
                            }
                        }
                    }
                    R.id.mine_cl_welfare_reward_item_view_2 -> {
                        item.list?.let {
                            if (it.size > 1) {
                                val data: MineWelfareRewardSubItemEntity = it[1]
                                getWelfare(data)
                            }
                        }
                    }
                    R.id.mine_cl_welfare_reward_item_view_3 -> {
                        item.list?.let {
                            if (it.size > 2) {
                                val data: MineWelfareRewardSubItemEntity = it[2]
                                getWelfare(data)
                            }
                        }
                    }
                }
            }
        }

        //最高等级
        binding?.mineInWelfareRewardHighest?.mineClWelfareRewardHighest1?.setThrottledClickListener {
            // The pinned panel buttons read the last row of mEntity.list, the same row
            // setHighestView draws, with the same 0/1/2 index mapping as the list rows.
            mEntity?.let {
                it.list?.let { list ->
                    val data: MineWelfareRewardItemEntity = list[list.size - 1]
                    data.list?.let {
                        if (it.size > 0) {
                            val data: MineWelfareRewardSubItemEntity = it[0]
                            getWelfare(data)
                        }
                    }
                }
            }
        }

        binding?.mineInWelfareRewardHighest?.mineClWelfareRewardHighest2?.setThrottledClickListener {
            mEntity?.let {
                it.list?.let { list ->
                    val data: MineWelfareRewardItemEntity = list[list.size - 1]
                    data.list?.let {
                        if (it.size > 1) {
                            val data: MineWelfareRewardSubItemEntity = it[1]
                            getWelfare(data)
                        }
                    }
                }
            }
        }

        binding?.mineInWelfareRewardHighest?.mineClWelfareRewardHighest3?.setThrottledClickListener {
            mEntity?.let {
                it.list?.let { list ->
                    val data: MineWelfareRewardItemEntity = list[list.size - 1]
                    data.list?.let {
                        if (it.size > 2) {
                            val data: MineWelfareRewardSubItemEntity = it[2]
                            getWelfare(data)
                        }
                    }
                }
            }
        }

    }

    private fun initData() {
        // The screen's answer can come before this page's view is made: setData kept it, shown now.
        mEntity?.let { setData(it, isEnable) }
    }

    /**
     * 领取
     * isNoTip 0 提示 1 不提示
     * noConvert 0忽略 1不领取
     */
    private fun getRewardAll(isNoTip: Int, noConvert: Int) {
        // Without an activity detail id the call returns quietly and nothing is sent.
        val activityId = mEntity?.activityDetail?.id ?: return
        mPresenter.getRewardAll(activityId, isNoTip, noConvert, this)
    }

    private fun getWelfare(data: MineWelfareRewardSubItemEntity) {
        // The detail dialog opens only from inside the checkWelfare callback.
        WelfareUtils.checkWelfare(rootView.context) {
            showWelfareViewDialog(data)
        }
    }

    //福利中心最高级
    private fun setHighestView() {
        // Same guards as setData: nothing is drawn once the fragment is detached or its activity
        // is finishing.
        if (isDetached) return
        context?.apply {
            val activity = this.getActivity()
            if (activity != null && isDestroyedOrFinishing(activity)) {
                return
            }
        }

        val myBinding = binding?.mineInWelfareRewardHighest ?: return
        val rootView = myBinding.mineClWelfareRewardHighestRoot
        val data = mEntity?.list
        // An empty or missing list hides the panel and leaves its old content untouched.
        if (data.isNullOrEmpty()) {
            rootView.setVisibleReturn(false)
            return
        }
        rootView.setVisibleReturn(true)
        // The last list entry is taken as the highest level; slots 1 to 3 come from its first
        // three rewards.
        val entity = data[data.size - 1]

        entity.list?.let {
            if (it.size > 0) {
                val data: MineWelfareRewardSubItemEntity = it[0]
                val imgUrl = data.rewardImg
                imgUrl?.let {
                    ImageLoadHelp.Builder()
                        .loadWebpUrl(myBinding.mineIvWelfareRewardHighestImg1, imgUrl, true)
                }
                // Each slot shows the amount from WelfareUtils.getRewardNum; the lock icon,
                // animation and got overlay follow the reward's status checks.
                myBinding.mineTvWelfareRewardHighestContent1.text = WelfareUtils.getRewardNum(data)
                myBinding.mineIvWelfareRewardHighestStatus1.setVisibleReturn(data.isUnableGetStatus())
                myBinding.mineLavWelfareHighestAnimation1.setVisibleReturn(data.isStatusGotNot())
                myBinding.mineFlWelfareRewardHighestGot1.setVisibleReturn(data.isStatusGot())
                // State flag 0 while the reward is still unclaimed (isStatusGotNot), 1 in every
                // other state.
                myBinding.mineFlWelfareRewardHighestImg1.delegate?.setStateFlag(
                    if (data.isStatusGotNot()) 0 else 1,
                    true
                )
            }

            if (it.size > 1) {
                val data: MineWelfareRewardSubItemEntity = it[1]
                val imgUrl = data.rewardImg
                imgUrl?.let {
                    ImageLoadHelp.Builder()
                        .loadWebpUrl(myBinding.mineIvWelfareRewardHighestImg2, imgUrl, true)
                }
                myBinding.mineTvWelfareRewardHighestContent2.text = WelfareUtils.getRewardNum(data)
                myBinding.mineIvWelfareRewardHighestStatus2.setVisibleReturn(data.isUnableGetStatus())
                myBinding.mineLavWelfareHighestAnimation2.setVisibleReturn(data.isStatusGotNot())
                myBinding.mineFlWelfareRewardHighestGot2.setVisibleReturn(data.isStatusGot())
                myBinding.mineFlWelfareRewardHighestImg2.delegate?.setStateFlag(
                    if (data.isStatusGotNot()) 0 else 1,
                    true
                )
            }

            if (it.size > 2) {
                val data: MineWelfareRewardSubItemEntity = it[2]
                val imgUrl = data.rewardImg
                imgUrl?.let {
                    ImageLoadHelp.Builder()
                        .loadWebpUrl(myBinding.mineIvWelfareRewardHighestImg3, imgUrl, true)
                }
                myBinding.mineTvWelfareRewardHighestContent3.text = WelfareUtils.getRewardNum(data)
                myBinding.mineIvWelfareRewardHighestStatus3.setVisibleReturn(data.isUnableGetStatus())
                myBinding.mineLavWelfareHighestAnimation3.setVisibleReturn(data.isStatusGotNot())
                myBinding.mineFlWelfareRewardHighestGot3.setVisibleReturn(data.isStatusGot())
                myBinding.mineFlWelfareRewardHighestImg3.delegate?.setStateFlag(
                    if (data.isStatusGotNot()) 0 else 1,
                    true
                )
            }
        }
        myBinding.mineTvWelfareRewardHighestLevel.text =
            context?.getString(R.string.mine_month_welfare_top_level, entity.level)
        myBinding.mineTvWelfareRewardHighestLevel.delegate?.apply {
            val greenColor = ContextCompat.getColor(this@MineWelfareRewardFragment.rootView.context, R.color.color_2AC975)
            val mUserLevel = mEntity?.userInfo?.level ?: 0
            // A user at or above the level gets a filled green tag with white text, otherwise a
            // white tag with a green outline. For example, user level 5 against level 5 is filled
            // and user level 3 is outlined. Missing userInfo counts as level 0.
            if (mUserLevel >= entity.level) {
                setTextColor(Color.WHITE)
                setBackgroundColor(greenColor)
            } else {
                setTextColor(greenColor)
                setStrokeColor(greenColor)
                setStrokeWidth(1)
                setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * 福利详情弹窗
     */
    private fun showWelfareViewDialog(data: MineWelfareRewardSubItemEntity) {
        mWelfareViewDialog?.apply {
            // Only one detail dialog at a time; a tap while one is showing is ignored.
            if (isShowing()) return
        }

        // The dialog needs the whole entity as well as the reward, so nothing opens before
        // setData.
        val myEntity = mEntity ?: return
        val myDialog = MineWelfareViewDialog(rootView.context, data, myEntity)
        myDialog.apply {
            onBtnClickListener = (object : MineWelfareViewDialog.OnBtnClickListener {
                override fun onAddIntegralAction() {
                    // Passes 2 to mCallback; the task button below passes 1, and a claim-all
                    // without tip passes 3.
                    mCallback?.call(2)
                }

                override fun onGetRewardAction() {
                    if (!isEnable) {
                        ToastHelper.showText("当前周期无法操作")
                        return
                    }

                    // rewardType 2 sends isTip 0 and any other type sends 1. If the server still
                    // answers with isTips == 1, the confirm in onGetRewardSuccess sends it again
                    // with 1.
                    val isTip = if (data.rewardType == 2) 0 else 1
                    mPresenter.getReward(
                        data,
                        isTip,
                        this@MineWelfareRewardFragment,
                        this@MineWelfareRewardFragment.rootView.context
                    )
                }

                override fun onGotoTaskAction() {
                    mCallback?.call(1)
                }

            })
            show()
        }
        // Kept so the isShowing check above and refreshData after a claim reach this dialog.
        mWelfareViewDialog = myDialog
    }

    /**
     * 一键领取回调
     */
    override fun onGetRewardAllSuccess(data: MineEnjoyUserPointEntity) {
        // isTips == 1 means the server wants a confirmation first. Left sends (1, 1) and right
        // sends (1, 0), both with isNoTip 1.
        if (data.isTips == 1) {
            CommonAlertTipDialog(rootView.context).apply {
                setTitleLight(data.title ?: "", data.lightTip?.toMutableList(), R.color.color_FFB816)
                setMessage(data.msg ?: "")
                setLeftText(getString(R.string.mine_welfare_no_get))
                onAlertListener = (object : DialogDismisser() {
                    override fun onLeft(dialog: Dialog?) {
                        super.onLeft(dialog)
                        getRewardAll(1, 1)
                    }

                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        getRewardAll(1, 0)
                    }
                })
                show()
            }
        } else {
            MineWelfareGetSuccessDialog.showTip(
                rootView.context, data, mEntity
            )
            // Called only after a claim-all that showed no confirmation.
            mCallback?.call(3)
        }
    }

    /**
     * 领取回调
     */
    override fun onGetRewardSuccess(
        subItem: MineWelfareRewardSubItemEntity,
        data: MineEnjoyUserPointEntity
    ) {
        // Only the right button sends the claim again, with isTip 1; the left button has no
        // override, so it runs only DialogDismisser's default.
        if (data.isTips == 1) {
            val myDialog = CommonAlertTipDialog(rootView.context)
            myDialog.apply {
                setTitleLight(data.title ?: "", data.lightTip?.toMutableList(), R.color.color_FFB816)
                setLeftText(getString(R.string.mine_welfare_no_get))
                setMessage(data.msg ?: "")
                onAlertListener = (object : DialogDismisser() {

                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        mPresenter.getReward(
                            subItem,
                            1,
                            this@MineWelfareRewardFragment,
                            this@MineWelfareRewardFragment.rootView.context
                        )
                    }
                })
                show()
            }
        } else {
            // Falls back to the success string when toastMsg is null or empty, since
            // TextUtils.isEmpty covers both.
            ToastHelper.showText(
                data.toastMsg.takeIf { !TextUtils.isEmpty(it) } ?: StringUtils.getString(
                    R.string.mine_welfare_get_success
                )
            )
            // The claimed state is written into the shared sub-item instead of reloading, so the
            // list, pinned panel and dialog all read the new status and good.
            subItem.status = 1
            subItem.good = data.good

            // Redraws every row, because the sub-item could belong to any row.
            mAdapter?.notifyDataSetChanged()

            mEntity?.userInfo?.let {
                // The decrement only runs above zero so the counter never goes negative; for
                // example, 1 becomes 0 and setAbleGetNumView then hides the badge.
                if (it.enableRewardNum > 0) {
                    it.enableRewardNum = it.enableRewardNum - 1
                    setAbleGetNumView(it)
                }
            }

            // Needed because the claimed reward may sit in the last row, which the pinned panel
            // draws separately.
            setHighestView() //领取一次，刷新最高等级

            // The open detail dialog gets the same updated sub-item.
            mWelfareViewDialog?.refreshData(subItem)
        }
    }

    override fun onGetWelfareTipSuccess(data: MineWelfareTipEntity) {

    }

    /**
     * Shows the remaining count, and only when it is above zero.
     */
    fun setAbleGetNumView(mUserInfo: MineWelfareUserInfoEntity) {
        val myBinding = binding?.mineTvWelfareCanGetNum ?: return
        myBinding.apply {
            text = mUserInfo.enableRewardNum.toString()
            setVisibleReturn(mUserInfo.enableRewardNum > 0)
        }

    }

    /**
     * Public entry point; isEnable defaults to true when the caller leaves it out.
     */
    fun setData(data: MineWelfareRewardEntity?, isEnable: Boolean = true) {
        if (isDetached) return
        context?.apply {
            val activity = this.getActivity()
            if (activity != null && isDestroyedOrFinishing(activity)) {
                return
            }
        }

        // Both fields are stored before any view work, so data given before init survives for
        // initData to replay.
        this.isEnable = isEnable

        mEntity = data

        mAdapter?.setNewData(data?.list)
        // The adapter gets userInfo after the new list, so it is replaced even when it is null.
        mAdapter?.mUserInfo = mEntity?.userInfo

        /**
         * 最高等级
         */
        setHighestView()

        /**
         * 用户信息
         */
        val mUserInfo = mEntity?.userInfo ?: return

        binding?.mineTvWelfareKindlyReminder?.apply {
            // Type 1 takes vipUser, types 3 and 4 take enjoyUser, and any other type takes user.
            val content = when (mUserInfo.type) {
                1 -> {
                    mUserInfo.tips?.vipUser
                }
                3, 4 -> {
                    mUserInfo.tips?.enjoyUser
                }
                else -> {
                    mUserInfo.tips?.user
                }
            }
            text = content
        }

        //剩余可领取数量
        setAbleGetNumView(mUserInfo)

        //查看更多
        binding?.mineTvWelfareMore?.setVisibleReturn(!mUserInfo.isUserEnjoyVip())

        //福利等级
        val mUserLevel = mUserInfo.level
        // Levels count from 1 and positions from 0. Level 3 scrolls to position 2, but only if the
        // list has at least 3 rows. Level 0 gives -1 and is skipped.
        val mCurPosition = mUserLevel - 1
        val dataCount = data?.list?.size ?: 0
        if (dataCount >= mUserLevel && mCurPosition >= 0) { //福利等级不能超过列表大小
            binding?.mineRvWelfareRewardList?.apply {
                scrollToPositionTop(mCurPosition)
            }
        }
    }

}
