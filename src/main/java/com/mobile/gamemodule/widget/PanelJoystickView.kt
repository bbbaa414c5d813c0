/*
 * Draws a floating joystick: a background disc, a knob bitmap with a centre label, and up to four
 * direction labels around it. A touch-down moves both disc and knob to the finger, and later moves
 * drag only the knob, limited on each axis to half the disc size from the centre. Lift or cancel
 * sends everything back to the resting centre computed in onLayout. The touch handler only updates
 * the shared centre, knob and pressed fields and invalidates, so onDraw repaints from those fields
 * in the order disc, knob, labels.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterConfig

class PanelJoystickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val mBg = BitmapFactory.decodeResource(resources, R.mipmap.bg_joy_stick)
    private val mCircleNormal = BitmapFactory.decodeResource(resources, R.mipmap.ic_joy_stick_center_normal)
    private val mCirclePressed = BitmapFactory.decodeResource(resources, R.mipmap.ic_joy_stick_center_pressed)
    private val mArrow = BitmapFactory.decodeResource(resources, R.mipmap.ic_joy_stick_direcition)

    /**
     * One paint is shared by bitmap and text drawing, so each text routine sets colour, size and
     * bold before it draws.
     */
    private val mPaint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Knob diameter in pixels, set apart from the disc size below.
     */
    private var circleSize = dpIntToPx(55)

    //直径
    private var size = dpIntToPx(GameKeyAdapterConfig.getJoystickSize()[2])
    private var text = "L"
    /**
     * Labels indexed 0 top, 1 right, 2 bottom, 3 left, as filled by setDirectionText; empty
     * entries are skipped when drawing.
     */
    private val directionText = Array<String>(4) { "" }

    //中心位置
    private var centerX = 0f;
    private var centerY = 0f;

    //初始位置
    private var defCenterX = 0f;
    private var defCenterY = 0f;

    //中心位置
    private var circleX = 0f
    private var circleY = 0f

    //是否被按住
    private var isTouched = false

    var circleTextSize: Float = dpIntToPxFloat(15)
        set(value) {
            field = value
            invalidate()
        }

    var directionTextSize = dpIntToPxFloat(9)
        set(value) {
            field = value
            invalidate()
        }

    private val bgRectF = RectF()
    private val circleRectF = RectF()

    //中心偏移
    private var centerOffsetX = 0f
    private var centerOffsetY = 0f

    private fun drawBg(canvas: Canvas) {
        // The bitmap is scaled into a size-by-size square centred on the disc centre.
        bgRectF.apply {
            left = centerX - size / 2f
            top = centerY - size / 2f
            right = left + size
            bottom = top + size
        }
        canvas.drawBitmap(mBg, null, bgRectF, mPaint)
    }

    private fun drawCircle(canvas: Canvas) {
        Log.e("-->", "drawCircle,x:$circleX,y:$circleY,size:$circleSize")
        circleRectF.apply {
            left = circleX - circleSize / 2f
            top = circleY - circleSize / 2f
            right = left + circleSize
            bottom = top + circleSize
        }
        canvas.drawBitmap(if (isTouched) mCirclePressed else mCircleNormal, null, circleRectF, mPaint)
        if (text.isNotEmpty()) {
            mPaint.color = Color.parseColor("#43c117")
            mPaint.textSize = circleTextSize
            mPaint.isFakeBoldText = true
            // Subtracting half of ascent plus descent moves the baseline so the glyphs sit
            // vertically centred on circleY; ascent is negative, so with ascent -14 and descent 4
            // the baseline lands 5 px below the centre.
            canvas.drawText(text, circleX - mPaint.measureText(text) / 2, circleY - ((mPaint.ascent() / 2 + mPaint.descent() / 2)), mPaint)
        }
    }

    private fun drawDirectionText(canvas: Canvas) {
        canvas.save()
        directionText.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                mPaint.color = Color.WHITE
                mPaint.textSize = directionTextSize
                mPaint.isFakeBoldText = true
                when (index) {
                    // Each label is centred on a point size/2.6 from the disc centre in its
                    // direction, e.g. about 38 px above the centre for a 100 px disc, which keeps
                    // it inside the disc edge.
                    0 -> canvas.drawText(s, centerX - mPaint.measureText(s) / 2, centerY - ((mPaint.ascent() / 2 + mPaint.descent() / 2)) - size / 2.6f, mPaint)
                    1 -> canvas.drawText(s, centerX - mPaint.measureText(s) / 2 + size / 2.6f, centerY - ((mPaint.ascent() / 2 + mPaint.descent() / 2)), mPaint)
                    2 -> canvas.drawText(s, centerX - mPaint.measureText(s) / 2, centerY - ((mPaint.ascent() / 2 + mPaint.descent() / 2)) + size / 2.6f, mPaint)
                    3 -> canvas.drawText(s, centerX - mPaint.measureText(s) / 2 - size / 2.6f, centerY - ((mPaint.ascent() / 2 + mPaint.descent() / 2)), mPaint)
                }
            }
        }
        canvas.restore()
    }

    /**
     * Always returns true, so this view consumes every event it is given, including ones outside
     * the disc.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //按下
                downPosition.x = event.x
                downPosition.y = event.y
                isTouched = true
                // The disc jumps to the finger, so drag offsets are measured from where the touch
                // began, not from the resting centre.
                centerX = downPosition.x
                centerY = downPosition.y
                circleX = centerX
                circleY = centerY
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                //移动
                //判断范围
                val x = event.x
                val y = event.y
                circleX = x
                circleY = y
                // Each axis is clamped on its own, so the knob can reach the corners of a square
                // of side size around the centre; size is an Int and size / 2 is integer division,
                // so with size 121 the limit is 60 px.
                if (x < centerX - size / 2) {
                    circleX = centerX - size / 2
                }
                if (circleX > centerX + size / 2) {
                    circleX = centerX + size / 2
                }

                if (y < centerY - size / 2) {
                    circleY = centerY - size / 2
                }

                if (circleY > centerY + size / 2) {
                    circleY = centerY + size / 2
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //抬起
                isTouched = false
                // Using defCenterX/defCenterY rather than downPosition puts the joystick back at
                // its layout position.
                centerX = defCenterX
                centerY = defCenterY

                circleX = centerX
                circleY = centerY
                invalidate()
            }
        }
        return true
    }


    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            drawBg(it)

            drawCircle(it)

            drawDirectionText(it)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // (right - left) / 2 is integer division before the float offset is added, so a width of
        // 201 gives a centre of 100.
        centerX = (right - left) / 2 + centerOffsetX
        defCenterX = centerX
        centerY = (bottom - top) / 2 + centerOffsetY
        defCenterY = centerY
        circleX = centerX
        circleY = centerY
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * The argument order matches the index layout of directionText, and one invalidate redraws all
     * four labels.
     */
    fun setDirectionText(top: String, right: String, bottom: String, left: String) {
        directionText[0] = top
        directionText[1] = right
        directionText[2] = bottom
        directionText[3] = left
        invalidate()
    }

    /**
     * Declared after the other members but set up at construction, before any touch event can read
     * it.
     */
    private val downPosition = PointF()

}
