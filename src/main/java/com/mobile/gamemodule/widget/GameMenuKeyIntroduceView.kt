package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 游戏菜单里的按键介绍页，菜单布局的一格。
 */
class GameMenuKeyIntroduceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
