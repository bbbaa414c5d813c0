/*
 * Builds a joystick-style button from an inflated layout holding a background view, an optional
 * content image and a content label, configured from XML attributes. The constructor rotates the
 * whole view and turns the label the opposite way so it stays upright. The shape is kept as an
 * integer matched against Mode ordinals, and updateIcon turns it into a background selector plus
 * an aspect ratio. updateIcon runs after XML inflation and again on every setIconMode call, and
 * setTextBias rebuilds the label's constraints.
 */
package com.mobile.commonmodule.widget.jostick

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.mobile.commonmodule.R

open class JoyStickButtonView : ConstraintLayout {

    /**
     * Holds a Mode ordinal (0 POLYGON through 4 SQUARE); it is -1 when the XML attribute is
     * absent, and then no shape branch in updateIcon matches.
     */
    protected var mode: Int = 0

    enum class Mode {
        POLYGON, CIRCLE, RECTANGLE, OVAL, SQUARE
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout must be inflated into this view before any findViewById below, or the label
        // and image lookups find nothing.
        View.inflate(context, R.layout.view_joystick_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JoyStickButtonView)

        //init
        val text = typedArray.getString(R.styleable.JoyStickButtonView_JBV_text)
        val textSize = typedArray.getFloat(R.styleable.JoyStickButtonView_JBV_textSize, 14f)
        val textBold = typedArray.getBoolean(R.styleable.JoyStickButtonView_JBV_textBold, false)
        val textColor = typedArray.getColor(R.styleable.JoyStickButtonView_JBV_textColor, Color.WHITE)
        val image = typedArray.getDrawable(R.styleable.JoyStickButtonView_JBV_image)
        val rotation = typedArray.getInt(R.styleable.JoyStickButtonView_JBV_rotation, 0)
        // Only read here and applied later in onFinishInflate, so the shape appears once inflation
        // has finished.
        mode = typedArray.getInt(R.styleable.JoyStickButtonView_JBV_mode, -1)

        //set rotation
        typedArray.recycle()
        // Calls View's float setRotation, which rotates the background, image and label together.
        setRotation(rotation.toFloat())

        //set content text
        findViewById<TextView>(R.id.tv_content)?.let {
            // A missing text attribute becomes an empty label instead of null.
            it.text = text ?: ""
            // The size is treated as dip, so 14 means 14 density-independent pixels.
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            if (textBold) {
                it.paint.setFakeBoldText(true)
            }
            it.setTextColor(textColor)
            // Cancels the view's rotation for the label, e.g. a view rotated 90 shows its text at
            // 0.
            it.rotation = -rotation.toFloat()
        }

        //set content image if it is not null
        image?.let {
            findViewById<ImageView>(R.id.img_content).setImageDrawable(it)
        }
    }

    /**
     * 更新图标
     */
    private fun updateIcon() {
        val csl = ConstraintSet()
        csl.clone(csl)

        val bgId = R.id.img_bg
        // Clearing first drops the layout's own constraints on the background, so only the rules
        // below apply.
        csl.clear(bgId)
        csl.connect(bgId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        csl.connect(bgId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        csl.connect(bgId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        csl.connect(bgId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        csl.constrainHeight(bgId, ConstraintSet.MATCH_CONSTRAINT)
        csl.constrainPercentHeight(bgId, 1f)

        csl.constrainWidth(bgId, ConstraintSet.MATCH_CONSTRAINT)

        // Each branch picks a selector drawable and a width:height ratio, e.g. "95:134" makes a
        // background 134 pixels tall 95 pixels wide; a mode outside 0 to 4 changes no background
        // but still applies the constraints.
        if (mode == Mode.POLYGON.ordinal) {
            findViewById<View>(bgId).setBackgroundResource(R.drawable.ic_joy_stick_polygon_button_selector)
            //不规则多边形，长宽比
            csl.setDimensionRatio(bgId, "95:134")
            // Moves the label to 20 percent of the way down, a vertical bias of 0.2.
            setTextBias(20)
        } else if (mode == Mode.CIRCLE.ordinal) {
            findViewById<View>(bgId).setBackgroundResource(R.drawable.ic_joy_stick_circle_button_selector)
            //圆 1：1
            csl.setDimensionRatio(bgId, "1")
        } else if (mode == Mode.RECTANGLE.ordinal) {
            findViewById<View>(bgId).setBackgroundResource(R.drawable.ic_joy_stick_rectangle_button_selector)
            //矩形
            csl.setDimensionRatio(bgId, "0")
        } else if (mode == Mode.OVAL.ordinal) {
            findViewById<View>(bgId).setBackgroundResource(R.drawable.ic_joy_stick_oval_button_selector)
            //椭圆
            csl.setDimensionRatio(bgId,"157:75")
        }else if (mode == Mode.SQUARE.ordinal) {
            // Reuses the rectangle selector and forces a 1:1 ratio.
            findViewById<View>(bgId).setBackgroundResource(R.drawable.ic_joy_stick_rectangle_button_selector)
            //方形
            csl.setDimensionRatio(bgId, "1")
        }
        csl.applyTo(this)
    }


    //=======================================================================
    //----------------------------- public method ---------------------------
    //=======================================================================


    /**
     * 获取背景图片的宽度
     */
    public fun getDrawableWidth(): Int {
        // Reports the background drawable's minimum width, not the view's measured width.
        return this.findViewById<View>(R.id.img_bg).background.minimumWidth
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls this only for views inflated from XML, so a button made in code needs
        // setIconMode to get its shape.
        updateIcon()
    }

    //------------------------
    //--------- set ----------
    //------------------------

    /**
     * 设置按钮的样式
     */
    fun setIconMode(mode: Int) {
        this.mode = mode
        updateIcon()
    }

    /**
     * 设置按钮的方向
     *
     * @param orientation 旋转角度
     */
    fun setRotation(orientation: Int) {
        // Lets callers pass whole degrees; the label is not counter-rotated here, unlike in the
        // constructor and setTextBias.
        setRotation(orientation.toFloat())
    }

    /**
     * 设置内容文字
     */
    open fun setText(str: String) {
        findViewById<TextView>(R.id.tv_content)?.let {
            it.text = str
        }
    }

    /**
     * 设置文字的垂直偏移（百分比）
     */

    fun setTextBias(value: Int) {
        val cs = ConstraintSet()
        cs.clone(cs)
        val tvId = R.id.tv_content
        // Clearing removes any earlier bias or sizing, so each call fully replaces the label's
        // constraints.
        cs.clear(tvId)
        cs.constrainHeight(tvId, ConstraintSet.WRAP_CONTENT)
        cs.constrainWidth(tvId, ConstraintSet.WRAP_CONTENT)
        // The value is a percent: 0 pins the label to the top, 100 to the bottom, 50 centres it.
        cs.setVerticalBias(tvId, value / 100F)
        cs.connect(tvId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.connect(tvId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs.connect(tvId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(tvId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        cs.applyTo(this)
        // Reapplies the opposite of the current view rotation so the label stays upright after the
        // constraint change.
        findViewById<TextView>(tvId)?.rotation = -rotation;
    }

    /**
     * 设置文字尺寸
     */
    fun setTextSize(size: Float) {
        findViewById<TextView>(R.id.tv_content)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

}
