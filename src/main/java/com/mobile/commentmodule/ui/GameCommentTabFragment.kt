/*
 * Hosts a game's comment list as two child fragments under a sort tab bar, with a header view for
 * the current user's own comment. Unless the tab runs inside the game introduction page, the first
 * child lists the latest comments and the second the popular ones. In introduction mode only the
 * first child exists, and tab clicks are posted as events instead of switching fragments. The
 * first child reports each loaded page back through loadHeaderData, which fills the title count
 * and, on page 0, the own-comment header. Publish and delete results arrive through
 * onActivityResult, and like and login changes arrive through EventBus.
 */
package com.mobile.commentmodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.UpdateSuccessEvent
import comment.model.CommentLikeResult
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.formatCount
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.commentmodule.R
import com.mobile.commentmodule.contract.CommentListContract
import com.mobile.commentmodule.databinding.FragmentCommentTabBinding
import com.mobile.commentmodule.presenter.CommentListPresenter
import com.mobile.commentmodule.widget.GameCommentView
import com.mobile.commentmodule.widget.MineCommentView
import com.mobile.commonmodule.entity.CommentDrafts
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameCommentTabFragment : BaseFragment(), CommentListContract.View {

    /**
     * Falls back to 1 when the fragment has no arguments.
     */
    private val from by lazy { arguments?.getInt("from") ?: 1 }
    /**
     * Index into fragments of the child currently shown; selectTab reads it to know which child to
     * hide.
     */
    private var curPosition = 0

    //游戏id,用于加载数据
    private val gameId: Int by lazy { arguments?.getString("team_game_hall_id").toIntOrDefault() }
    /**
     * The user's own comment as last passed to updateMineComment; the delete, like and reply
     * actions in initListener act on this value.
     */
    internal var commentInfo: GameComment.CommentContent? = null

    var binding: FragmentCommentTabBinding? = null

    //游戏介绍页加载评论tab
    private val inIntroduce: Boolean by lazy {
        arguments?.getBoolean("action") ?: false
    }

    /**
     * Builds one child in introduction mode and two otherwise, so index 1 exists only when
     * inIntroduce is false.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            GameCommentFragment.newInstance(gameId, from, 1, inIntroduce).apply {
                // Only the first child refreshes the header, and only when page is 0, so loading
                // later pages does not overwrite the own-comment view.
                dataRequestedCallback = { info, page -> loadHeaderData(info, page == 0) }
                commentDeletedCallback = this@GameCommentTabFragment::updateMineComment
            }.let {
                add(it)
            }

            if (inIntroduce.not()) {
                GameCommentFragment.newInstance(gameId, from, 2).apply {
                    commentDeletedCallback = this@GameCommentTabFragment::updateMineComment
                }.let {
                    add(it)
                }
            }
        }
    }

    val mPresenter = CommentListPresenter()

    companion object {
        /**
         * rid:游戏id
         * action:是否在游戏介绍页
         */
        fun newInstance(rid: String, from: Int, action: Boolean = false): GameCommentTabFragment =
                GameCommentTabFragment().apply {
                    arguments = Bundle().apply {
                        putString("team_game_hall_id", rid)
                        putInt("from", from)
                        putBoolean("action", action)
                    }
                }
    }

    /**
     * A List is fed to the first child and shows the "more" link only when non-empty; an Int is
     * treated as a tab position. Both are ignored while the fragment is not added.
     */
    override fun <T> setData(data: T) {
        if (this.isAdded) {
            if (data is List<*>) {
                @Suppress("UNCHECKED_CAST")
                (fragments[0] as? GameCommentFragment)?.addDataFromIntroduce(data as List<GameComment.CommentContent>)
                binding?.apply {
                    tvCommentListMore.setVisibleReturn(data.isNotEmpty())
                }

            }

            if (data is Int) {
                binding?.tabComment?.updateTabSelection(data)
                selectTab(data)
            }
        }
    }

    /**
     * Removes the comment from every child list so the latest and popular tabs stay consistent.
     */
    override fun deleteComment(comment: GameComment.CommentContent) {
        fragments.forEach {
            (it as? GameCommentFragment)?.deleteComment(comment)
        }
    }

    override fun updateHeaderComment(nextComment: GameComment.CommentContent?) {
        updateMineComment(nextComment)
    }

    override fun getLayoutId(): Int = R.layout.fragment_comment_tab

    override fun onDeleteSuccess() {
        ToastHelper.showSuccessToast(getString(R.string.comment_delete_toast_success))
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = FragmentCommentTabBinding.bind(rootView)
        mPresenter.init(this)
        // Registered here and unregistered in onDestroyView, so the subscribers below only run
        // while the view exists.
        EventBus.getDefault().register(this)

        // initUI runs before initListener, so the child fragments and header view are in place
        // before any click handlers are attached.
        initUI()

        initListener()
    }

    private fun initFragment() {
        val titles = arrayOf(
                getString(R.string.tab_comment_latest),
                getString(R.string.tab_comment_popular)
        )

        // The first child starts visible and the second is added hidden, matching curPosition 0.
        curPosition = 0
        childFragmentManager.beginTransaction().apply {
            add(R.id.fra_container, fragments[0])
            show(fragments[0])

            if (inIntroduce.not()) {
                add(R.id.fra_container, fragments[1])
                hide(fragments[1])
            }
            commit()
        }

        binding?.tabComment?.addNewTab(titles[0])
        binding?.tabComment?.addNewTab(titles[1])
        // In introduction mode the tab bar cannot be switched by the user.
        binding?.tabComment?.canSelectTab = inIntroduce.not()

        binding?.tabComment?.setOnTabSelectListener(object : CustomOnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectTab(position)
            }
        })
    }

    private fun initListener() {
        binding?.viewCommentTabMine?.mListener = (object : MineCommentView.OnChildClickListener {
            override fun onDisplayDeleteClick() {
                commentInfo?.let {
                    // -1 is passed as the list index because this comment comes from the header
                    // view, not from a list row.
                    mPresenter.deleteComment(it, -1, from)
                }
            }

            override fun onDisplayLikeClick() {
                val isLike = binding?.viewCommentTabMine?.findViewById<GameCommentView>(R.id.view_comment_mine)?.isLike()
                        ?: false
                // Only unliked comments trigger a request; tapping an already liked comment does
                // nothing here.
                if (!isLike) {
                    activity?.apply {
                        // The like request runs inside the callback, after the real-name check
                        // passes.
                        ServiceRegistry.mForumService.likeCheckRealName(this@apply) {
                            commentInfo?.let {
                                mPresenter.likeComment(it)
                            }
                        }
                    }
                }
            }

            override fun onDisplayReplyClick() {
                commentInfo?.let {
                    Navigator.getInstance().getCommentNavigator().openCommentDetail(activity!!, it.id ?: "")
                }
            }

            // Reopens the publish screen with the saved draft text prefilled.
            override fun onEditingClick(info: CommentDrafts) {
                toPublish(info.content)
            }

            override fun onPublishClick() {
                toPublish()
            }

        })

        binding?.tvCommentTabTitleMineOther?.setClickListener {
            Navigator.getInstance().getCommentNavigator().openMyComment(gameId.toString(), from)
        }

        binding?.viewCommentTabMine?.findViewById<GameCommentView>(R.id.view_comment_mine)?.setClickListener {
            commentInfo?.let {
                Navigator.getInstance().getCommentNavigator().openCommentDetail(activity!!, it.id ?: "")
            }
        }

        binding?.tvCommentListMore?.setClickListener {
            // Posts the clicked view under the tag "comment_list_more" so a subscriber elsewhere
            // can handle "show more".
            EventBus.getDefault().post(it, "comment_list_more")
        }
    }

    private fun initUI() {
        // Removes any child fragments still attached to childFragmentManager, for example after
        // the fragment is recreated, before initFragment adds fresh ones.
        resetAllFragment()

        // The own-comment view loads its data only outside introduction mode; inside it, the
        // "more" link is shown instead.
        if (inIntroduce.not()) {
            binding?.viewCommentTabMine?.loadData(gameId.toString())
        } else {
            binding?.tvCommentListMore?.setVisibleReturn(true)
        }
        initFragment()
    }

    @SuppressLint("SetTextI18n")
    internal fun loadHeaderData(info: GameComment, requestHeader: Boolean) {
        mCallback?.call(info)
        // Builds the title, appending the formatted count in full-width parentheses unless it
        // formats to "0"; for example, if num formats to "12", the title becomes "玩家评论（12）".
        StringBuilder().apply {
            append("玩家评论")
            val numStr = info.num.formatCount()
            if (numStr != "0") {
                append("（${numStr}）")
            }
        }.toString().let {
            binding?.tvCommentTabTitleMineOther?.text = it
        }

        if (requestHeader) {
            updateMineComment(info.mineComment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores cancelled results and results with no data; request code 8 is handled as a
        // publish result and 16 as a delete result.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8 -> {
                    onPublishResult(data)
                }

                16 -> {
                    onDeleteResult(data)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered in onDestroyView rather than onDestroy, matching the view-bound
        // subscribers.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    @Subscriber(tag = "comment_like_state")
    fun onLikeStateChanged(info: CommentLikeResult) {
        if (this.isAdded) {
            val id = binding?.viewCommentTabMine?.commentInfo?.id
            // Updates only when the event's comment is the one shown in the header; a missing
            // lightNum counts as 0.
            if (id == info.commentId) {
                binding?.viewCommentTabMine?.updateLike(info.lightNum ?: 0, info.isLit(), info.isOfficialLiked())
            }
        }
    }

    /**
     * Reloads the avatar in the header after the login update event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: UpdateSuccessEvent) {
        if (this.isAdded) {
            binding?.viewCommentTabMine?.loadAvatar()
        }
    }


    private fun onDeleteResult(data: Intent) {
        val content = data.getParcelableExtra<GameComment.CommentContent?>("param")
        // The "extra" comment replaces the header comment, and the "param" comment is then removed
        // from the child lists.
        updateMineComment(data.getParcelableExtra("extra"))
        content?.let {
            deleteComment(it)
        }
    }

    private fun onPublishResult(data: Intent) {
        // The header is updated from "param" only when the "action" flag is false; the own-comment
        // view is reloaded either way.
        if (data.getBooleanExtra("action", false).not()) {
            updateMineComment(data.getParcelableExtra("param"))
        }
        binding?.viewCommentTabMine?.loadData(gameId.toString())
    }


    private fun selectTab(position: Int) {
        // In introduction mode fragments holds only one child, so the position is posted under
        // "game_comment_tab" instead of switching by index.
        if (inIntroduce) {
            EventBusUtils.postEventWithData("game_comment_tab", position)
        } else {
            // Example: curPosition 0 and position 1 hides fragments[0], shows fragments[1] and
            // sets curPosition to 1. Reselecting the same tab commits nothing.
            if (curPosition != position) {
                childFragmentManager.beginTransaction()
                        .hide(fragments[curPosition])
                        .show(fragments[position])
                        .commit()
            }
            curPosition = position
        }
    }

    private fun toPublish(content: String? = null) {
        // Opens the publish screen only after the login check passes; content is null for a new
        // comment and the draft text when editing.
        CommonLoginCheckUtils.checkLogin(activity!!) {
            Navigator.getInstance().getCommentNavigator().openCommentPublish(gameId.toString(), activity!!, from, content, inIntroduce)
        }
    }


    /**
     * Shared by the header refresh, the child delete callbacks and the activity results. It does
     * nothing when the fragment is detached.
     */
    internal fun updateMineComment(content: GameComment.CommentContent?) {
        if (this.isAdded.not()) return
        commentInfo = content

        binding?.viewCommentTabMine?.refreshCommentData(content, false)
        // The "see other comments" title shows only for a non-null comment whose hasMore() is
        // true.
        binding?.tvCommentTabTitleMineOther?.setVisibleReturn(
                if (content == null) false else content.hasMore()
        )
    }

    /**
     * Removes every added child fragment in a single transaction.
     */
    fun resetAllFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val allFragments = childFragmentManager.fragments
        allFragments.forEach {
            if (it != null && it.isAdded) {
                transaction.remove(it)
            }
        }

        // Committed allowing state loss, so the transaction is not rejected if it runs after the
        // state has been saved.
        transaction.commitAllowingStateLoss()
    }

}
