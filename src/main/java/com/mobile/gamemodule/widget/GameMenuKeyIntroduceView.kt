/*
 * A key-guide page for the in-game menu that loads the current node's first operate-guide image
 * from GamePlayingManager.gameState once, at construction.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.gamemodule.databinding.GameFragmentGameMenuKeyIntroduceBinding
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 游戏菜单里的按键介绍页，菜单布局的一格：显示当前游戏线路下发的操作指引图。
 */
class GameMenuKeyIntroduceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val binding = GameFragmentGameMenuKeyIntroduceBinding.inflate(LayoutInflater.from(context), this, true)
        // A null anywhere in this chain, or an empty guide list, skips loading.
        GamePlayingManager.gameState.currentNode?.operateGuide?.operateGuideList?.firstOrNull()?.let {
            ImageLoadHelp.Builder().load(it, binding.gameIvGameMenuKeyIntroduce)
        }
    }
}
