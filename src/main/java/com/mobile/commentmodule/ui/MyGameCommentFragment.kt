/*
 * A GameCommentFragment whose list type is 4, built only from fixed arguments.
 */
package com.mobile.commentmodule.ui

import android.os.Bundle

/**
 * 我的游戏评论：评论列表的 type 4
 */
class MyGameCommentFragment : GameCommentFragment() {

    companion object {
        /**
         * Hall id 0, from 1 and action false are hard-wired, and no caller value enters the
         * bundle.
         */
        fun newInstance() = MyGameCommentFragment().apply {
            arguments = Bundle().apply {
                putInt("team_game_hall_id", 0)
                putInt("from", 1)
                putInt("type", 4)
                putBoolean("action", false)
            }
        }
    }
}
