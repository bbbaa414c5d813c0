/*
 * Hosts a danmaku (scrolling bullet comment) surface inside a layout inflated from
 * game_view_custom_danmaku, sets up its DanmakuContext and an empty parser during construction,
 * and then lets callers add styled comments, show or hide the surface, pause, resume and release
 * it. Comments are built and pushed to the surface on a shared fixed pool of ten threads through
 * RxJava. The init block runs last, after the layout inflation, the executor and the null
 * initializers of mParser and mDanmakuContext. If it ran earlier, those initializers would
 * overwrite what initDanmakuView assigns.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.gamemodule.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuSurfaceView
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 自定义弹幕框
 */
class CustomDanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<String> {

    /**
     * Reads one string field from a tag that may hold JSON. For example, a tag of
     * {"need_color":"#FF0000"} gives #FF0000. A tag of {}, a non-String tag, a blank value or text
     * that fails to parse gives the default.
     */
    private fun extractJsonString(
        tag: Any?,
        key: String,
        default: String
    ): String {
        val json = (tag as? String)?.trim().orEmpty()
        if (!isLikelyJsonObject(json)) {
            return default
        }
        return try {
            JSONObject(json).optString(key, "").ifBlank { default }
        } catch (e: Exception) {
            default
        }
    }

    /**
     * A cheap check before parsing: it only tests the braces, so malformed text inside them is
     * left to the try/catch in extractJsonString.
     */
    private fun isLikelyJsonObject(json: String): Boolean {
        if (json.isEmpty()) {
            return false
        }
        return json.startsWith("{") && json.endsWith("}")
    }

    private var mView: View = LayoutInflater.from(context).inflate(R.layout.game_view_custom_danmaku, this)

    private fun initDanmakuView() {
        // The parser yields an empty collection, so no comments are preloaded and every comment
        // arrives through addDanmaku.
        mParser = object : BaseDanmakuParser() {
            override fun parse(): IDanmakus = master.flame.danmaku.danmaku.model.android.Danmakus()
        }

        // Key 1 is capped at three lines, and keys 1 and 5 get overlap prevention. setDanmakuArea
        // rebuilds the same line map.
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[1] = 3

        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true

        mDanmakuContext = DanmakuContext.create(context)
        mDanmakuContext!!.apply {
            setMaximumLines(maxLinesPair)
            setScrollSpeedFactor(1.5f)
            setBorderWidth(SizeUtils.dp2px(1.0f).toFloat())
            preventOverlapping(overlappingEnablePair)
            setDanmakuMargin(dpIntToPx(12))
        }
        mDanmakuView?.apply {
            // The surface starts drawing only after it reports prepared, so prepare must run after
            // the callback is set.
            setCallback(object : DrawHandler.Callback {
                override fun prepared() {
                    mDanmakuView?.start()
                }
            })
            prepare(mParser, mDanmakuContext)
            enableDanmakuDrawingCache(false)
        }
    }

    //获取关于弹幕提示栏的X、Y值
    fun getDanmukuOperateViewPostion(danmaku: BaseDanmaku, touchX: Float, touchY: Float): FloatArray {
        var newX: Float
        // Uses the measured size of the operate panel, which is zero until that panel has been
        // laid out.
        val danmukuOperateViewHigh = findViewById<RadiusLinearLayout>(R.id.game_ll_danmaku_operate_root).measuredHeight
        val danmukuOperateViewWidt = findViewById<RadiusLinearLayout>(R.id.game_ll_danmaku_operate_root).measuredWidth
        val sWidt = ScreenUtils.getScreenWidth().toFloat()
        val sHigh = ScreenUtils.getScreenHeight().toFloat()
        val arrays = FloatArray(2)

        // 根据触摸点X坐标计算新X坐标
        newX = touchX - danmukuOperateViewWidt / 2.0f
        if (newX < 0.0f) {
            newX = 0.0f
            if (newX + danmukuOperateViewWidt > sWidt) {
                newX = sWidt - danmukuOperateViewWidt - 0.0f
            }
        } else {
            if (newX + danmukuOperateViewWidt > sWidt) {
                newX = sWidt - danmukuOperateViewWidt - 0.0f
            }
        }
        arrays[0] = newX

        // 检查下方空间是否足够
        val top = danmaku.top
        arrays[1] = top
        // When the panel would pass sHigh below the top value, it is placed using danmaku.bottom
        // minus its height.
        if (top + danmukuOperateViewHigh > sHigh) {
            arrays[1] = (danmaku.bottom - danmukuOperateViewHigh).toFloat()
        }
        return arrays
    }

    /**
     *  是否显示弹幕面板
     */
    fun isShow(): Boolean {
        // Reports false when the surface view cannot be found.
        return mDanmakuView?.isShown ?: return false
    }

    /**
     *  显示弹幕面板
     */
    fun show() {
        mDanmakuView?.show()
    }

    /**
     *  隐藏弹幕面板
     */
    fun hide() {
        mDanmakuView?.hide()
    }

    /**
     * Passing full as true gives a null map, which lifts the line cap. Passing false restores the
     * three-line limit from initDanmakuView.
     */
    fun setDanmakuArea(full: Boolean) {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[1] = 3
        mDanmakuContext!!.setMaximumLines(if (full) null else maxLinesPair)
    }

    // 暂停与恢复播放
    fun onPause() {
        mDanmakuView?.pause()
    }

    fun onResume() {
        mDanmakuView?.let {
            mDanmakuView!!.resume()
        }
    }

    /**
     *  销毁弹幕面板
     */
    fun onDestroy() {
        // The pool is shut down after the surface is released, so the pool cannot be reused
        // afterwards.
        mDanmakuView?.release()
        threadPoolExecutor.shutdown()
    }

    fun setDanmakuTransparency(alpha: Float) {
        mDanmakuContext?.setDanmakuTransparency(alpha)
    }

    /**
     *  实时修改控件数据
     */
    override fun setData(data: String?) {
        super.setData(data)
    }

    /**
     *  添加弹幕到画面中
     */
    fun addDanmaku(conten: String, isMyself: Boolean = false, tag: Any) {
        // Does nothing until both the context and the surface exist.
        if (mDanmakuContext == null || mDanmakuView == null) return

        // Each comment is stamped 2200 ms past the surface's current time, so it shows about 2.2 s
        // after being added. If the surface time cannot be read, the stamp is 2200.
        val durationMs = 2200L

        // The tag's need_color field gives the text colour for every comment, with white when the
        // field is absent.
        val textColor = extractJsonString(
            tag,
            "need_color",
            "#FFFFFF"
        )
        // An alpha of 178 is about 70% of 255. The white border is applied only to the sender's
        // own comments.
        val selfColor = ColorUtils.setAlphaComponent(StringFormatUtils.getParseColor("#ffffff", "#ffffff"), 178) // MAX*0.7
        val otherColor = ColorUtils.setAlphaComponent(StringFormatUtils.getParseColor(textColor, "#ffffff"), 178) // MAX*0.7

        Observable
            .create<Boolean> {
                val danmaku: BaseDanmaku = mDanmakuContext!!.mDanmakuFactory.createDanmaku(1)
                danmaku.text = conten
                // The sender's own comments get priority 1 and everyone else's get 0.
                danmaku.priority = (if (isMyself) 1 else 0).toByte()
                danmaku.isLive = false // 是否是按照百分比显示弹幕
                danmaku.borderColor = if (isMyself) selfColor else 0

                danmaku.radius = dpIntToPx(30)
                danmaku.paddingLeft = dpIntToPx(16)
                danmaku.paddingRight = dpIntToPx(16)
                danmaku.paddingTop = dpIntToPx(6)
                danmaku.paddingBottom = dpIntToPx(6)
                danmaku.setTime((mDanmakuView?.currentTime ?: 0L) + durationMs)
                danmaku.textSize = dpIntToPx(18).toFloat() // 设置字体大小

                danmaku.textColor = otherColor
                mDanmakuView?.addDanmaku(danmaku)
                it.onNext(true)
            }
            .subscribeOn(Schedulers.from(threadPoolExecutor)) // 在线程池中执行
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(result: Boolean) {

                }
            })
    }

    /**
     * 动作回调
     */
    var actionCallBack: (() -> Unit)? = null

    // 记录上次的发送动作
    var last: Long = 0

    /**
     * One pool is shared by all addDanmaku calls and is shut down in onDestroy.
     */
    val threadPoolExecutor: ExecutorService = Executors.newFixedThreadPool(10)

    private var mParser: BaseDanmakuParser? = null

    /**
     * Looks the view up by id on every access and returns null if the layout has no such view.
     */
    private val mDanmakuView: DanmakuSurfaceView? get() = findViewById(R.id.game_dkv_live_danmaku)

    var mDanmakuContext: DanmakuContext? = null

    /**
     *  获取弹幕面板
     */
    val danmaView: DanmakuSurfaceView? get() = mDanmakuView

    override fun initView() {
        initDanmakuView()
    }

    @SuppressLint("CheckResult")
    override fun initData() {
    }

    override fun initListener() {
    }

    init {
        initView()
        initData()
        initListener()
    }
}
