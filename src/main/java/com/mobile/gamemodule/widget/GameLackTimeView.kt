package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.databinding.GameViewLackOfTimeBinding

/**
 * The remaining-time tip at the top of the playing screen: a line of text that hides by itself,
 * with the buttons to add time or open VIP.
 */
class GameLackTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = GameViewLackOfTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private val hideRunnable = Runnable { visibility = GONE }

    init {
        visibility = GONE
        binding.gameIvLackClose.setOnClickListener { hide() }
        binding.gameTvLackAdd.setOnClickListener { Navigator.instance.commonNavigator.jumpToPurchase() }
        binding.gameTvLackOpenVip.setOnClickListener { Navigator.instance.commonNavigator.openVip() }
    }

    /**
     * Shows [tip]; a [isLongShow] tip stays 10 s, others 5 s. [textSize] in sp, 0 keeps the default.
     * [showAdd]: the add-time button (not for a team member), [showClose]: the close icon,
     * [multiLine]: the text wraps instead of staying on one line.
     */
    fun setData(tip: String, isLongShow: Boolean, textSize: Int, showAdd: Boolean, showClose: Boolean, multiLine: Boolean) {
        if (tip.isEmpty()) return
        binding.gameTvLackTitle.text = tip
        if (textSize > 0) binding.gameTvLackTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        binding.gameTvLackTitle.isSingleLine = !multiLine
        binding.gameTvLackAdd.setVisibleReturn(showAdd)
        binding.gameIvLackClose.setVisibleReturn(showClose)
        visibility = VISIBLE
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, if (isLongShow) 10_000L else 5_000L)
    }

    /** The open-VIP button, with [text] as its label when given. */
    fun showOpenVip(show: Boolean, text: String = "") {
        binding.gameTvLackOpenVip.setVisibleReturn(show)
        if (text.isNotEmpty()) binding.gameTvLackOpenVip.text = text
    }

    fun hide() {
        removeCallbacks(hideRunnable)
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
