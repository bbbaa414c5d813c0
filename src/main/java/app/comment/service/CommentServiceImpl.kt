/*
 * Hands out comment screens by building a new fragment through each fragment class's newInstance
 * factory on every call, so no instance is cached.
 */
package app.comment.service

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ICommentService
import com.mobile.commentmodule.ui.GameCommentTabFragment
import com.mobile.commentmodule.ui.MyGameCommentFragment

class CommentServiceImpl : ICommentService {
    override fun getMyGameCommentFragment(): BaseFragment {
        return MyGameCommentFragment.newInstance()
    }

    override fun getGameCommentTabFragment(
        id: String,
        from: Int,
        inIntroduce: Boolean,
    ): BaseFragment? {
        // The id, from and inIntroduce values go to the factory unchanged.
        return GameCommentTabFragment.newInstance(id, from, inIntroduce)
    }


}
