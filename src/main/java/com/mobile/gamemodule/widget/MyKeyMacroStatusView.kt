/*
 * A ConstraintLayout that shows one of four states (loading, error, empty, other) taken from a
 * MyKeyMacrosStatusEntity. Callers either pass an entity to setData or change the held entity's
 * state through the set*Style methods. Both paths end in updateStyle, which writes the title,
 * subtitle and action text, then sets visibility, the icon's top margin and the icon image for
 * that state. The action button passes the current entity to actionCallback.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setSafeClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosStatusEntity

/**
 * 按键宏我的宏状态使用到的 View
 */
class MyKeyMacroStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<MyKeyMacrosStatusEntity> {

    /**
     * inflate with a non-null root attaches the layout to this view and returns that root, so
     * mView is this view itself.
     */
    private lateinit var mView: View
    /**
     * Set only in the loading branch and kept so the next updateStyle can stop the spinner before
     * drawing another state.
     */
    private var animationDrawable: AnimationDrawable? = null
    var entity: MyKeyMacrosStatusEntity? = null
    /**
     * Receives the entity held at click time, which is null if setData was never called or was
     * given null.
     */
    var actionCallback: ((MyKeyMacrosStatusEntity?) -> Unit)? = null

    init {
        mView = LayoutInflater.from(context)
            .inflate(
                R.layout.game_item_my_key_macros_status,
                this
            )
        // Inflation has to run first, because initListener looks up the action button among the
        // inflated children.
        initView()
        initData()
        initListener()
    }

    /**
     * 空数据
     */
    fun setEmptyStyle(showTip: Boolean = true) {
        // With no entity the state change is skipped and updateStyle returns at once, so the view
        // stays as it was.
        entity?.showEmptyState()
        updateStyle(showTip)
    }

    /**
     * 错误数据
     */
    fun setErrorStyle(showTip: Boolean = true) {
        entity?.showErrorState()
        updateStyle(showTip)
    }

    /**
     * 加载中数据
     */
    fun setLoadingStyle(showTip: Boolean = true) {
        entity?.showLoadingState()
        updateStyle(showTip)
    }

    fun setOtherEmptyStyle(showTip: Boolean = true) {
        entity?.showOtherState()
        updateStyle(showTip)
    }

    override fun initView() {}

    /**
     * 设置数据
     */
    override fun setData(entity: MyKeyMacrosStatusEntity?) {
        this.entity = entity
        // The tip is always shown here, because showTip takes its default value of true.
        updateStyle()
    }

    override fun initData() {}

    override fun initListener() {
        findViewById<RadiusTextView>(R.id.game_iv_key_macros_my_status_action)
            .setSafeClick {
                this.actionCallback?.invoke(this.entity)
            }
    }

    /**
     * 根据状态更新界面
     */
    fun updateStyle(showTip: Boolean = true) {
        // A null entity leaves every child exactly as it was last drawn.
        val entity = this.entity ?: return
        animationDrawable?.stop()
        mView.findViewById<View>(R.id.game_i_key_macros_my_status_tip)
            .setVisibleReturn(showTip)
        mView.findViewById<TextView>(R.id.game_iv_key_macros_my_status_title).text =
            entity.titlle
        mView.findViewById<TextView>(R.id.game_iv_key_macros_my_status_subtitle).text =
            entity.subtitle
        mView.findViewById<RadiusTextView>(R.id.game_iv_key_macros_my_status_action).text =
            entity.action

        // An entity that matches none of the four checks only gets its texts and tip updated. Its
        // icon, margin and visibility stay as the previous state left them.
        if (entity.isTypeLoading()) {
            // The loading state puts the icon 40dp from the top, while the other states use 20dp.
            // It also hides the action and subtitle, so only the title and spinner show.
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_icon)
                .marginTop(dpIntToPx(40))
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_action).setVisibleReturn(false)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_subtitle).setVisibleReturn(false)
            mView.findViewById<ImageView>(R.id.game_iv_key_macros_my_status_icon)
                ?.run {
                    // The image is cleared so only the animated background shows. The cast
                    // requires common_wait_loading to inflate as an AnimationDrawable, or it
                    // throws.
                    setImageDrawable(null)
                    setBackgroundResource(com.mobile.basemodule.R.drawable.common_wait_loading)
                    animationDrawable = background as AnimationDrawable
                    animationDrawable?.start()
                }
        } else if (entity.isTypeError()) {
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_icon)
                .marginTop(dpIntToPx(20))
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_action).setVisibleReturn(true)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_subtitle).setVisibleReturn(true)
            mView.findViewById<ImageView>(R.id.game_iv_key_macros_my_status_icon)?.run {
                // This removes any loading background left over, so it cannot show behind the
                // static icon.
                setBackgroundResource(0)
                setImageResource(com.mobile.basemodule.R.mipmap.common_ic_badnet)
            }
        } else if (entity.isTypeEmpty()) {
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_action).setVisibleReturn(true)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_subtitle).setVisibleReturn(true)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_icon)
                .marginTop(dpIntToPx(20))
            mView.findViewById<ImageView>(R.id.game_iv_key_macros_my_status_icon)?.run {
                setBackgroundResource(0)
                setImageResource(com.mobile.basemodule.R.mipmap.common_ic_empty)
            }
        } else if (entity.isTypeOther()) {
            // The other state reuses the empty icon but hides the action and subtitle, as the
            // loading state does.
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_action).setVisibleReturn(false)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_subtitle).setVisibleReturn(false)
            mView.findViewById<View>(R.id.game_iv_key_macros_my_status_icon).marginTop(
                dpIntToPx(20)
            )
            mView.findViewById<ImageView>(R.id.game_iv_key_macros_my_status_icon)?.run {
                setBackgroundResource(0)
                setImageResource(com.mobile.basemodule.R.mipmap.common_ic_empty)
            }
        }
    }

}
