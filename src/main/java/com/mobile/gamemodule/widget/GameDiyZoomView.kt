/*
 * Zoom panel built around one shared value, mSelectedScale, which the preset radio buttons, a
 * pinch gesture and a reset button all overwrite and report through mCallBack.onScale. Pinching
 * changes the scale by at most 1% per event and keeps it between 1 and 3, and it checks the
 * default preset so no other preset stays shown. Save writes the value to
 * DaoMmkv.gameMenuScaleSetting and then calls onClose; the close icon only calls onClose.
 * onFinishInflate runs initView before initListener, so restoring the stored preset does not
 * trigger onScale.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R

class GameDiyZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
), BaseCustomView<String> {
    private val DEFAULT_SCALE = 1f
    private var mOnScaleGestureListener: ScaleGestureDetector.SimpleOnScaleGestureListener
    /**
     * Read and written by the gesture, the group listener, reset, save and initView; it is public,
     * so callers can read the current choice.
     */
    var mSelectedScale = DEFAULT_SCALE

    init {
        inflate(context, R.layout.game_view_game_menu_diy_zoom, this)
        mOnScaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // If a preset was checked, this fires the group listener once; the current
                // mSelectedScale is kept so the multiply below starts from it.
                val currentScale = mSelectedScale
                val findViewById = findViewById<RadioButton>(R.id.game_cb_game_diy_zoom_default)
                findViewById?.isChecked = true
                mSelectedScale = currentScale
                // Each gesture event changes the scale by at most 1%
                var scale = detector.scaleFactor
                if (scale < 1) {
                    scale = 0.99f
                } else if (scale > 1) {
                    scale = 1.01f
                }
                LogUtils.d(scale.toString() + "   " + mSelectedScale)
                // The step is applied to the current value and then clamped: at 2.98 a 1.01 step
                // gives 3.0098, which is stored as 3; at 1.005 a 0.99 step gives 0.995, which is
                // stored as 1.
                scale *= mSelectedScale
                if (scale < 1) {
                    scale = 1f
                } else if (scale > 3) {
                    scale = 3f
                }
                mSelectedScale = scale
                mCallBack?.run {
                    onScale(mSelectedScale)
                }
                return true
            }

        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        findViewById<RadioGroup>(R.id.game_gv_diy_zoom)?.setOnCheckedChangeListener { group, checkedId ->
            val scale = when (checkedId) {
                R.id.game_cb_game_diy_zoom_small -> 1.2f
                R.id.game_cb_game_diy_zoom_hight -> 1.5f
                R.id.game_cb_game_diy_zoom_sup -> 2f
                else -> {
                    1f
                }
            }
            mSelectedScale = scale
            mCallBack?.run {
                onScale(mSelectedScale)
            }
        }
        findViewById<RadiusTextView>(R.id.game_tv_game_diy_zoom_reset)?.setDelayedClickListener{
            // If the default button was not already checked, the group listener also reports 1, so
            // onScale can fire twice.
            findViewById<RadioButton>(R.id.game_cb_game_diy_zoom_default)?.isChecked = true
            mSelectedScale = 1f
            mCallBack?.run {
                onScale(mSelectedScale)
            }
        }
        findViewById<RadiusTextView>(R.id.game_tv_game_diy_zoom_save)?.setDelayedClickListener{
            // A scale of exactly 1 is refused with a toast and the panel stays open, so this
            // button never stores 1.
            if (mSelectedScale == DEFAULT_SCALE) {
                ToastHelper.showText(context.getString(R.string.game_toast_scale_select_notice))
                return@setDelayedClickListener
            }
            DaoMmkv.gameMenuScaleSetting = mSelectedScale
            mCallBack?.run {
               onClose()
            }
        }
        findViewById<ImageView>(R.id.game_iv_game_diy_zoom_close)?.setDelayedClickListener{
            mCallBack?.run {
                onClose()
            }
        }
    }

    override fun initView() {
        // Presets are matched by exact float equality: a stored pinched value such as 1.7 checks
        // the default button, while mSelectedScale keeps 1.7.
        val gameMenuScaleSetting = DaoMmkv.gameMenuScaleSetting
        mSelectedScale = gameMenuScaleSetting
        if (gameMenuScaleSetting == 1.2f){
            findViewById<RadioGroup>(R.id.game_gv_diy_zoom)?.check(R.id.game_cb_game_diy_zoom_small)
        }else if (mSelectedScale == 1.5f){
            findViewById<RadioGroup>(R.id.game_gv_diy_zoom)?.check(R.id.game_cb_game_diy_zoom_hight)
        }else if (mSelectedScale == 2f){
            findViewById<RadioGroup>(R.id.game_gv_diy_zoom)?.check(R.id.game_cb_game_diy_zoom_sup)
        }else{
            findViewById<RadioGroup>(R.id.game_gv_diy_zoom)?.check(R.id.game_cb_game_diy_zoom_default)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector; only ACTION_DOWN also counts as a click.
        if (event.action == MotionEvent.ACTION_DOWN) {
            performClick()
        }
        return scaleGestureDetector.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun setData(data: String?) {
        super.setData(data)
    }


    /**
     * While this is null, scale changes and close requests are dropped silently.
     */
    var mCallBack: CallBack? = null

    interface CallBack {
        fun onScale(scale: Float)
        fun onClose()
    }

    /**
     * Must stay after the init block, because it reads mOnScaleGestureListener, which is assigned
     * only there.
     */
    val scaleGestureDetector = ScaleGestureDetector(context, mOnScaleGestureListener)
}
