/*
 * Shows a paged list of comments for one game hall id, fetched through CommentListPresenter and
 * drawn by CommentListAdapter. Before loading, CommentConfigUtils dispatches a mode: closed and
 * maintenance modes show an empty list with a maintenance message, and normal mode triggers a
 * refresh. When built with inIntroduce set, paging is off and rows arrive from the host through
 * addDataFromIntroduce instead of the presenter. Event bus subscribers keep likes and deletions
 * made on other screens in sync, and two callbacks hand the first page and the next comment after
 * a delete to the host. The fragment registers with the bus in begin and unregisters in
 * onDestroyView.
 */
package com.mobile.commentmodule.ui

import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.lazyload.LazyLoadable
import app.model.UpdateSuccessEvent
import comment.model.CommentDeleteEvent
import comment.model.CommentLikeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commentmodule.R
import com.mobile.commentmodule.adapter.CommentListAdapter
import com.mobile.commentmodule.contract.CommentListContract
import com.mobile.commentmodule.presenter.CommentListPresenter
import com.mobile.commentmodule.widget.GameCommentView
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

open class GameCommentFragment : BaseListFragment<GameComment.CommentContent>(), CommentListContract.View, LazyLoadable {

    /**
     * Bound to this view in begin, which must run before any fetch, like or delete reaches it.
     */
    internal val mPresenter = CommentListPresenter()

    /**
     * The fallback only applies when arguments is null; a Bundle without the key makes getInt
     * return 0.
     */
    private val from by lazy { arguments?.getInt("from") ?: 1 }

    private val gameId by lazy { arguments?.getInt("team_game_hall_id") ?: 0 }

    /**
     * Selects the empty text in setupEmptyView, is sent with every fetch and delete, and gates the
     * login refresh; the fallback only covers a null Bundle.
     */
    private val type by lazy { arguments?.getInt("type") ?: 1 }
    // 该参数为true 不加载分页,false 时加载分页,该参数默认为false
    private val inIntroduce by lazy { arguments?.getBoolean("action") ?: false }

    /**
     * Receives the comment that should replace a deleted header comment, which may be null.
     */
    var commentDeletedCallback: ((GameComment.CommentContent?) -> Unit)? = null
    /**
     * Called only for a non-null result of page 0, before the rows are set.
     */
    var dataRequestedCallback: ((GameComment, Int) -> Unit)? = null

    /**
     * Closed and maintenance modes clear the list instead of requesting; only normal mode hands
     * off to the base class refresh.
     */
    private fun refresh() {
        CommentConfigUtils.getInstance().dispatchMode(object : CommentConfigUtils.CommentCheckListener {
            override fun closeMode() {
                setData(mutableListOf(), true)
            }

            override fun maintenanceMode() {
                setData(mutableListOf(), true)
            }

            override fun nomalMode() {
                onRefresh()
            }
        })
    }

    /**
     * Gives 40dp in introduce mode and 80dp otherwise; normal mode sets 80dp itself without
     * calling this.
     */
    private fun setEmptyIconMarginTop(emptyView: EmptyView?) {
        if (inIntroduce) {
            emptyView?.iconMarginTop = dpIntToPx(40)
        } else {
            emptyView?.iconMarginTop = dpIntToPx(80)
        }
    }

    private fun setEmptyView(resId: Int) {
        getEmptyView()?.apply {
            setEmptyText(getString(resId))
            setSubTextVisibility(false)
        }
    }

    /**
     * In normal mode types 1 and 2 share one empty text and type 3 has its own; any other type
     * leaves the empty view's style as it was.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {
        CommentConfigUtils.getInstance().dispatchMode(object : CommentConfigUtils.CommentCheckListener {
            override fun closeMode() {
                setEmptyIconMarginTop(emptyView)
                setEmptyView(R.string.comment_maintenance_mode)
            }

            override fun maintenanceMode() {
                setEmptyIconMarginTop(emptyView)
                setEmptyView(R.string.comment_maintenance_mode)
            }

            override fun nomalMode() {
                emptyView?.iconMarginTop = dpIntToPx(80)
                context?.let {
                    when (type) {
                        2, 1 -> emptyView?.setEmptyStyle(it.getString(R.string.comment_game_detail_empty_comment), "")
                        3 -> emptyView?.setEmptyStyle(it.getString(R.string.comment_list_empty), "")
                    }
                }
            }
        })
    }


    /**
     * The keys written here must match the ones the lazy properties read.
     */
    companion object {
        fun newInstance(gameId: Int, from: Int, type: Int, inIntroduce: Boolean = false) =
            GameCommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("team_game_hall_id", gameId)
                    putInt("from", from)
                    putInt("type", type)
                    putBoolean("action", inIntroduce)
                }
            }
    }

    /**
     * Data handed over before the fragment is attached is dropped, not queued.
     */
    fun addDataFromIntroduce(list: List<GameComment.CommentContent>?) {
        if (isAdded) {
            setData(list?.toMutableList(), true)
        }
    }

    /**
     * Pull-to-refresh is always off and load-more only runs outside introduce mode. In introduce
     * mode only the closed and maintenance branches act, clearing the list; normal mode waits for
     * addDataFromIntroduce.
     */
    override fun begin() {
        mPresenter.init(this)
        EventBus.getDefault().register(this)
        // Each row gets 6dp left and 16dp bottom; only position 0 gets a 10dp top, so position 3
        // has a top of 0.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                outRect.set(dpIntToPx(6),
                    if (itemPosition == 0) dpIntToPx(10) else dpIntToPx(0),
                    0, dpIntToPx(16))
            }
        })
        setRefreshEnable(false)
        setLoadMoreEnable(!inIntroduce)
        if (inIntroduce) {
            CommentConfigUtils.getInstance().dispatchMode(object : CommentConfigUtils.CommentCheckListener {
                override fun closeMode() {
                    setData(mutableListOf(), true)
                }

                override fun maintenanceMode() {
                    setData(mutableListOf(), true)
                }

                override fun nomalMode() {
                }
            })
        }
    }


    override fun beginBeforeRequest(): Boolean {
        return false
    }

    /**
     * indexOf relies on CommentContent equality; a result of -1 means the comment is not shown, so
     * nothing is removed.
     */
    override fun deleteComment(comment: GameComment.CommentContent) {
        if (!isAdded) return
        mAdapter.data.indexOf(comment).let { if (it != -1) mAdapter.remove(it) }
    }

    /**
     * The base class runs first; in introduce mode no request is made, so the page only changes
     * via addDataFromIntroduce.
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)
        if (!inIntroduce) {
            mPresenter.getComments(from, gameId, page, type)
        }
    }

    override fun updateHeaderComment(nextComment: GameComment.CommentContent?) {
        commentDeletedCallback?.invoke(nextComment)
    }

    override fun onDeleteSuccess() {
        ToastHelper.showSuccessToast(getString(R.string.comment_delete_toast_success))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun generateAdapter(): BaseQuickAdapter<GameComment.CommentContent, ViewHolder> {
        val adapter = CommentListAdapter(!inIntroduce)
        adapter.run {
            // A missing id is sent to the detail screen as an empty string.
            setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let {
                    activity?.let { activity -> Navigator.getInstance().getCommentNavigator().openCommentDetail(activity, it.id ?: "") }
                }
            }
            setOnItemChildClickListener { _, view, position ->
                adapter.getItem(position)?.let { item ->
                    when (view.id) {
                        R.id.tv_comment_like -> {
                            // Tapping an already-liked comment does nothing; once the real-name
                            // check passes, the adapter marks the row liked before the presenter
                            // request is sent.
                            if (!item.isLike()) {
                                activity?.let {
                                    ServiceRegistry.mForumService.likeCheckRealName(it) {
                                        adapter.like(position)
                                        mPresenter.likeComment(item)
                                    }
                                }
                            }
                        }
                        R.id.tv_comment_report -> {
                            activity?.let {
                                // Reporting runs only after the login check passes.
                                CommonLoginCheckUtils.checkLogin(it) {
                                    Navigator.getInstance().getTeamNavigator().openReport(item.id
                                        ?: "")
                                }
                            }
                        }
                        // type and from go along so the presenter can address the same list it
                        // loaded.
                        R.id.img_comment_delete -> {
                            mPresenter.deleteComment(item, type, from)
                        }

                        // All three reply views open the same detail screen as a row tap.
                        R.id.tv_comment_reply_more, R.id.ll_comment_reply,
                        R.id.tv_comment_reply -> {
                            activity?.let { activity ->
                                Navigator.getInstance().getCommentNavigator().openCommentDetail(activity, item.id ?: "")
                            }

                        }
                    }
                }

            }

        }
        return adapter
    }

    override fun loadData(info: GameComment?, page: Int) {
        if (info != null && page == 0) {
            dataRequestedCallback?.invoke(info, page)
        }
        // A null result reports failure; otherwise the list, possibly null, replaces the rows.
        if (info == null) updateFail() else setData(info.commentList?.toMutableList(), true)
    }

    @Subscriber(tag = "comment_like_state")
    fun onLikeStateChanged(info: CommentLikeResult) {
        if (!isAdded) return
        // The probe carries only the id, so finding the row depends on CommentContent equality
        // matching by id.
        mAdapter.data.indexOf(GameComment.CommentContent(id = info.commentId)).let {
            if (it == -1) return
            val comment = mAdapter.data[it] as GameComment.CommentContent
            comment.apply {
                likeNum = info.lightNum
                isLight = info.lightStatus
                officialLike = info.officialLike
            }
            // The model is already updated above; the view is refreshed only when the adapter can
            // return a view for that position.
            val commentView = mAdapter.getViewByPosition(it, R.id.view_hello_comment) as? GameCommentView
            commentView?.run {
                updateLike(info.lightNum ?: 0, info.isLit())
                updateOfficialLike(info.isOfficialLiked())

            }
        }
    }

    @Subscriber(tag = "comment_delete_state")
    fun onCommentDeletedEvent(info: CommentDeleteEvent) {
        // Removes the row first, then passes the next comment to the host callback.
        deleteComment(info.deletedComment)
        updateHeaderComment(info.nextComment)
    }

    /**
     * Introduce mode skips this, since its rows come from the host.
     */
    override fun onLazyLoad() {
        if (!inIntroduce) {
            refresh()
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: UpdateSuccessEvent) {
        // Only type 1 lists reload after login, and only while attached; the event is handled on
        // the main thread.
        if (isAdded && type == 1) {
            refresh()
        }
    }

}
