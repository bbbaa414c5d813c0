/*
 * Hosts one comment-list fragment under a title bar with a back icon. In init, ARouter fills
 * gameId and from from the route extras, and only then is the fragment built from them. Subclasses
 * change only the title and the fragment, through getTitleRes and createFragment.
 */
package com.mobile.commentmodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commentmodule.R
import com.mobile.commentmodule.databinding.ActivityMyCommentBinding

/**
 * 我的评论：一个游戏下自己发的评论
 */
@Route(path = "/comment/my_comment")
open class MyCommentActivity : BaseActivity() {

    @Autowired(name = "game_item_id")
    @JvmField
    var gameId: String = ""

    @Autowired(name = "from")
    @JvmField
    var from: Int = 1

    var binding: ActivityMyCommentBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_my_comment

    override fun init(savedInstanceState: Bundle?) {
        // Must run before createFragment, which reads gameId and from. The generated injector
        // keeps each field's default when its key is absent.
        ARouter.getInstance().inject(this)
        // Binds the layout from getLayoutId as the first child of the content frame, instead of
        // inflating it a second time.
        binding = ActivityMyCommentBinding.bind((findViewById<ViewGroup>(android.R.id.content) as ViewGroup).getChildAt(0))
        binding?.tvMyCommentTitle?.setCenterTitle(getString(getTitleRes()))
        binding?.tvMyCommentTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                onBackPressed()
            }
        })
        // commitAllowingStateLoss lets the replace go through even after the activity's state was
        // saved, but the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fra_my_comment, createFragment())
            .commitAllowingStateLoss()
    }

    protected open fun getTitleRes(): Int = R.string.comment_my_comment_title

    /**
     * A gameId that is not a whole number, including the empty default, becomes 0: "42" gives 42,
     * but "12a" gives 0.
     */
    protected open fun createFragment(): Fragment =
        GameCommentFragment.newInstance(gameId.toIntOrNull() ?: 0, from, 3)
}
