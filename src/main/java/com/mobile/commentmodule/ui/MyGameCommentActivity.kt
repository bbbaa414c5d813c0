/*
 * The same screen as MyCommentActivity with its own title, but its fragment uses neither the
 * gameId nor the from extra.
 */
package com.mobile.commentmodule.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.commentmodule.R

/**
 * 我的游戏评论
 */
@Route(path = "/comment/my_game_comment")
class MyGameCommentActivity : MyCommentActivity() {

    override fun getTitleRes(): Int = R.string.comment_my_game_comment_title

    /**
     * The fragment comes with fixed arguments, so route values do not reach it.
     */
    override fun createFragment(): Fragment = MyGameCommentFragment.newInstance()
}
