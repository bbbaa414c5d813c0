/*
 * Centered popup that asks the user to pick a left or right option. Tapping either option card
 * moves the highlight, the left action button only closes the popup, and the right action button
 * closes it and passes the choice to the callback. The selection lives in a shared Ref.BooleanRef,
 * so the caller's starting value sets the first highlight and the final value stays readable after
 * dismissal.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setOnSingleClick
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import kotlin.jvm.internal.Ref

class ChooseAddKeyTypePopup(
    context: Context,
    private val title: String,
    private val leftText: String,
    private val rightText: String,
    private val leftAction: String,
    private val rightAction: String,
    private val chooseLeft: Ref.BooleanRef,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.game_dialog_choose_add_key_type

    override fun onCreate() {
        super.onCreate()
        findViewById<RadiusTextView>(R.id.game_tv_choose_add_key_type_title).text = title
        findViewById<TextView>(R.id.game_tv_choose_add_key_type_left_text).text = leftText
        findViewById<TextView>(R.id.game_tv_choose_add_key_type_right_text).text = rightText

        findViewById<RadiusTextView>(R.id.game_tv_choose_add_key_type_left_action).text = leftAction
        findViewById<RadiusTextView>(R.id.game_tv_choose_add_key_type_right_action).text = rightAction
        // Applies the caller's initial choice before any click, so the first highlight matches
        // chooseLeft.
        updateStyle(chooseLeft, this)

        // Each card click writes the flag and restyles both sides, keeping exactly one side
        // highlighted.
        findViewById<View>(R.id.game_tv_choose_add_key_type_left_bg).setOnSingleClick {
            chooseLeft.element = true
            updateStyle(chooseLeft, this)
        }
        findViewById<View>(R.id.game_tv_choose_add_key_type_right_bg).setOnSingleClick {
            chooseLeft.element = false
            updateStyle(chooseLeft, this)
        }

        findViewById<View>(R.id.game_tv_choose_add_key_type_left_action).setOnSingleClick {
            dismiss()
        }
        // Reports true when the left option is selected and false for the right.
        findViewById<View>(R.id.game_tv_choose_add_key_type_right_action).setOnSingleClick {
            dismiss()
            callback(chooseLeft.element)
        }
    }

    companion object {
        /**
         * Styles the left side with the flag and the right side with its inverse, so the two sides
         * never match.
         */
        private fun updateStyle(chooseLeft: Ref.BooleanRef, context: ChooseAddKeyTypePopup) {
            setStyle(
                chooseLeft.element, context.findViewById(R.id.game_tv_choose_add_key_type_left_bg),
                context.findViewById(R.id.game_tv_choose_add_key_type_left_text),
                context.findViewById(R.id.game_tv_choose_add_key_type_left_icon)
            )
            setStyle(
                !chooseLeft.element, context.findViewById(R.id.game_tv_choose_add_key_type_right_bg),
                context.findViewById(R.id.game_tv_choose_add_key_type_right_text),
                context.findViewById(R.id.game_tv_choose_add_key_type_right_icon)
            )
        }

        private fun setStyle(
            flag: Boolean,
            bg: RadiusTextView,
            text: TextView,
            icon: ImageView
        ) {
            // Rewrites the text with its own current content only to recolor it: green when
            // selected, grey otherwise.
            text.setColoredText(
                text.text.toString(),
                if (flag) ColorUtils.getColor(R.color.color_2AC975) else ColorUtils.getColor(R.color.color_737a7f)
            )
            // Background colors change only when the radius view has a delegate. Selected gets a
            // faint green fill and a green stroke; otherwise the fill is transparent with a
            // translucent white stroke.
            bg.delegate?.run {
                solidColor =
                    ColorUtils.getColor(if (flag) R.color.color_2AC975_10 else R.color.transparent)
                strokeColor =
                    ColorUtils.getColor(if (flag) R.color.color_2AC975 else R.color.transparent_white_20)
            }
            icon.setColorFilter(
                ColorUtils.getColor(if (flag) R.color.color_2AC975 else R.color.color_737a7f),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
