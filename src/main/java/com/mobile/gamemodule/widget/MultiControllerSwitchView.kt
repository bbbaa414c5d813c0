/*
 * Shows a row of up to four radio buttons and reports the chosen controller to a listener as a
 * number from 1 to 4. switchTo takes a 0-based index and checks that child of the group, which
 * fires the group's change callback and so the listener. The upper limit for that index comes from
 * playerCount, which reads the view's tag. refreshView must be called separately to show or hide
 * the third and fourth buttons to match a count. Setting a touch listener takes over all touch
 * dispatch for the view.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class MultiControllerSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs) {

    /**
     * Inflated once in init. Its child positions serve as 0-based player indices for switchTo and
     * setText.
     */
    var mView: RadioGroup
    var mControllerChangedListener: OnControllerChangedListener? = null
    var mTouchListener: OnTouchListener? = null
    var checked = false

    init {
        mView =
            View.inflate(context, R.layout.view_mutil_controller_switch, null) as RadioGroup
        addView(mView)
        // Turns the checked id into a 1-based number, so switchTo(0) reaches the listener as
        // onControllerChanged(this, 1). Any other id, including -1 when the selection is cleared,
        // sends nothing. The listener is read when the event fires, so a switchTo made before a
        // listener is set notifies nobody.
        mView.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    mControllerChangedListener?.onControllerChanged(
                        this,
                        1
                    )
                }
                R.id.rb_2 -> {
                    mControllerChangedListener?.onControllerChanged(
                        this,
                        2
                    )
                }
                R.id.rb_3 -> {
                    mControllerChangedListener?.onControllerChanged(
                        this,
                        3
                    )
                }
                R.id.rb_4 -> {
                    mControllerChangedListener?.onControllerChanged(
                        this,
                        4
                    )
                }
            }
        }
    }

    /**
     * Switches to specified controller index.
     * @param index Index starting from 0
     */
    fun switchTo(index: Int) {
        // An index at or past the count falls back to child 0. For example, with no tag the count
        // is 2, so switchTo(3) checks the first button. Checking a button that is already checked
        // fires no change callback.
        val count = playerCount()
        mView.getChildAt(if (index >= count) 0 else index)?.let {
            val radioButton = it as? RadioButton
            radioButton?.isChecked = true
        }
    }

    fun playerCount(): Int {
        // A null tag, a tag of another type, or a null keyInfo or extendWord gives 2. An empty
        // extendWord gives 0, which sends every switchTo to child 0.
        val adapterInfo = tag as? GameKeyAdapterInfo
        return adapterInfo?.keyInfo?.extendWord?.size
            ?: 2
    }

    /**
     * A count of 3 shows rb_3 and gives it the right-end background. A count of 4 shows rb_4 and
     * gives rb_2 and rb_3 middle backgrounds, leaving rb_4's background as the layout sets it. Any
     * other count, including 0 or 1, falls back to two buttons with rb_2 as the right end. Nothing
     * links this to playerCount, so callers keep the two in step.
     */
    fun refreshView(count: Int) {
        when (count) {
            3 -> {
                mView.findViewById<View>(R.id.rb_3).setVisibleReturn(true)
                mView.findViewById<View>(R.id.rb_4).setVisibleReturn(false)
                mView.findViewById<RadioButton>(R.id.rb_2)
                    .setBackgroundResource(R.drawable.bg_muti_control_item_middle)
                mView.findViewById<RadioButton>(R.id.rb_3)
                    .setBackgroundResource(R.drawable.bg_muti_control_item_right)
            }
            4 -> {
                mView.findViewById<View>(R.id.rb_3).setVisibleReturn(true)
                mView.findViewById<View>(R.id.rb_4).setVisibleReturn(true)
                mView.findViewById<RadioButton>(R.id.rb_2)
                    .setBackgroundResource(R.drawable.bg_muti_control_item_middle)
                mView.findViewById<RadioButton>(R.id.rb_3)
                    .setBackgroundResource(R.drawable.bg_muti_control_item_middle)
            }
            else -> {
                mView.findViewById<View>(R.id.rb_3).setVisibleReturn(false)
                mView.findViewById<View>(R.id.rb_4).setVisibleReturn(false)
                mView.findViewById<RadioButton>(R.id.rb_2)
                    .setBackgroundResource(R.drawable.bg_muti_control_item_right)
            }
        }
    }

    /**
     * Gets current player index. Index starts from zero.
     */
    private fun getPlayerIndex(): Int {
        val count = mView.childCount
        for (i in 0 until count) {
            val child = mView.getChildAt(i)
            (child as? RadioButton)?.let {
                if (it.isChecked) {
                    return i
                }
            }
        }
        return 0
    }

    fun setControllerChangeListener(listener: OnControllerChangedListener) {
        mControllerChangedListener = listener
    }

    /**
     * Stores the listener instead of passing it to View, so the default touch-listener path is
     * never used.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        mTouchListener = l
    }

    /**
     * While a listener is stored, every event goes only to it and counts as handled whatever it
     * returns. The radio buttons then get no touches, and the selection changes only through
     * switchTo.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return mTouchListener?.let {
            it.onTouch(this, ev)
            true
        } ?: super.dispatchTouchEvent(ev)
    }

    /**
     * The index is a 0-based child position. An out-of-range index or a child that is not a
     * RadioButton is ignored.
     */
    fun setText(index: Int, text: String) {
        mView.getChildAt(index)?.let {
            val radioButton = it as? RadioButton
            radioButton?.text = text
        }
    }

    /**
     * Receives the 1-based number sent by the group's change callback.
     */
    interface OnControllerChangedListener {

        fun onControllerChanged(view: MultiControllerSwitchView, controllerIndex: Int)

    }

    /**
     * The size is taken as dp and applied to every RadioButton child.
     */
    fun setTextSize(size: Int) {
        for (i in 0 until mView.childCount) {
            val view = mView.getChildAt(i)
            (view as? RadioButton)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        }
    }
}
