/*
 * A switch built from an inflated layout: a square thumb image, a background view and a text
 * label. select moves the thumb to the end (on) or the start (off), places the label in the
 * remaining space and animates the change. setText stores a label for each state, and select swaps
 * in the stored label when the state changes.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.StrokeTextView
import com.mobile.gamemodule.R

class GamePadSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Labels for the on and off states. Both stay empty until setText fills them.
     */
    private var onStr = ""
    private var offStr = ""

    init {
        View.inflate(context, R.layout.view_game_switch_hide_enable, this)
    }

    /**
     * Invalidates only the thumb image so that it redraws without a new layout pass.
     */
    fun refreshThumb() {
        findViewById<ImageView>(R.id.img_thumb).invalidate()
    }

    /**
     * 选中状态
     */
    fun select(selected: Boolean) {
        // setText reads this flag to decide whether a new label is visible now.
        isSelected = selected
        findViewById<RadiusTextView>(R.id.switch_hide_view_bg).isSelected = selected
        val cst = ConstraintSet().apply { clone(this) }
        // Both children lose every constraint so that no anchors from the previous state survive
        // into the new one.
        cst.clear(R.id.img_thumb)
        cst.clear(R.id.tv_content)

        // A size of 0 means match constraints. Pinned to the top and bottom with a 1:1 ratio, the
        // thumb becomes a square as tall as the switch.
        cst.constrainHeight(R.id.img_thumb, 0)
        cst.constrainWidth(R.id.img_thumb, 0)
        cst.connect(R.id.img_thumb, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cst.connect(R.id.img_thumb, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cst.setDimensionRatio(R.id.img_thumb, "1:1")

        cst.constrainHeight(R.id.tv_content, ConstraintSet.WRAP_CONTENT)
        cst.constrainWidth(R.id.tv_content, ConstraintSet.WRAP_CONTENT)
        cst.connect(R.id.tv_content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cst.connect(R.id.tv_content, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // On puts the thumb at the end with the label between the start and the thumb. Off mirrors
        // this.
        if (selected) {
            cst.connect(R.id.img_thumb, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cst.connect(R.id.tv_content, ConstraintSet.END, R.id.img_thumb, ConstraintSet.START)
            cst.connect(R.id.tv_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // The bias leans the label toward the thumb: with 100px of free space, 0.65 leaves
            // 65px before the label and 35px after it.
            cst.setHorizontalBias(R.id.tv_content, 0.65f)
            findViewById<StrokeTextView>(R.id.tv_content).text = onStr
        } else {
            cst.connect(R.id.img_thumb, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cst.connect(R.id.tv_content, ConstraintSet.START, R.id.img_thumb, ConstraintSet.END)
            cst.connect(R.id.tv_content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cst.setHorizontalBias(R.id.tv_content, 0.35f)
            findViewById<StrokeTextView>(R.id.tv_content).text = offStr
        }
        // This must run before applyTo so that the transition captures the old layout and animates
        // into the new one.
        TransitionManager.beginDelayedTransition(this)
        cst.applyTo(this)
    }

    /**
     * Stores the text for the given state, then shows it only if that state is current.
     */
    fun setText(text: String, isOn: Boolean) {
        if (isOn) {
            onStr = text
        } else offStr = text
        // For example, setText("ON", true) while off only stores the text, and it appears on the
        // next select(true).
        if (isOn == isSelected) findViewById<StrokeTextView>(R.id.tv_content).text = text
    }

    /**
     * The value is read as scaled pixels, so it follows the user's font scale.
     */
    fun setTextSize(sp: Int) {
        findViewById<StrokeTextView>(R.id.tv_content).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }
}
