/*
 * Hosts a two-page mall screen at route /mine/mall: page 0 lists props and page 1 shows dress
 * items, switched by swiping or by tapping the two tab areas. Init binds the layout, registers
 * with EventBus, injects intent extras, then builds the pager and asks UserAssetsPresenter for
 * assets, which return through getUserAssetsSuccess. Page changes restyle the tab indicator and
 * titles, and the dress tab's red point follows the user info tag and later strings from the dress
 * fragment.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.contract.UserAssetsContract
import com.mobile.commonmodule.entity.UserAssetsRespEntity
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.UserAssetsPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityMallBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import event.RefreshAssetsEvent

@Route(path = "/mine/mall")
class MineMallActivity : BaseActivity(), UserAssetsContract.View {

    companion object {
        /**
         * Tab index strings are parsed in initData, so "0" selects the props page and "1" the
         * dress page.
         */
        const val MALL_TAB_INDEX_PROPS = "0"
    }

    // 商城选项卡，0道具，1装扮
    @JvmField
    @Autowired(name = "mine_mall_tab_index")
    var mTabIndex: String = MALL_TAB_INDEX_PROPS
    // 装扮页的子类型
    @JvmField
    @Autowired(name = "type")
    var mDressSub: String = "-1"

    // 来源，传给道具页
    @JvmField
    @Autowired(name = "extra")
    var mSource: String = "0"

    var mPresenter = UserAssetsPresenter()
    var binding: MineActivityMallBinding? = null
    /**
     * Page order matters: index 0 is the props list and index 1 the dress page, matching the tab
     * taps and updateTabStyle.
     */
    val fragmentList = arrayListOf<Fragment>()

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityMallBinding.bind(getContentView())
        EventBus.getDefault().register(this)
        // Injection must come before initData, which reads mTabIndex, mDressSub and mSource; run
        // later, the pages would open with the field defaults.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        initData()
        initView()
        initListener()
    }
    private fun initData() {
        val str: String = ZennoRioUtils.getUserInfo()?.mallNewTag?.tag ?: ""
        showDressRedPoint(str)
        val fragmentDress = MineMallDressFragment.newInstance(mDressSub)
        fragmentList.add(MineMallPropListFragment.newInstance(mSource))
        fragmentList.add(fragmentDress)
        // 注册数据变化的监听
        fragmentDress.mCallback = BaseFragment.Callback<Any?> { result ->
            if (fragmentDress.isAdded && result is String) {
                showDressRedPoint(result)
            }
        }
        val adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding?.mineVpMallViewpager?.adapter = adapter
        // Opens the page named by the tab extra, e.g. "1" opens the dress page; 0 is the default
        // passed to parseIntOrDefault.
        binding?.mineVpMallViewpager?.currentItem = mTabIndex.parseIntOrDefault(0)
        // Called directly because the page change listener is added only in initListener, so this
        // initial selection does not reach onPageSelected.
        updateTabStyle()
        mPresenter.getUserAssets()
    }
    private fun initListener() {
        binding?.mineIvMallBack?.setOnSingleClickListener {
            finish()
        }
        // Refresh spins the icon and refetches assets, then sends an empty string to each
        // BaseFragment page through setData.
        binding?.mineTvMallRefresh?.setOnSingleClickListener {
            refreshGold()
           fragmentList.forEach { (it as? BaseFragment)?.setData("") }
        }
        binding?.mineLlMallGoldRoot?.setOnSingleClickListener {
            Navigator.getInstance().getMineNavigator().navigateToAssets()
        }
        binding?.mineVpMallViewpager?.addOnPageChangeListener(object :
            DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle()
            }
        })
        binding?.mineTvMallTabLeftSpace?.setOnSingleClickListener {
            binding?.mineVpMallViewpager?.currentItem = 0
        }
        binding?.mineTvMallTabRightSpace?.setOnSingleClickListener {
            binding?.mineVpMallViewpager?.currentItem = 1
        }
    }
    private fun initView() {
        binding?.mineTvMallTitle?.marginTop(BarUtils.getStatusBarHeight())
    }
    /**
     * Assets are requested only in onAnimationEnd, so the balance reload waits until the spin
     * finishes.
     */
    private fun refreshGold() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        binding?.mineTvMallRefresh?.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                mPresenter.getUserAssets()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
    }
    /**
     * Shows the dress tab's red point only for exactly "1"; null, "" or any other value hides it.
     */
    private fun showDressRedPoint(status: String?) {
        binding?.mineTvMallTabRightRedPoint?.setVisibleReturn("1" == status)
    }

    /**
     * A RefreshAssetsEvent posted elsewhere reloads the balances on the main thread while this
     * activity is registered.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshAssetsEvent) {
        mPresenter.getUserAssets()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * On the props page the indicator sits at the start; on the dress page it moves to the end and
     * is mirrored by a 180-degree Y rotation, then both titles are restyled.
     */
    fun updateTabStyle() {
        val isPropsTab = binding?.mineVpMallViewpager?.currentItem == 0
        val layoutParams = binding?.mineVMallTab?.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.gravity = if (isPropsTab) Gravity.START else Gravity.END
            binding?.mineVMallTab?.rotationY = if (isPropsTab) 0f else 180f
            binding?.mineVMallTab?.layoutParams = layoutParams
        }
        updateTabStyleTitleStyle(isPropsTab, binding?.mineTvMallTabLeft!!, getString(R.string.mine_mall_game_props))
        updateTabStyleTitleStyle(!isPropsTab, binding?.mineTvMallTabRight!!, getString(R.string.mine_mall_game_dreep_up))
    }
    /**
     * Both tabs share one color; the active one is 16 dp and bold, the other 14 dp and regular,
     * with the size set in px after dp conversion.
     */
    private fun updateTabStyleTitleStyle(active: Boolean, textView: TextView, title: String) {
        textView.setTextColor(ColorUtils.getColor(R.color.color_563B31))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(if (active) 16 else 14))
        textView.paint.isFakeBoldText = active
        textView.text = title
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mall
    }
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
            .setBarDarkFont(true)
    }

    /**
     * coin fills the main gold label and gold fills the secondary one.
     */
    override fun getUserAssetsSuccess(entity: UserAssetsRespEntity) {
        binding?.mineTvMallGold?.text = entity.coin
        binding?.mineTvMallGoldOther?.text = entity.gold
    }

}
