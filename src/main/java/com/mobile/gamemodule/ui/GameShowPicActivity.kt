/*
 * Shows a list of image URLs full screen in a swipeable pager, starting at a given page. A tap on
 * an image or the background, or the back key, closes it with no transition animation. init binds
 * the layout and lets ARouter fill the @Autowired fields from the intent. Only then does it read
 * them to set the initial orientation, lock the screen to sensor portrait or sensor landscape, and
 * build the pages. An orientation listener keeps mRequestedOrientation in step with the device
 * angle, and onDestroy applies it when isSetDestroyOrientation is set.
 */
package com.mobile.gamemodule.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.listener.ScreenOrientationListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.PhotoPagerAdapte
import com.mobile.gamemodule.databinding.GameActivityKeysIntroduceShowImgBinding
import kotlin.jvm.JvmField

/**
 * 展示照片的activity
 */
@Route(path = "/game/keys_introduce_show")
class GameShowPicActivity : BaseActivity() {

    var binding: GameActivityKeysIntroduceShowImgBinding? = null

    /**
     * Assigned in initView during init; onDestroy disables it.
     */
    lateinit var mOrientationListener: ScreenOrientationListener
    /**
     * Orientation to apply on destroy. It is first mapped from the mOrientation extra, then
     * replaced on each sensor reading; -1, UNSPECIFIED, means none is applied.
     */
    var mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    @JvmField
    @Autowired(name = "param")
    var picList: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "position")
    var postion: Int = 0

    @JvmField
    @Autowired(name = "virtual_orientation")
    var mOrientation: Int = 0

    @JvmField
    @Autowired(name = "virtual_is_set_orientation")
    var isSetDestroyOrientation: Boolean = false

    @JvmField
    @Autowired(name = "extra")
    var isVerticalPic = false

    override fun getLayoutId(): Int {
        return R.layout.game_activity_keys_introduce_show_img
    }


    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .showStatusBar(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = GameActivityKeysIntroduceShowImgBinding.bind(contentView)
        // Must run before the following calls, which read the injected mOrientation,
        // isVerticalPic, picList and postion.
        ARouter.getInstance().inject(this)
        // For example, a passed angle of 90 falls in 31..94 and starts as reverse landscape, while
        // the default 0 gives portrait.
        mRequestedOrientation = getOrientation(mOrientation)
        initView()
        initData()
        initListener()
    }

    /**
     * Maps an angle in degrees to an orientation. 0–30 or ≥330 is portrait, 230–310 is landscape,
     * 31–94 is reverse landscape, and anything else is unspecified, including 180 or a negative value. Example: 270
     * gives landscape.
     */
    private fun getOrientation(orientation: Int): Int {
        return if (orientation in 0..30 || orientation >= 330) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (orientation in 230..310) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (orientation in 31..94) {
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun initView() {
        mOrientationListener = ScreenOrientationListener(this)
        mOrientationListener.setOnOrientationChangedListener(object :
                ScreenOrientationListener.OnOrientationChangedListener {
                override fun onOrientationChanged(orientation: Int) {
                    mRequestedOrientation = getOrientation(orientation)
                }
            })
        // If the device cannot report its orientation, the listener stays off and
        // mRequestedOrientation keeps the value mapped from the intent.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable()
        } else {
            mOrientationListener.disable()
        }

        // The sensor variants still let the screen flip within portrait or within landscape.
        if (isVerticalPic) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun initData() {
        picList?.let {
            // An empty list returns early, so the pager never gets an adapter.
            if (it.isNullOrEmpty()) {
                return@let
            }
            val imgList: MutableList<View> = ArrayList()
            for (item in it) {
                val view: View =
                    LayoutInflater.from(this).inflate(R.layout.game_item_show_big_img, null)
                // A page is added only when its layout contains the image view, and tapping the
                // image also closes the screen.
                view.findViewById<ImageView>(R.id.game_iv_show_img_pic)?.run {
                    ImageLoadHelp.Builder().load(item, this)
                    imgList.add(view)
                    setOnClickListener {
                        finishAndRemoveTask()
                    }
                }
                // The adapter and current item are reset on every pass, so after the last pass the
                // pager holds all pages and shows page postion. For example, 3 URLs with postion 1
                // open on the second image.
                val pageAdapte: PagerAdapter =
                    PhotoPagerAdapte(imgList)
                binding?.gameVpShowImg?.adapter = pageAdapte
                binding?.gameVpShowImg?.currentItem = postion
                pageAdapte.notifyDataSetChanged()
            }
        }
    }

    private fun initListener() {
        binding?.gameFlShowImgRoot?.setOnClickListener { finishAndRemoveTask() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources suppress the enter transition; finish and finishAndRemoveTask
        // do the same on exit.
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back removes the whole task, the same as tapping an image or the background.
     */
    override fun onBackPressed() {
        finishAndRemoveTask()
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the orientation is set while the activity is still alive.
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so an unmapped angle leaves the orientation
        // unchanged.
        if (isSetDestroyOrientation && mRequestedOrientation != -1) {
            requestedOrientation = mRequestedOrientation
        }
        super.onDestroy()
        mOrientationListener.disable()
        // Drops the view binding so the destroyed layout is no longer referenced.
        binding = null
    }


}
