/*
 * Shows a full-screen, swipeable gallery of images passed in through a route. It opens at a given
 * index and closes its task without animation on back or on any tap. Route extras are injected in
 * init before anything reads them. initData then sets up orientation tracking, and initView builds
 * one inflated page per image into a ViewPager. A sensor listener keeps mRequestedOrientation in
 * step with the device angle through getOrientation, and onDestroy can apply that last value if
 * the caller asked for it.
 */
package com.mobile.gamemodule

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.listener.ScreenOrientationListener
import com.mobile.gamemodule.adapter.PhotoPagerAdapte
import kotlin.jvm.JvmField

@Route(path = "/game/keys_introduce_show")
class GameShowPicActivity : BaseActivity() {

    /**
     * Image sources handed to ImageLoadHelp, one pager page each; if null or empty, no pages are
     * built.
     */
    @JvmField
    @Autowired(name = "param")
    var picList: ArrayList<String>? = null

    /**
     * Index of the page shown first.
     */
    @Autowired(name = "position")
    @JvmField
    var postion: Int = 0

    /**
     * True locks the screen to sensor portrait, false to sensor landscape.
     */
    @Autowired(name = "extra")
    @JvmField
    var isVerticalPic: Boolean = false

    /**
     * When true, onDestroy applies the last tracked orientation before the screen closes.
     */
    @Autowired(name = "virtual_is_set_orientation")
    @JvmField
    var isSetDestroyOrientation: Boolean = false

    /**
     * Starting angle in degrees, mapped through getOrientation; the default 0 maps to portrait.
     */
    @Autowired(name = "virtual_orientation")
    @JvmField
    var mOrientation: Int = 0

    lateinit var mOrientationListener: ScreenOrientationListener
    /**
     * Latest mapped orientation, seeded from mOrientation in init and then overwritten by each
     * sensor callback.
     */
    var mRequestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun getViewConfig(): ViewConfig =
        super.getViewConfig().showStatusBar(false).setImmersionBartransparent(true).setFitsSystemWindows(false)

    override fun finish() {
        super.finish()
        // Passing zero animations after finishing removes the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.game_activity_keys_introduce_show_img
    }

    override fun init(savedInstanceState: Bundle?) {
        // Injection must come first so mOrientation, picList and the flags hold the route extras
        // before they are read below.
        ARouter.getInstance().inject(this)
        mRequestedOrientation = getOrientation(mOrientation)
        initData()
        initView()
        initListener()
    }

    override fun onBackPressed() {
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Example: a last angle of 270 gives landscape, which is applied here before
        // super.onDestroy. An unspecified result leaves the orientation untouched.
        if (isSetDestroyOrientation && mRequestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = mRequestedOrientation
        }
        super.onDestroy()
        // The listener is lateinit and is only assigned in initData during init.
        mOrientationListener.disable()
    }

    private fun initView() {
        if (picList == null || picList!!.isEmpty()) {
            return
        }
        val viewList = mutableListOf<View>()
        picList?.forEach {
            val photoView = LayoutInflater.from(this)
                .inflate(R.layout.game_item_show_big_img, null)
            // If the inflated item has no such view, that image gets no page.
            val imgPic: ImageView? = photoView.findViewById(R.id.game_iv_show_img_pic)
            imgPic?.apply {
                ImageLoadHelp.Builder().load(it, this)
                viewList.add(photoView)
                setOnClickListener {
                    finishAndRemoveTask()
                }
            }
            // The pager is given a new adapter over the pages built so far, and its current item
            // is set to postion.
            val adapter = PhotoPagerAdapte(viewList) as PagerAdapter
            findViewById<ViewPager>(R.id.game_vp_show_img).adapter = adapter
            findViewById<ViewPager>(R.id.game_vp_show_img).currentItem = postion
            adapter.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        // A tap on the root, as well as on an image, closes the task.
        findViewById<FrameLayout>(R.id.game_fl_show_img_root).setOnClickListener {
            finishAndRemoveTask()
        }
    }

    /**
     * Maps a sensor angle in degrees to a portrait, landscape or unspecified orientation.
     */
    private fun getOrientation(orientation: Int): Int {
        // Example: 15 or 350 gives portrait, 270 gives landscape, 60 gives reverse landscape. 95..229, 311..329 and
        // negative values give unspecified.
        if (orientation in 0..30 || orientation >= 330) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (orientation in 230..310) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (orientation in 31..94) {
            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun initData() {
        mOrientationListener = ScreenOrientationListener(this@GameShowPicActivity)
        mOrientationListener.setOrientationChangedListener(object : ScreenOrientationListener.OrientationChangedListener {
            override fun onOrientationChanged(it: Int) {
                mRequestedOrientation = getOrientation(it)
            }
        })
        // The listener is enabled only when the device can report orientation; otherwise
        // mRequestedOrientation keeps its value from init.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable()
        } else {
            mOrientationListener.disable()
        }
        if (isVerticalPic) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}
