/*
 * Hosts a tabbed screen reached at route "/mine/my_game". It has four pager pages: three
 * MineMyGameCloudFragment lists and one appointment fragment. The title bar's right icon opens the
 * app store. init binds the view, injects router extras, registers with EventBus and only then
 * builds the pages, so the injected tab index is ready when the pager's current item is set.
 * Red-dot state is read from GameRedPointHelper: tagged EventBus events update either the
 * appointment tab's dot or the title bar's right-icon dot, and onResume asks the helper to
 * refresh. A "mygame" restart-page record is written to DaoMmkv at start (if the app service
 * allows) and on state save, and cleared on destroy.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.widget.MsgView
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.ActivityMineMyGameBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @describe 我的游戏页面
 */
@Route(path = "/mine/my_game")
class MineMyGameActivity : BaseActivity() {
    /**
     * ARouter.inject in init fills this from the "param" extra, and initView uses it as the
     * pager's starting page index among the four pages.
     */
    @Autowired(name = "param")
    @JvmField
    var mTabIndex: Int = 0

    /**
     * Titles are paired with fragmentList by position in setViewPager, so this order must match
     * the order pages are added in initView.
     */
    private val mTabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.mine_my_game_tab_cloud), getString(R.string.mine_my_game_tab_fast),
            getString(R.string.mine_my_game_tab_mini), getString(R.string.mine_my_game_tab_appointment)
        )
    }
    private val fragmentList = arrayListOf<Fragment>()
    private var mZennoRioFragment: MineMyGameCloudFragment? = null
    private var mFastGameFragment: MineMyGameCloudFragment? = null
    private var mAppointmentFragment: MineMyGameAppointmentFragment? = null
    var binding: ActivityMineMyGameBinding? = null
    private var mCommentNum: Int = 0
    private var mGameCommentNum: Int = 0
    private var mPostsNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it happens before anything the base class does during
        // creation.
        ServiceRegistry.mAppService.prepareActivity()
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_my_game
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMineMyGameBinding.bind(this.getContentView())
        // Must come before initView, which reads mTabIndex when setting currentItem.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy; the handlers below are matched by their tag
        // strings.
        EventBus.getDefault().register(this)
        initView()
        initData()
        initListener()
        // Sets the appointment dot from current helper state right away, without waiting for an
        // event.
        setBookPointState()
    }

    @Subscriber(tag = "has_new_game_book_list")
    fun onHasNewBookList(isNeedShow: Boolean) {
        setBookPointState()
    }

    @Subscriber(tag = "has_new_game_update_list")
    fun onHasNewUpdateList(isNeedShow: Boolean) {
        setDownloadManagePointState()
    }

    private fun initView() {
        binding?.mineTvMyGameTitle?.setCenterTitle(getString(R.string.mine_my_game_title))
        binding?.mineTvMyGameTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightIconAction(view: View) {
                super.onRightIconAction(view)
                Navigator.getInstance().getMineNavigator().toAppStore()
            }
        })
        binding?.mineTvMyGameTitle?.setRightIconVisiable(true)
        binding?.mineTvMyGameTitle?.setRightIcon(R.mipmap.mine_ic_my_game_appstore)
        // Pages 0, 1 and 2 get newInstance arguments 1, 2 and 3, and page 3 is the appointment
        // fragment.
        mZennoRioFragment = MineMyGameCloudFragment.newInstance(1)
        fragmentList.add(mZennoRioFragment!!)
        mFastGameFragment = MineMyGameCloudFragment.newInstance(2)
        fragmentList.add(mFastGameFragment!!)
        fragmentList.add(MineMyGameCloudFragment.newInstance(3))
        mAppointmentFragment = MineMyGameAppointmentFragment.newInstance()
        fragmentList.add(mAppointmentFragment!!)
        // The tab strip and the adapter below share the same fragmentList, so tab positions line
        // up with pager pages.
        binding?.mineCstMyGameTab?.setViewPager(binding?.mineViewpagerMyGame!!, mTabTitles, this, fragmentList)
        val adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding?.mineViewpagerMyGame?.adapter = adapter
        binding?.mineCstMyGameTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {})
        // Set after the adapter is attached, so the index refers to the populated pager.
        binding?.mineViewpagerMyGame?.currentItem = mTabIndex
        // Equals the page count (4), so every page stays alive off screen and is not recreated
        // when tabs switch.
        binding?.mineViewpagerMyGame?.offscreenPageLimit = fragmentList.size
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Records this screen as the restart page only when the app service says to.
        if (ServiceRegistry.mAppService.shouldSaveRestartPage()) {
            DaoMmkv.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
        }
    }

    /**
     * 初始化监听事件
     */
    private fun initListener() {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clearing on destroy leaves no restart record for a normally closed screen;
        // onSaveInstanceState writes it again whenever the system saves state.
        DaoMmkv.setGameRestartPageInfo(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        DaoMmkv.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
    }

    @Subscriber(tag = "new_game_manage_warn")
    fun onShowGameManageRed(isNeedShow: Boolean) {
        setDownloadManagePointState()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the helper's state on every return to the screen, since flags may have changed
        // while away.
        GameRedPointHelper.refreshRedPoint()
        ServiceRegistry.mAppStoreService.checkInstallOnResume()
    }

    /**
     * 预约提醒设置角标
     */
    private fun setBookPointState() {
        // Finds the appointment page by type instead of a fixed index. With the current list this
        // gives 3, and -1 (no such page) skips the update.
        var appointmentPosition = -1
        fragmentList.forEachIndexed { index, fragment ->
            if (fragment is MineMyGameAppointmentFragment) {
                appointmentPosition = index
            }
        }
        if (appointmentPosition != -1)
            updateTabCount(appointmentPosition, GameRedPointHelper.hasNewBook())
    }

    /**
     * 右上角下载管理设置角标
     */
    private fun setDownloadManagePointState() {
        // The dot shows if either a new update or a management warning is pending.
        binding?.mineTvMyGameTitle?.setRightIconPointVisiable(GameRedPointHelper.hasNewUpdate() || GameRedPointHelper.hasManageWarn())
    }

    private fun updateTabCount(tabIndex: Int, isNeedShowPoint: Boolean) {
        val layout = binding?.mineCstMyGameTab
        // Turns the tab's message view into an empty 8dp red dot with small corners, then shows it
        // with offsets 2 and 7.
        if (isNeedShowPoint) {
            val msgView: MsgView? = layout?.getMsgView(tabIndex)
            if (msgView != null) {
                msgView.text = ""
                msgView.layoutParams.height = dpIntToPx(8)
                msgView.layoutParams.width = dpIntToPx(8)
                msgView.setBackgroundColor(msgView.gColor(R.color.color_ff415a))
                msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                msgView.setCornerRadius(3)
            }
            layout?.showMsg(tabIndex, 2f, 7f) //设置未读数小红点
        } else {
            // With no new booking, the tab's dot is hidden.
            layout?.hideMsg(tabIndex) //设置未读数小红点
        }
    }
}
