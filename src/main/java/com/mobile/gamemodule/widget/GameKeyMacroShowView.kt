/*
 * Shows a key-macro name in one inflated text view. setText and setTextSize look that view up by
 * id on each call and do nothing if it is absent.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView
import com.mobile.gamemodule.R

class GameKeyMacroShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it already holds 14 when initView applies it. Changing it later
     * does not resize the text.
     */
    var defaultTextSize: Int = 14


    init {
        inflate(context, R.layout.game_view_key_macro_show, this)
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {
        setTextSize(defaultTextSize)
    }

    fun setText(text: String?) {
        findViewById<ExcludeFontPaddingTextView>(R.id.game_tv_key_macros_key_name)?.apply {
            setText(text)
        }
    }

    fun setTextSize(size: Int) {
        findViewById<ExcludeFontPaddingTextView>(R.id.game_tv_key_macros_key_name)?.apply {
            // The size is in dp, so unlike sp it does not follow the system font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        }
    }
}
