/*
 * Shows a game topic page whose content is loaded by a hosted GameNewThematicFragment. The
 * fragment reports the loaded GameNewThematicEntity through mCallback, and setUI copies its name,
 * intro, cover and collected flag into the header views. init binds the layout before ARouter
 * injection fills mThematicID, and it sets up listeners before initFragment creates or restores
 * the fragment. The entity is saved in the instance state, and a tap on the collect button arms a
 * reload on UpdateSuccessEvent.
 */
package com.mobile.gamemodule.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.loadImageUrl
import com.mobile.basemodule.utils.setSafeClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.ActivityGameNewThematicBinding
import com.mobile.gamemodule.entity.GameNewThematicEntity
import app.model.UpdateSuccessEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.abs

/**
 * ARouter opens this activity for this path; the thematic_id extra reaches mThematicID when init
 * calls ARouter inject.
 */
@Route(path = "/game/new_thematic")
class GameNewThematicActivity : BaseActivity() {

    /**
     * 专题ID
     */
    @Autowired(name = "thematic_id")
    @JvmField
    var mThematicID: String = ""

    /**
     * Fixed tag under which the fragment is added, so initFragment can find a restored fragment
     * instead of adding a second one.
     */
    private val FRAGMENT_TAG = "NewThematic"

    /**
     * Last entity shown, written by the fragment callback or by restored state, and saved again in
     * onSaveInstanceState.
     */
    private var mData: GameNewThematicEntity? = null

    /**
     *是否收藏，默认未收藏
     */
    var isCollected: Boolean = false
    var mGameNewThematicFragment: GameNewThematicFragment? = null
    var binding: ActivityGameNewThematicBinding?=null
    /**
     * True while the white collect animation asset is loaded, so the scroll listener reloads the
     * asset only when the half-alpha threshold is crossed: scale 0.6 with isWhite true switches to
     * black once, and later frames above 0.5 do nothing.
     */
    var isWhite = true
    //是否初始化
    private var isInited = false

    /**
     * 初始化fragment
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // On restore, the fragment manager has already recreated the fragment, so it is looked
            // up by tag rather than built again.
            mGameNewThematicFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? GameNewThematicFragment // 处理机型剔除恢复时的碎片重叠
            // Until the restored fragment delivers through its new callback, this saved entity is
            // what setUI shows on this path.
            mData = savedInstanceState.getParcelable("data")
        }
        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        mGameNewThematicFragment?.let {
            fragmentTransaction.hide(it)
        }
        // With no restored fragment, a new one is built for mThematicID, its callback is wired and
        // it is added under FRAGMENT_TAG; commitAllowingStateLoss does not throw if the state was
        // already saved.
        if (null == mGameNewThematicFragment) {
            mGameNewThematicFragment = GameNewThematicFragment.newInstance(mThematicID)
            mGameNewThematicFragment?.mCallback = BaseFragment.CallBack<GameNewThematicEntity> {
                this.mData = it
                setUI()
            }
            fragmentTransaction.add(
                R.id.fra_new_thematic_content,
                mGameNewThematicFragment!!,
                FRAGMENT_TAG
            ).commitAllowingStateLoss()
        } else {
            // The callback is attached again so that later loads reach this activity instance, and
            // setUI then renders the restored mData right away.
            mGameNewThematicFragment?.mCallback = BaseFragment.CallBack<GameNewThematicEntity> {
                this.mData = it
                setUI()
            }
            setUI()
            mGameNewThematicFragment?.let {
                fragmentTransaction.show(it)
            }
        }
    }

    /**
     * 初始化事件
     */
    private fun initListener() {

        binding?.baseAblBaseCoordinatorAppbarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //计算显示区域占视图的百分比,当占比为0时隐藏标题栏
            val rect = Rect()
            binding?.baseAblBaseCoordinatorAppbarLayout?.getHitRect(rect)
            // getLocalVisibleRect returns false once gameVDetailPoint has scrolled fully out of
            // view; that flag drives the white title bar's visibility and makes the status bar
            // font dark when it is hidden.
            val isVisible = binding?.gameVDetailPoint?.getLocalVisibleRect(rect) ?: false
            binding?.gameClGameDetailWhiteTitleRoot?.let { it.setVisibleReturn(isVisible) }
            updateStatusbarStyle(!isVisible)
            val totalScrollRange = appBarLayout.totalScrollRange
            if (verticalOffset != 0) {
                // The collapse fraction becomes the title bar alpha: an offset of -150 with a
                // scroll range of 300 gives 0.5, which loads the black asset.
                val scale = abs(verticalOffset).times(1.0f).div(totalScrollRange * 1.0f)
                binding?.titleRoot?.alpha = scale
                binding?.titleRoot?.setVisibleReturn(true)
                if (!isCollected) {
                    if(scale < 0.5f) {
                        if (!isWhite) {
                            isWhite = true
                            binding?.gameIvTopicCollect?.setAnimation("game/thematic_collect_anim_white.json")
                        }
                    }else {
                        if (isWhite) {
                            isWhite = false
                            binding?.gameIvTopicCollect?.setAnimation("game/thematic_collect_anim_black.json")
                        }
                    }
                }
            } else {
                // At offset 0 the header is fully expanded, so the compact title bar is hidden.
                binding?.titleRoot?.alpha = 0f
                binding?.titleRoot?.setVisibleReturn(false)
            }
        }
        binding?.gameIvDetailTitleBack?.setSafeClick { finish() }
        binding?.gameIvDetailTitleWhiteBack?.setSafeClick { finish() }
        binding?.gameIvTopicCollect?.setSafeClick {
            // Set before the login check so that an UpdateSuccessEvent after this tap closes and
            // reopens the page.
            refresh = true
            CommonLoginCheckUtils.checkLogin(this) {
                // If the fragment reports a result that differs from the local flag, that result
                // wins and the icon jumps to its matching end frame without animating.
                mGameNewThematicFragment?.collect { isSuccess ->
                    if (isCollected != isSuccess) {
                        isCollected = isSuccess
                        refreshIvCollectStateIcon()
                    }
                }
                binding?.gameIvTopicCollect?.run {
                    // Uses the same 0.5 alpha threshold as the scroll listener to pick the asset,
                    // and plays the animation only when going from uncollected to collected.
                    if ((binding?.titleRoot?.alpha ?: 0f) < 0.5f) {
                        setAnimation("game/thematic_collect_anim_white.json")
                    }else {
                        setAnimation("game/thematic_collect_anim_black.json")
                    }
                    if(!isCollected) playAnimation()
                }
                // Toggled locally right after the request is started; the collect callback above
                // brings it back in line with the fragment's result.
                isCollected = !isCollected
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Posted so that it runs after layout; it pushes the white title bar below the status bar,
        // which ImmersionBar makes transparent without fitting system windows.
        binding?.gameClGameDetailWhiteTitleRoot?.post {
            ViewUtils.setMarginTop(binding?.gameClGameDetailWhiteTitleRoot, BarUtils.getStatusBarHeight() )
        }
        initListener()
    }

    /**
     * 设置UI视图
     */
    private fun setUI() {
        binding?.tvThematicTitle?.text = mData?.name
        binding?.gameTvDetailTitleName?.text = mData?.name
        binding?.tvThematicIntroduction?.text = mData?.intro
        binding?.ivThematicCover?.loadImageUrl( mData?.cover)
        isCollected = mData?.isCollected == true
        // Only the first setUI picks the icon asset and frame, where progress 1.0 is the collected
        // end frame; later calls update just isCollected.
        if(!isInited) {
            binding?.gameIvTopicCollect?.apply {
                cancelAnimation()
                val alpha = binding?.titleRoot?.alpha ?: 0f
                if(alpha < 0.5f) {
                    setAnimation("game/thematic_collect_anim_white.json")
                }else {
                    setAnimation("game/thematic_collect_anim_black.json")
                }
                setProgress(if(isCollected) 1.0f else 0.0f)
            }
            isInited = true
        }
    }

    /**
     *刷新收藏状态
     */
    private fun refreshIvCollectStateIcon() {
        // Cancelling first stops a running animation from overriding the fixed frame set here.
        binding?.gameIvTopicCollect?.run {
            cancelAnimation()
            setProgress(if (isCollected) 1.0f else 0.0f)
        }
    }

    /**
     * 更新状态栏样式
     */
    private fun updateStatusbarStyle(isLight: Boolean) {
        // A true value gives dark status bar text, used once the header image has scrolled away.
        ImmersionBar.with(this)
            .statusBarDarkFont(isLight)
            .navigationBarEnable(false)
            .fitsSystemWindows(false)
            .transparentStatusBar().navigationBarColorInt(Color.WHITE).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_new_thematic
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityGameNewThematicBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        initView()
        initFragment(savedInstanceState)
    }

    /**
     * binding is cleared so that any late listener callback hits only null-safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding = null
    }
    //是否需要刷新页面
    private var refresh = false
    /**
     * Acts only after a collect tap on this page; it closes the page and opens it again with the
     * same ID.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        if (refresh) {
            finish()
            Navigator.getInstance().getGameNavigator().openNewThematic(mThematicID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that initFragment reads back on the restore path.
        outState.putParcelable("data", mData)
    }
}
