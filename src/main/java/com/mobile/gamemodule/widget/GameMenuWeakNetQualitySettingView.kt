/*
 * A two-option toggle for weak-network quality that reports taps but never changes its own
 * selection. updateConfigUI sets which option is selected and whether both are enabled. select
 * passes a tap to onTypeClick only when changes are allowed and the tapped option is not already
 * selected. To show the new state, the caller must call updateConfigUI again.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R

/**
 * 弱网画质：画质优先或流畅优先；锁定或云游戏不支持时不能切换
 */
class GameMenuWeakNetQualitySettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onTypeClick: ((Boolean) -> Unit)? = null
    /**
     * Stays false until updateConfigUI runs, so taps before the first update are ignored.
     */
    private var changeable = false

    init {
        View.inflate(context, R.layout.game_view_game_menu_weak_net_quality, this)
        findViewById<RadiusTextView>(R.id.game_menu_basic_weak_net_quality_pic).setOnClickListener { select(false) }
        findViewById<RadiusTextView>(R.id.game_menu_basic_weak_net_quality_smooth).setOnClickListener { select(true) }
    }

    /**
     * @param useLowQuality 流畅优先
     * @param locked 已保存的选择不可更改
     * @param canUpdate 云游戏支持切换
     */
    fun updateConfigUI(useLowQuality: Boolean, locked: Boolean, canUpdate: Boolean) {
        changeable = !locked && canUpdate
        val pic = findViewById<RadiusTextView>(R.id.game_menu_basic_weak_net_quality_pic)
        val smooth = findViewById<RadiusTextView>(R.id.game_menu_basic_weak_net_quality_smooth)
        pic.isSelected = !useLowQuality
        smooth.isSelected = useLowQuality
        pic.isEnabled = changeable
        smooth.isEnabled = changeable
    }

    fun setOnTypeClick(callback: (Boolean) -> Unit) {
        onTypeClick = callback
    }

    fun setOnQuestionClick(callback: () -> Unit) {
        findViewById<ImageView>(R.id.game_menu_basic_weak_net_quality_question).setOnClickListener { callback() }
    }

    private fun select(useLowQuality: Boolean) {
        val smooth = findViewById<RadiusTextView>(R.id.game_menu_basic_weak_net_quality_smooth)
        // The current choice is read from the smooth view's selected flag: tapping smooth while it
        // is already selected does nothing.
        if (changeable && smooth.isSelected != useLowQuality) onTypeClick?.invoke(useLowQuality)
    }
}
