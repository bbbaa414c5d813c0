/*
 * Cycles a TextSwitcher through a list of strings on a Handler loop. bindData supplies the list,
 * and startSwitch posts mRunnable at once. The runnable then reposts itself every mTimeInterval,
 * and each run either shows the next string or passes its index to loopCallback. Clicks map back
 * to the item last shown through mCurrentIndex-1. destroy removes the pending run.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.R

class CustomTextSwitcher(private val mContext: Context, attrs: AttributeSet?) : TextSwitcher(mContext, attrs), ViewSwitcher.ViewFactory {

    var loopCallback: ((Int) -> Unit)? = null
    var actionCallback: (() -> Unit)? = null

    private var mData: MutableList<String> = mutableListOf()
    private var itemClickListener: OnItemClickListener? = null

    private var mPadding: Int = 0
    private var textColor: Int = 0

    private var mCurrentIndex = 0
    private val DEFAULT_TIME_SWITCH_INTERVAL: Long = 3000
    private var mTimeInterval: Long = DEFAULT_TIME_SWITCH_INTERVAL

    private val mTextSize = 12f

    private var paddingLeft = -1f
    private var paddingRight = -1f
    private var paddingTop = -1f
    private var paddingBottom = -1f
    /**
     * When true, the next run neither shows text nor reposts, which ends the loop. Setting it back
     * to false does not resume the loop; only startSwitch does.
     */
    var pause: Boolean = false

    val mHandler = Handler()
    private val mRunnable = object : Runnable {
        override fun run() {
            if (!pause) {
                // The modulo wraps the index while mCurrentIndex keeps counting. With 3 items,
                // runs show 0,1,2,0,1…
                val i = mCurrentIndex % mData.size
                mCurrentIndex++
                if (loopCallback != null) {
                    // With loopCallback set, the caller does the display and setText is skipped.
                    loopCallback?.invoke(i)
                } else {
                    setText(mData[i])
                }
                // startSwitch removes any pending run before posting, so a second call restarts
                // this chain rather than adding one.
                mHandler.postDelayed(this, mTimeInterval)
            }
        }
    }


    init {
        // Must run before setFactory, because the switcher builds its views through makeView right
        // away and makeView reads these paddings.
        initAttrs(mContext, attrs)
        setFactory(this)
    }

    private fun initAttrs(mContext: Context, attrs: AttributeSet?) {
        val ta = mContext.obtainStyledAttributes(attrs, R.styleable.CustomTextSwitcher)
        // Defaults are 10dp for the vertical paddings and 5dp for the horizontal ones.
        paddingTop = ta.getDimension(R.styleable.CustomTextSwitcher_cts_padding_top, 10.dpIntToPx().toFloat())
        paddingBottom = ta.getDimension(R.styleable.CustomTextSwitcher_cts_padding_bottom, 10.dpIntToPx().toFloat())
        paddingLeft = ta.getDimension(R.styleable.CustomTextSwitcher_cts_padding_left, 5.dpIntToPx().toFloat())
        paddingRight = ta.getDimension(R.styleable.CustomTextSwitcher_cts_padding_right, 5.dpIntToPx().toFloat())
        ta.recycle()
    }

    fun bindData(data: MutableList<String>): CustomTextSwitcher {
        // The list is kept by reference, so later changes by the caller are seen on the next run
        // and by click handling.
        this.mData = data
        return this
    }

    fun destroy() {
        mHandler.removeCallbacks(mRunnable)
    }

    override fun makeView(): View {
        val textView = LayoutInflater.from(mContext).inflate(R.layout.view_custom_text_switcher, null) as TextView
        textView.apply {
            setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
            isClickable = true
            setOnClickListener {
                actionCallback?.invoke()
                if (mData.size == 1) {
                    itemClickListener?.onItemClick(0)
                } else {
                    // mCurrentIndex-1 is the item last shown; with 3 items after 4 runs it is 3,
                    // giving item 0. Before any run, clicks are ignored unless the list has one
                    // item.
                    if (itemClickListener != null && mData.isNotEmpty() && mCurrentIndex - 1 != -1) {
                        itemClickListener?.onItemClick((mCurrentIndex - 1) % mData.size)
                    }
                }

            }
        }
        return textView
    }

    fun setInAnimation(animationResId: Int): CustomTextSwitcher {
        val `in` = AnimationUtils.loadAnimation(mContext, animationResId)
        this.inAnimation = `in`
        return this
    }

    fun setOutAnimation(animationResId: Int): CustomTextSwitcher {
        val out = AnimationUtils.loadAnimation(mContext, animationResId)
        this.outAnimation = out
        return this
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Shows the first item without starting the loop.
     */
    fun setText() {
        if (mData.isNotEmpty()) {
            setText(mData[0])
        }
    }

    fun setVerticalScroll() {
        setInAnimation(R.anim.animation_down_up_in_animation)
        setOutAnimation(R.anim.animation_down_up_out_animation)
    }

    fun startSwitch(timeInterval: Long) {
        mTimeInterval = timeInterval
        if (mData.isNotEmpty()) {
            // mCurrentIndex is not reset, so a restart continues from where the loop stopped.
            pause = false
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, 0)
        } else {
            LogUtils.d("data is empty")
        }
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }
}
