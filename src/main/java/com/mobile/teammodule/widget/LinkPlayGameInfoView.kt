/*
 * Shows a game card with an icon, a title, a tinted tip arrow and a tag image, styled in one of
 * two palettes chosen by whether the game is a high game. `setData` stores the game id and applies
 * all styling, and a debounced click on the whole view later passes that stored id to the
 * listener. `setVisibility` is overridden so that real changes fade over 200 ms and every call is
 * reported to the listener.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.teammodule.R

class LinkPlayGameInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * `action` receives the gid from the latest `setData`, which is null before the first call,
     * and `onVisibilityChanged` fires on every `setVisibility` call, even when nothing changed.
     */
    interface LinkPlayGameInfoViewListener{
        fun action(gid:String?)
        fun onVisibilityChanged(visibility:Int)
    }
    /**
     * The click handler reads this field when the click happens, so a click reports whichever game
     * was bound last.
     */
    var gid:String? = null
    var listener:LinkPlayGameInfoViewListener? = null
    init {
        View.inflate(context, R.layout.team_view_link_game_info, this)
        initListener()
    }

    private fun initListener() {
        // The whole card is the click target, and the debounce drops rapid repeat taps.
        setDebounceClick {
            listener?.action(gid)
        }
    }
    /**
     * Each call reapplies every styled part, so a reused card fully switches between the high and
     * normal palettes.
     */
    fun setData(gid:String?,icon:String?,title:String?,isHighGame:Boolean){
        this.gid = gid

        ImageLoadHelp.Builder().setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setError(ImageLoadHelp.errorRes)
            .setHolder(ImageLoadHelp.holderRes)
            .load(icon,findViewById(R.id.team_iv_link_game_info_icon))
        findViewById<TextView>(R.id.team_iv_link_game_info_title).text=title
        val bgColor = ColorUtils.getColor(if (isHighGame)R.color.color_FAC1A1_10 else R.color.color_14352f)
        val strokeColor = ColorUtils.getColor(if (isHighGame)R.color.color_FAC1A1_20 else R.color.color_00DF69_20)
        (findViewById<RadiusConstraintLayout>(R.id.team_iv_link_game_info_content_root).getDelegate())?.let {
            it.setSolidColor(bgColor)
            it.setStrokeColor(strokeColor)
        }
        // Both branches tint the same arrow drawable and differ only in color.
        val tipArrow = if (isHighGame){
            ResourceUtils.getDrawable(com.mobile.gamemodule.R.mipmap.common_ic_arrow_right).tint(ColorUtils.getColor(com.mobile.gamemodule.R.color.color_FAC1A1))
        }else{
            ResourceUtils.getDrawable(com.mobile.gamemodule.R.mipmap.common_ic_arrow_right).tint(ColorUtils.getColor(com.mobile.gamemodule.R.color.color_2AC975))
        }
        // `setCompoundDrawables` draws with the drawable's own bounds, so the bounds are set here
        // to 5×8 dp.
        tipArrow.setBounds(0,0,5.dpIntToPx(),8.dpIntToPx())
        findViewById<TextView>(R.id.team_iv_link_game_info_tip).setCompoundDrawables(null,null,tipArrow,null)
        findViewById<TextView>(R.id.team_iv_link_game_info_tip).setCompoundDrawablePadding(4.dpIntToPx())
        val color = ColorUtils.getColor(if (isHighGame) R.color.color_FAC1A1 else R.color.color_2AC975)
        findViewById<TextView>(R.id.team_iv_link_game_info_tip).setTextColor(color)
        val tagRes = if (isHighGame) R.mipmap.team_icon_link_high_game else R.mipmap.team_icon_link_normal_game
        findViewById<ImageView>(R.id.team_iv_link_game_info_icon_tag).setImageResource(tagRes)

        setVisibleReturn(true)
    }

    override fun setVisibility(visibility: Int) {
        val isShow = (visibility == View.VISIBLE)
        // fade in or out only when the visibility actually changes
        if (this.visibility!=visibility){
            // Showing fades from alpha 0 to 1 and hiding fades from 1 to 0, so GONE→VISIBLE fades
            // in and VISIBLE→INVISIBLE fades out.
            val animation = AlphaAnimation(if (isShow) 0f else 1f,if (isShow) 1f else 0f).apply {
                duration = 200
            }
            this.startAnimation(animation)
        }
        super.setVisibility(visibility)
        // The listener is notified after the super call, so it observes the new visibility.
        listener?.onVisibilityChanged(visibility)
    }


}
