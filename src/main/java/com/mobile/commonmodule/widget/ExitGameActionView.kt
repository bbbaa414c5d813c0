/*
 * A white, rounded dialog card that asks about leaving a game. It inflates a fixed layout into
 * itself and fills the content text and two action buttons from an ExitGameActionInfoEntity. Taps
 * are reported through two callback properties. Those properties are read only at tap time, so
 * they can be assigned before or after setData. setBottomMsg works on its own: it shows or hides
 * the bottom message group and adds line-break points to the message text.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity

/**
 * 退出游戏视图
 */
class ExitGameActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RadiusConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<ExitGameAdInfoEntity> {

    /**
     * With this view as root, the layout's children are attached to this view. The returned root
     * is this view itself, so every lookup through mView searches the inflated children.
     */
    val mView: View = inflate(context, R.layout.common_view_exit_game_action, this)

    init {
        initView()
        initListener()
    }

    override fun initView() {
        // A clickable view consumes touch events, so taps on the card do not fall through to
        // whatever lies beneath it.
        isClickable = true
        // The white fill and 10dp corner radius are applied only when the delegate is non-null.
        delegate?.apply {
            setFillColor(ColorUtils.getColor(R.color.color_ffffff))
            setCornerRadius(dpIntToPx(10))
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        super.initData()
    }

    override fun setData(bean: ExitGameAdInfoEntity?) {
        super.setData(bean)
    }

    /**
     * 设置底部文本
     */
    fun setBottomMsg(entity: ExitGameAdInfoEntity) {
        // The group's visibility follows hasVipMsg(). The text below is replaced only when vipMsg
        // is non-empty, so a null or empty message leaves the old text in place.
        mView.findViewById<Group>(R.id.common_g_exit_game_action_bottom_root)?.setVisibleReturn(
            entity.hasVipMsg()
        )
        entity.vipMsg?.takeIf { it.isNotEmpty() }?.let {
            val sb = StringBuilder()
            it.forEach { c ->
                val cc = c.toString()
                // 数字和字母后追加零宽空格
                if (StringFormatUtils.isDigitsOnly(cc) || StringFormatUtils.isAlphabetic(cc)) {
                    sb.append(cc + "\u200B")
                } else {
                    sb.append(cc)
                }
            }
            mView.findViewById<RadiusTextView>(R.id.common_iv_exit_game_action_bottom_msg)?.text =
                sb.toString()
        }
    }

    var closeCallback: (() -> Unit)? = null

    /**
     * Receives true from the left button and false from the right button.
     */
    var actionCallback: ((Boolean) -> Unit)? = null

    /**
     * Each call re-registers all click listeners. A null bean sets null texts.
     */
    fun setData(bean: ExitGameActionInfoEntity?, isZennoRio: Boolean = false) {
        mView.findViewById<ImageView>(R.id.common_iv_exit_game_action_close)?.let {
            // The close icon, and so closeCallback, is reachable only when isZennoRio is true.
            it.setVisibleReturn(isZennoRio)
            it.setClickWithDelay {
                closeCallback?.invoke()
            }
        }

        if (isZennoRio) {
            mView.findViewById<TextView>(R.id.common_tv_exit_game_action_content)?.text =
                bean?.content
            mView.findViewById<RadiusTextView>(R.id.common_tv_exit_game_action_left)
                ?.let {
                    it.text = bean?.left
                    it.setClickWithDelay {
                        actionCallback?.invoke(true)
                    }
                }
            mView.findViewById<RadiusTextView>(R.id.common_tv_exit_game_action_right)
                ?.let {
                    it.text = bean?.right
                    it.setClickWithDelay {
                        actionCallback?.invoke(false)
                    }
                }
        } else {
            mView.findViewById<TextView>(R.id.common_tv_exit_game_action_content)?.text =
                bean?.content
            mView.findViewById<RadiusTextView>(R.id.common_tv_exit_game_action_left)
                ?.let {
                    // Only this branch restyles the left button, with grey-toned text on a light
                    // fill. Every other assignment matches the branch above.
                    it.setTextColor(ColorUtils.getColor(R.color.color_b1bdc5))
                    it.text = bean?.left
                    it.delegate.setFillColor(ColorUtils.getColor(R.color.color_eff0f4))
                    it.setClickWithDelay {
                        actionCallback?.invoke(true)
                    }
                }
            mView.findViewById<RadiusTextView>(R.id.common_tv_exit_game_action_right)
                ?.let {
                    it.text = bean?.right
                    it.setClickWithDelay {
                        actionCallback?.invoke(false)
                    }
                }
        }

    }

}
