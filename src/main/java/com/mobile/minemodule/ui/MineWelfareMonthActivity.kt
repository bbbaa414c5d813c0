/*
 * Runs the monthly welfare screen: a header with avatar, member badge, level stars, end time and
 * an add-points button, above a two-tab pager holding a reward fragment and a task fragment. init
 * binds the views, registers on EventBus and attaches the presenter, then builds the fragments and
 * calls refresh(), which asks the presenter for data. The presenter answers through requestSuccess
 * or requestFail, and a success stores mEntity, which the header, both fragments and the click
 * handlers all read afterwards. The fragments report back through integer callback codes that
 * switch tabs, add points, reload, or apply a level change locally. The EventBus registration and
 * the WelfareLimitManager countdown are both released in onDestroy.
 */
package com.mobile.minemodule.ui

import alert.DialogDismisser
import com.alibaba.android.arouter.launcher.ARouter
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setDelayClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.dialog.CommonAlertTipDialog
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.MultiPointerViewPager
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.dialog.MineSelectWelfareDialog
import com.mobile.minemodule.dialog.MineWelfareRuleDescDialog
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity
import com.mobile.minemodule.presenter.MineWelfareRewardPresenter
import com.mobile.minemodule.utils.WelfareLimitManager
import com.mobile.minemodule.entity.MineWelfareTaskGetEntity
import com.mobile.minemodule.utils.WelfareUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

//月福利活动
@Route(path = "/mine/month_welfare")
class MineWelfareMonthActivity : BaseActivity(), MineWelfareRewardContract.View {

    /**
     * Every lateinit view is assigned at the start of init, before initView or any listener reads
     * it; touching one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTitleView: TitleView
    private lateinit var mEmptyView: EmptyView
    private lateinit var mGroup: Group
    private lateinit var mTab: CustomSlidingTabLayout
    private lateinit var mViewPager: MultiPointerViewPager

    private lateinit var mAvatarIv: RadiusImageView
    private lateinit var mFinishTimeTv: TextView //活动结束时间
    private lateinit var mRewardListTv: TextView //查看奖品明细
    private lateinit var mRewardAddIntegralRtv: RadiusTextView //加积分按钮
    private lateinit var mLevelTv: TextView   //用户等级

    private lateinit var mVipRtv: RadiusTextView  //是否是vip
    private lateinit var mLevelSub1Rtv: RadiusTextView //等级下1
    private lateinit var mLevelSub2Rtv: RadiusTextView //等级下2
    private lateinit var mLevelSub3Rtv: RadiusTextView //等级下3

    /**
     * Lazy so that getString runs only on first use in initView, once the activity has resources;
     * index 0 is the reward tab and index 1 the task tab, the same order as fragmentList.
     */
    private val mTabTitles by lazy { arrayOf(getString(R.string.mine_month_welfare_tab_reward), getString(R.string.mine_month_welfare_tab_task)) }
    /**
     * Kept so requestSuccess and the callbacks can push data into the fragments; both stay null
     * until initView has run.
     */
    private var mRewardFragment: MineWelfareRewardFragment? = null
    private var mTaskFragment: MineWelfareTaskFragment? = null
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Holds the last successful response; null before the first success, and the task callback
     * mutates its userInfo and reward lists in place.
     */
    var mEntity: MineWelfareRewardEntity? = null

    private val mPresenter = MineWelfareRewardPresenter()

    override fun getLayoutId(): Int = R.layout.activity_mine_month_welfare

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(true)
            .setBarDarkFont(true)
            .setNavigationBarEnable(false)
            .setFitsSystemWindows(false)
            .setImmersionBartransparent(true)
            .isFullScreen(false)
    }

    /**
     * The order matters: views are bound before initView uses them, and the presenter is attached
     * before initData sends the first request.
     */
    override fun init(savedInstanceState: Bundle?) {

        mTitleView = findViewById(R.id.mine_tv_welfare_month_title)
        mEmptyView = findViewById(R.id.mine_ev_welfare_month_empty)
        mGroup = findViewById(R.id.mine_g_welfare_month_group)
        mTab = findViewById(R.id.mine_cst_welfare_month_tab)
        mViewPager = findViewById(R.id.mine_viewpager_welfare_month)
        mAvatarIv = findViewById(R.id.mine_iv_welfare_month_avatar)
        mFinishTimeTv = findViewById(R.id.mine_tv_welfare_month_finish_time)
        mRewardListTv = findViewById(R.id.mine_tv_welfare_month_reward_list)
        mRewardAddIntegralRtv = findViewById(R.id.mine_tv_welfare_month_reward_add_integral)
        mLevelTv = findViewById(R.id.mine_tv_welfare_month_level)
        mVipRtv = findViewById(R.id.mine_tv_welfare_month_vip)
        mLevelSub1Rtv = findViewById(R.id.mine_tv_welfare_month_level_sub_1)
        mLevelSub2Rtv = findViewById(R.id.mine_tv_welfare_month_level_sub_2)
        mLevelSub3Rtv = findViewById(R.id.mine_tv_welfare_month_level_sub_3)

        // Paired with the unregister in onDestroy; onRefreshData receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this)
        mPresenter.init(this)

        initView()
        initData()
        initListener()
    }

    /**
     * Called before super.onCreate, so it runs ahead of the base activity's own creation work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceRegistry.mAppService.prepareActivity()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // WelfareLimitManager is an object shared across instances and holds a listener that
        // refers to this activity, so it is reset when the activity goes away.
        WelfareLimitManager.reset()
    }

    //刷新回调
    @Subscriber(tag = "mine_refresh_welfare_data", mode = ThreadMode.MAIN)
    fun onRefreshData(bundle: Bundle) {
        refresh()
    }

    private fun initData() {
        refresh()
    }

    /**
     * Requests without a period id, unlike the manager's period selector, which passes the chosen
     * id.
     */
    private fun refresh() {
        mPresenter.requestData(this)
    }

    /**
     * Read once, when the activity is constructed; it gates the avatar long-press and the "选择周期>"
     * link in the 400 empty state.
     */
    private val isManager = ServiceRegistry.mAppService.isManager()
    /**
     * Starts true and becomes false once a manager picks a period; nothing sets it back, so
     * afterwards add-points is refused and both fragments receive false.
     */
    private var isEnable = true

    private fun initListener() {

        //查看奖品明细
        mRewardListTv.setDelayClickListener {
            // Navigation happens only when the activity detail and the user info are both present;
            // otherwise the click does nothing.
            WelfareUtils.checkWelfare(this) {
                val entity = mEntity?.activityDetail
                if (entity != null) {
                    val userInfo = mEntity?.userInfo
                    if (userInfo != null) {
                        ARouter.getInstance().build("/mine/month_welfare_reward_list").withParcelable("data", entity)
                            .withBoolean("param", userInfo.isUserEnjoyVip()).withParcelable("extra", userInfo).navigation()
                    }
                }
            }
        }

        //加积分
        mRewardAddIntegralRtv.setDelayClickListener {
            addIntegral()
        }
        // The long-press listener is attached only for managers, so other users get no period
        // selector from the avatar.
        if (isManager) {
            mAvatarIv.setOnLongClickListener {
                showSelectWelfareDialog()
                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
        }
    }

    //加积分
    private fun addIntegral() {
        // Once a manager has switched periods, the request is never sent; a toast appears instead.
        if (!isEnable) {
            ToastHelper.showText("当前周期无法操作")
            return
        }
        // This does nothing before the first success, or when the response carries no activity id.
        mEntity?.activityDetail?.id?.let {
            mPresenter.getEnjoyUserPoint(it, 1, this)
        }
    }

    private fun initView() {

        mTitleView.setCenterTitle(getString(R.string.mine_month_welfare_title))
        mTitleView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        //动态设置的内容
        mTitleView.setRightTitle(getString(R.string.mine_month_welfare_title_right))
        val rightTextView = mTitleView.getRightTextView()
        // The right title's text size is set to 15 dp units after the text is set.
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // The click goes through checkWelfare; showRuleDescDialog silently does nothing when
        // mEntity or its ruleDesc is null.
        rightTextView.setDelayClickListener {
            WelfareUtils.checkWelfare(this) {
                showRuleDescDialog(mEntity)
            }
        }

        //Reward
        val rewardFragment = MineWelfareRewardFragment.newInstance()
        // Reward fragment codes: 1 switches to the task tab (the tab strip and the pager are both
        // set to index 1), 2 adds points, 3 reloads; null and any other value are ignored.
        rewardFragment.mCallback = BaseFragment.Callback<Any?> {
            if (it != null && it == 1) {
                mTab.currentTab = 1
                mViewPager.currentItem = 1
            } else if (it != null && it == 2) {
                addIntegral()
            } else if (it != null && it == 3) {
                refresh()
            }
        }
        fragmentList.add(rewardFragment)
        mRewardFragment = rewardFragment

        val taskFragment = MineWelfareTaskFragment.newInstance()
        taskFragment.mCallback = BaseFragment.Callback<Any?> { data ->
            val it = data as? MineWelfareTaskGetEntity ?: return@Callback
            // Task type 4 reloads, type 2 adds points, and type 3 applies a level change locally
            // without a network request.
            val type = it.type
            if (type != null && type == 4) {
                refresh()
            } else if (type != null && type == 2) {//加积分
                addIntegral()
            } else if (type != null && type == 3) {//等级变化
                val userInfo = mEntity?.userInfo
                if (userInfo != null) {
                    // userInfo is shared with mEntity, so the reward fragment sees the new level
                    // when setData is called below.
                    userInfo.level = it.level
                    userInfo.levelStar = it.levelStar
                    setUserLevelView(userInfo)
                }
                //等级升级后可领取次数要变
                if (it.level > 0) {
                    val list = mEntity?.list?.get(it.level - 1)?.list
                    if (list != null) {
                        // The user type decides how many leading items to unlock: type 0 unlocks
                        // index 0, type 1 unlocks 0–1, types 3 and 4 unlock 0–2, and other types
                        // unlock none. The list must be long enough for the largest index used.
                        when (mEntity?.userInfo?.type) {
                            0 -> {
                                setItemStatus(list, 0)
                            }
                            1 -> {
                                setItemStatus(list, 0)
                                setItemStatus(list, 1)
                            }
                            3, 4 -> {
                                setItemStatus(list, 0)
                                setItemStatus(list, 1)
                                setItemStatus(list, 2)
                            }
                        }
                    }
                    // The reward fragment is redrawn with the mutated entity whenever the level is
                    // positive, even if no list was found.
                    mRewardFragment?.setData(mEntity)
                }
            }
        }
        fragmentList.add(taskFragment)
        mTaskFragment = taskFragment

        // Wires the tab strip to the pager using the titles and fragments, which share the same
        // order.
        mTab.setViewPager(mViewPager, mTabTitles, this, fragmentList)

        //VP
        val pagerAdapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        mViewPager.adapter = pagerAdapter

        // The flag is read once; the listener keeps this captured value, so each later selection
        // of tab 1 writes false again and calls hideTabTip again.
        val isShowTabTip = DaoMmkv.welfareIntegralUpgrade
        mViewPager.addOnPageChangeListener(object : DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 1) {
                    if (isShowTabTip) {
                        DaoMmkv.welfareIntegralUpgrade = false
                        hideTabTip()
                    }
                }
            }
        })

        // At startup the badge appears on the task tab only while the stored flag is set.
        if (isShowTabTip) {
            showTabTip()
        }
    }

    /**
     * 未达等级的奖励项改为可领取，并增加可领取次数
     */
    private fun setItemStatus(list: List<MineWelfareRewardSubItemEntity>, index: Int) {
        // Only items whose status is level-not change. Each one becomes 0 and adds one to
        // enableRewardNum. Example: type 1 with both items locked raises the count by 2 and
        // refreshes the count view twice.
        if (list[index].isStatusLevelNot()) {
            list[index].status = 0
            mEntity?.userInfo?.let {
                it.enableRewardNum += 1
                mRewardFragment?.setAbleGetNumView(it)
            }
        }
    }

    /**
     * Points at the badge added by showTabTip; it stays null if the badge was never created.
     */
    private var mRtvMsgTip: RadiusTextView? = null

    private fun hideTabTip() {
        // Index 1 is the task tab; the badge sits in the same parent group as that title view.
        val titleView = mTab.getTitleView(1)
        val group = titleView.getParentGroup()
        if (group != null) {
            mRtvMsgTip?.let {
                group.removeView(it)
            }
        }
    }

    /**
     * Builds the badge in code: a 53×14 dp box with 9 dp text and an orange gradient. The top-left
     * corner has a 6 dp radius, the bottom corners 7 dp, and the top-right corner is square. The
     * LinearLayout params assume the title's parent group is a LinearLayout.
     */
    private fun showTabTip() {

        val titleView = mTab.getTitleView(1)
        val group = titleView.getParentGroup()
        if (group != null) {
            val tip = RadiusTextView(this)
            tip.gravity = Gravity.CENTER
            tip.text = getString(R.string.mine_welfare_integral_upgrade)
            tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            val delegate = tip.delegate
            delegate.setSolidColor(ContextCompat.getColor(this, R.color.color_ffffff))
            delegate.setGradientColors(
                ContextCompat.getColor(this, R.color.color_FFB516),
                ContextCompat.getColor(this, R.color.color_FF9535)
            )
            delegate.setTopLeftRadius(6.dpIntToPx())
            delegate.setBottomLeftRadius(7.dpIntToPx())
            delegate.setBottomRightRadius(7.dpIntToPx())
            delegate.setStrokeWidth(2.dpIntToPx())
            mRtvMsgTip = tip

            val params = LinearLayout.LayoutParams(53.dpIntToPx(), 14.dpIntToPx())
            params.gravity = Gravity.BOTTOM
            params.leftMargin = 2.dpIntToPx()
            params.bottomMargin = 1.dpIntToPx()
            group.addView(tip, params)
        }
    }


    /**
     * Fills every part of the screen from one response and stores it as mEntity for later clicks
     * and callbacks.
     */
    override fun requestSuccess(datas: MineWelfareRewardEntity) {
        mEntity = datas
        setVisibleReturn(mGroup, true)
        setVisibleReturn(mEmptyView, false)
        mTitleView.setRightTitle(getString(R.string.mine_month_welfare_title_right))

        val bundle = Bundle()
        bundle.putParcelable("data", mEntity?.userInfo)
        // Shares the user info with any subscriber on the VIP-data tag.
        EventBusUtils.postEventWithBundle("mine_refresh_welfare_vip_data", bundle)

        //倒计时
        val instance = WelfareLimitManager
        // The countdown restarts on every success. When the activity expires, both this screen and
        // the task fragment reload.
        instance.startCountdown(datas)
        instance.setListener(object : WelfareLimitManager.OnListener {
            override fun onActivityExpireEvent() {
                refresh()
                mTaskFragment?.refresh()
            }
        })

        datas.userInfo?.let { userInfo ->

            ImageLoadHelp.Builder().setCenterLoad()
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .isAnimate(false)
                .load(userInfo.avatar ?: "", mAvatarIv)

            // Type 1 gets the VIP text and types 3 and 4 the enjoy text; other types keep whatever
            // text the badge already had, and its visibility follows isUserCommon.
            when (userInfo.type) {
                1 -> {
                    mVipRtv.text = getString(R.string.mine_welfare_user_vip)
                }
                3, 4 -> {
                    mVipRtv.text = getString(R.string.mine_welfare_user_enjoy)
                }
                else -> Unit
            }
            setVisibleReturn(mVipRtv, !userInfo.isUserCommon())

            // The button shows only when enjoyUserPoint is non-empty and displays that string as
            // its label.
            setVisibleReturn(mRewardAddIntegralRtv, !userInfo.enjoyUserPoint.isNullOrEmpty())
            mRewardAddIntegralRtv.text = userInfo.enjoyUserPoint
            setUserLevelView(userInfo)
        }

        datas.activityDetail?.let {
            mFinishTimeTv.text = getString(R.string.mine_welfare_activity_finish_time, it.endTime)
        }
        // isEnable is passed along so the fragments reflect whether the current period can be
        // acted on.
        mRewardFragment?.setData(datas,isEnable)
        mTaskFragment?.setData(datas,isEnable)

        //每次活动配置打开后 需要显示一次任务规则说明配置的内容
        val dao = DaoMmkv
        val welfareRuleDescActivityId = dao.welfareRuleDescActivityId
        // The rule dialog shows once per activity id. If "A" is stored and "A" arrives, it returns
        // early; if "B" arrives, it shows and stores "B". With no activity id, nothing matches, so
        // the dialog shows after every success.
        if (!welfareRuleDescActivityId.isNullOrEmpty() && welfareRuleDescActivityId == datas.activityDetail?.id) {
            return
        }
        showRuleDescDialog(datas)

        dao.setWelfareRuleDescActivityId(datas.activityDetail?.id)
    }

    private fun setUserLevelView(userInfo: MineWelfareUserInfoEntity) {
        // Level 15 forces three stars and writes that back into userInfo.
        if (userInfo.level == 15) {
            userInfo.levelStar = 3
        }
        mLevelTv.text = getString(R.string.mine_month_welfare_top_level, userInfo.level)
        // Star n is green when levelStar is at least n, otherwise grey; levelStar 2 gives green,
        // green, grey.
        mLevelSub1Rtv.delegate.setStrokeColor(ContextCompat.getColor(this, if (userInfo.levelStar >= 1) R.color.color_2AC975 else R.color.color_b1bdc5))
        mLevelSub2Rtv.delegate.setStrokeColor(ContextCompat.getColor(this, if (userInfo.levelStar >= 2) R.color.color_2AC975 else R.color.color_b1bdc5))
        mLevelSub3Rtv.delegate.setStrokeColor(ContextCompat.getColor(this, if (userInfo.levelStar >= 3) R.color.color_2AC975 else R.color.color_b1bdc5))
    }

    fun showRuleDescDialog(data: MineWelfareRewardEntity?) {
        // The elvis return skips the dialog when data or its ruleDesc is null.
        val dialog = MineWelfareRuleDescDialog(this, data?.activityConfig?.ruleDesc ?: return)
        dialog.show()
    }

    override fun requestFail(status: Int, msg: String?) {
        // 400 shows the message in the empty view, and managers also get a link to pick a period.
        // 999 shows the bad-network style with a retry that reloads. Any other status keeps the
        // content and shows a toast.
        when (status) {
            400 -> {
                setVisibleReturn(mGroup, false)
                setVisibleReturn(mEmptyView, true)
                mEmptyView.setEmptyText(msg.orEmpty())
                if (isManager) {
                    mEmptyView.setSubTextVisibility(true)
                    mEmptyView.setSubText("选择周期>")
                    mEmptyView.setSubtitleCallback {
                        showSelectWelfareDialog()
                    }
                } else {
                    mEmptyView.setSubTextVisibility(false)
                }
                // Clears the right title so the rules entry shows no text while the content is
                // hidden.
                mTitleView.setRightTitle("")
            }
            999 -> {
                setVisibleReturn(mGroup, false)
                setVisibleReturn(mEmptyView, true)

                mEmptyView.setSubTextVisibility(true)
                mEmptyView.setBadNetStyle()
                mEmptyView.setRetryCallback {
                    refresh()
                }
                mTitleView.setRightTitle("")
            }
            else -> {
                setVisibleReturn(mGroup, true)
                setVisibleReturn(mEmptyView, false)
                mTitleView.setRightTitle(getString(R.string.mine_month_welfare_title_right))
                toast(msg)
            }
        }
    }

    //选择周期
    private fun showSelectWelfareDialog() {
        val dialog = MineSelectWelfareDialog(this)
        dialog.mListener = (object : MineSelectWelfareDialog.OnWelfareSelectListener {
            override fun onWelfareSelected(id: String) {
                // Set before the request, so it stays false whatever the response is.
                isEnable = false
                mPresenter.requestData(this@MineWelfareMonthActivity, id)
            }
        })
        dialog.show()
    }

    override fun getEnjoyUserPointSuccess(data: MineEnjoyUserPointEntity, isTip: Int) {
        // Type 1 offers opening VIP, type 2 asks for confirmation, type 3 shows the title in a
        // single-button dialog, type 4 shows a tip without a left button, and 99 shows a toast and
        // reloads. Other types do nothing.
        when (data.type) {
            1 -> {
                CommonAlertTipDialog(this).let {
                    it.setCancelable(true)
                    it.setTitleLight(data.title ?: "", data.lightTip?.toMutableList(), R.color.color_FFB816)
                    it.setRightText(getString(R.string.mine_welfare_goto_open_vip_enjoy))
                    it.setMessage(data.msg ?: "")
                    it.onAlertListener = (object : DialogDismisser() {
                        override fun onRight(dialog: Dialog?) {
                            super.onRight(dialog)
                            Navigator.getInstance().commonNavigator.openVip("9")
                        }
                    })
                    it.show()
                }
            }
            2 -> {
                CommonAlertDialog(this).let {
                    it.setCancelable(true)
                    it.setTittle(data.title ?: "")
                    it.setMessage(data.msg ?: "")
                    it.setContentGravity(Gravity.LEFT)
                    it.setOnAlertListener(object : DialogDismisser() {
                        override fun onRight(dialog: Dialog?) {
                            super.onRight(dialog)
                            mEntity?.activityDetail?.id?.let {
                                // On confirm, the request is repeated with 0 instead of 1; its
                                // result comes back into this same method.
                                mPresenter.getEnjoyUserPoint(it, 0, this@MineWelfareMonthActivity)
                            }
                        }
                    })
                    it.show()
                }
            }
            3 -> {
                CommonAlertDialog(this).let {
                    it.setCancelable(true)
                    it.setMessage(data.title ?: "")
                    it.setContentGravity(Gravity.LEFT)
                    it.setShowClose(true)
                    it.setSingle(true)
                    it.show()
                }
            }
            99 -> {
                toast(data.title)
                refresh()
            }
            4 -> {
                val dialog = CommonAlertTipDialog(this)
                dialog.setCancelable(true)
                dialog.setTittle(data.title ?: "")
                dialog.setMessage(data.msg ?: "")
                dialog.setShowLeftBtn(false)
                dialog.setShowClose(true)
                dialog.show()
            }
            else -> {
            }
        }
    }
}
