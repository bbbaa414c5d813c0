/*
 * Shows a bottom-sheet dialog that shares a web link through the Umeng share SDK to WeChat,
 * Moments, QQ or Qzone, and lists friends that the link can be sent to directly. Friend pages come
 * from the presenter page by page and return through onGetFriendsList or onGetFailure. When
 * showFriend is true, the dialog becomes visible only once that first reply arrives;
 * mShowRequested, set by show() and cleared on dismiss, stops a late reply from reopening it. The
 * layout is wrapped in a FrameLayout that turns downward drags into a slide-to-dismiss gesture.
 * The list's scroll position decides whether a drag moves the sheet or scrolls the list.
 */
package com.mobile.commonmodule.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonShareFriendsAdapter
import com.mobile.commonmodule.contract.CommonShareFriendsContract
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.CommonShareFriendPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import app.common.api.CommonApiProvider

import io.reactivex.disposables.Disposable

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * description: 分享到朋友
 */
class SimpleShareFriendsDialog(context: Context) : BaseAlertDialog(context),
    CommonShareFriendsContract.View {

    private val mAdapter = CommonShareFriendsAdapter()
    private var mDisposable: Disposable? = null
    /**
     * True from show() until the dialog is dismissed; the response handlers only make the dialog
     * visible while this is set.
     */
    private var mShowRequested = false
    /**
     * Page index sent to the presenter: show() resets it to 0 and each load-more pre-increments
     * it.
     */
    private var mPage = 0
    private var isSimpleStyle = false
    /**
     * When set, later successful responses keep the custom empty text instead of restoring the
     * default title and subtitle.
     */
    var customEmptyTip = false

    /**
     * The implementer sends the share to the given friend and must invoke the callback with the
     * outcome and that friend's uid, so a failed invite can be rolled back.
     */
    interface OnShareActionCallback {
        fun onShare(user: LoginUserInfoEntity, callback: (result: Boolean, uid: String) -> Unit)
    }

    /**
     * Created on first use and bound to this dialog as its view, so replies come back to
     * onGetFriendsList and onGetFailure.
     */
    private val presenter by lazy { CommonShareFriendPresenter().apply { init(this@SimpleShareFriendsDialog) } }

    /**
     * Together with source, identifies the share-task report sent when a share starts; if either
     * is empty, nothing is reported.
     */
    var id = ""
    /**
     * Decides whether show() fetches the friend list first or shows only the platform buttons
     * right away.
     */
    var showFriend = true
    var source = ""
    var iconUrl = ""
    var shareUrl = ""
    var title = ""
    var content = ""

    var shareActionCallback: OnShareActionCallback? = null
    var shareListener: UMShareListener? = null

    private val emptyView = EmptyView(context)

    init {
        setBottomStyle(true)
        setHeight(dpIntToPx(520))
        width = dpIntToPx(360)
        setCancelable(true)
        initView()
        initListener()
        // Clearing the flag here means any friend-list reply arriving after a dismiss is dropped
        // rather than reopening the dialog.
        onDismissListener = DialogInterface.OnDismissListener {
            mDisposable?.dispose()
            mShowRequested = false
        }
        getMView().findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).autoRefresh()
    }

    /**
     * The first page sends an empty cursor; later pages send the score from the previous reply,
     * e.g. page 0 sends "0" and "", and after a reply with score "s" the next load-more sends "1"
     * and "s".
     */
    private fun getData(page: Int) {
        presenter.getFriendsList(
            "$page",
            "",
            "",
            "",
            if (page == 0) "" else mScore
        )
    }

    private fun initListener() {
        // Each platform button dismisses the dialog first and then shares from the top activity,
        // so the share does not depend on the dialog's window.
        getMView().findViewById<View>(R.id.common_tv_share_wechat).setSingleClickListener {
            dismiss()
            share(SHARE_MEDIA.WEIXIN)
        }
        getMView().findViewById<View>(R.id.common_tv_share_wechat_comment).setSingleClickListener {
            dismiss()
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        // The QQ and Qzone views are looked up as nullable and only get a listener if the layout
        // contains them.
        getMView().findViewById<TextView?>(R.id.common_tv_share_qq)?.setSingleClickListener {
            dismiss()
            share(SHARE_MEDIA.QQ)
        }
        getMView().findViewById<TextView?>(R.id.common_tv_share_qqzone)?.setSingleClickListener {
            dismiss()
            share(SHARE_MEDIA.QZONE)
        }
        // Tapping a row opens that friend's profile, passing an empty uid if the item has none.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.let { it ->
                Navigator.getInstance().getSocialNavigator().toUserPage(it.uid ?: "")
            }
        }
        // mResultCallback is only read inside this click lambda, so it is already initialized when
        // used even though it is declared after the init block.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.common_tv_share_friend_action) {
                mAdapter.data.getOrNull(position)?.let { it ->
                    shareActionCallback?.onShare(
                        LoginUserInfoEntity(
                            uid = it.uid,
                            avatar = it.avatar,
                            nickname = it.title,
                            avatar_box = it.box
                        ), mResultCallback
                    )
                    // The row is marked invited right away, whether or not a callback is set;
                    // onShareResult sets it back to "0" if the callback reports failure for this
                    // uid.
                    it.inviteStatus = "1"
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun initView() {
        val displayMetrics = context.resources.displayMetrics
        // On screens shorter than 520dp, the dialog height is clamped to the screen height and
        // written into the window attributes if the window already exists.
        if (displayMetrics.heightPixels < dpIntToPx(520)) {
            setHeight(displayMetrics.heightPixels)
            mDialog?.window?.let {
                val attributes = it.attributes
                attributes.height = height
                it.attributes = attributes
            }
        }
        emptyView.setEmptyTextColor(ColorUtils.getColor(R.color.color_656b70))
        emptyView.setEmptyStyle(
            text = StringUtils.getString(R.string.social_share_friends_empty_title),
            subText = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
        )
        emptyView.setSubTextSize(15.0f)
        emptyView.setSubTextColor(ColorUtils.getColor(R.color.color_4B75AC))
        // The empty view's subtitle acts as a link that opens the add-friend page through the
        // social service's checkAndRun.
        emptyView.setSubtitleCallback {
            ServiceRegistry.mSocialService.checkAndRun {
                Navigator.getInstance()
                    .getSocialNavigator()
                    .openAddFriend()
            }
        }
        mAdapter.emptyView = emptyView
        getMView().findViewById<RecyclerView>(R.id.common_rcv_share_friend_list)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        getMView().findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout)
            .apply {
                setRefreshHeader(CustomClassicsHeader(context))
                setRefreshFooter(
                    CustomClassicsFooter(context).apply {
                        setNomoreDataMsg(
                            StringUtils.getString(com.mobile.basemodule.R.string.common_refresh_foot_no_more_data)
                        )
                    }
                )
                // Pull-to-refresh is off; only load-more paging is enabled, and it is switched off
                // later once a page comes back empty.
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setOnLoadMoreListener {
                    getData(++mPage)
                }
            }
    }

    /**
     * Stops both loading indicators; passing false turns off load-more, so the footer stops
     * requesting further pages.
     */
    private fun loadDone(loadMore: Boolean) {
        getMView().findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout)
            .apply {
                finishLoadMore()
                finishRefresh()
                setEnableLoadMore(loadMore)
            }
    }

    /**
     * With the list hidden, the height becomes WRAP_CONTENT, so the sheet shrinks to fit the share
     * buttons.
     */
    private fun setShowList(show: Boolean) {
        getMView().findViewById<View>(R.id.common_tv_share_friend_list_title).setVisibleReturn(show)
        getMView().findViewById<View>(R.id.common_srl_share_friend_refreshLayout)
            .setVisibleReturn(show)
        height = if (show) {
            dpIntToPx(520).coerceAtMost(getStatusBarHeight())
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The new height is pushed into the window attributes because the window may already be
        // showing.
        mDialog?.window?.let {
            val attributes = it.attributes
            attributes.height = height
            it.attributes = attributes
        }
    }

    private val mResultCallback: ((result: Boolean, uid: String) -> Unit) = { result, uid ->
        onShareResult(result, uid)
    }

    /**
     * Builds a UMWeb card from shareUrl, title and content. Its thumbnail is iconUrl, or a bundled
     * drawable when iconUrl is empty. Every SDK event is forwarded to shareListener before any
     * handling here.
     */
    private fun share(platform: SHARE_MEDIA) {

        val umeng = object : UMShareListener {
            override fun onCancel(media: SHARE_MEDIA?) {
                shareListener?.onCancel(media)
            }

            override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
                shareListener?.onError(media, e)
                // A null throwable or message shows nothing. A message with this error code gets
                // an install prompt: WeChat for both WeChat targets, QQ for QQ and Qzone. Any
                // other message or platform shows the raw text.
                e?.let {
                    it.message?.let { msg ->
                        if (msg.contains("错误码：2008")) {
                            when (media) {
                                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> ToastHelper.showText(
                                    "您未安装微信，请先安装再操作"
                                )
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> ToastHelper.showText(
                                    "您未安装QQ，请先安装再操作"
                                )
                                else -> ToastHelper.showText(msg)
                            }
                        } else {
                            ToastHelper.showText(msg)
                        }
                    }
                }
            }

            override fun onResult(media: SHARE_MEDIA?) {
                shareListener?.onResult(media)
            }

            override fun onStart(media: SHARE_MEDIA?) {
                shareListener?.onStart(media)
                // The share task is reported when the share starts, not when it succeeds, and the
                // server reply is ignored.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(source)) {
                    CommonApiProvider.getApiService()
                        .doShareTsk(source, id)
                        .compose(RxUtil.rxSchedulerHelper(false))
                        .subscribe(object : ResponseObserver<String>() {
                            override fun onSuccess(response: String?) {
                                // the result is not used
                            }
                        })
                }
            }
        }

        val ac = ActivityUtils.getTopActivity()
        val shareImg: UMImage = if (TextUtils.isEmpty(iconUrl)) {
            UMImage(ac, R.drawable.umeng_socialize_copy)
        } else {
            UMImage(ac, iconUrl)
        }
        val web = UMWeb(shareUrl)
        web.title = title
        web.description = content
        web.setThumb(shareImg)
        ShareAction(ac)
            .setPlatform(platform)
            .setCallback(umeng)
            .withMedia(web)
            .share()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_share_to_friends
    }

    /**
     * The content is placed inside a FrameLayout that overrides dispatchTouchEvent for
     * drag-to-dismiss. It always returns true, so the container claims every gesture. Children
     * still receive events through super, but as ACTION_CANCEL while the sheet is being dragged.
     */
    override fun onCreateView(): View {
        val view = super.onCreateView()
        return object : FrameLayout(context) {
            private val mDownPoint: PointF = PointF()
            private var isMove = false
            private var isTouchTop = false
            private val mRv = view.findViewById<RecyclerView>(R.id.common_rcv_share_friend_list)
            private val mSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

            init {
                addView(view)
            }

            // drags the whole content down and dismisses the dialog when released far enough
            override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
                val layout: View = this
                ev?.run {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            mDownPoint.x = rawX
                            mDownPoint.y = rawY
                            isMove = false
                            // A touch counts as above the list when it lands in the space over it,
                            // assuming the list fills the bottom: in a 1000px container with a
                            // 700px list, a touch at y below 300 counts.
                            isTouchTop = y < height - mRv.height
                        }
                        // No dragging happens until the finger has travelled at least the touch
                        // slop from the down point, measured as straight-line distance.
                        MotionEvent.ACTION_MOVE -> {
                            if (isMove) {
                                if (isTouchTop) {
                                    // Above the list, the offset is the total distance from the
                                    // down point, because that point is not updated here: a down
                                    // at rawY 400 and a move to 460 give translationY 60. Upward
                                    // movement leaves the offset unchanged.
                                    val dy = rawY - mDownPoint.y
                                    if (dy > 0) {
                                        translationY = dy
                                    }
                                    action = MotionEvent.ACTION_CANCEL
                                } else {
                                    // Inside the list, dy is only the change since the previous
                                    // move, because the down point is reset after every move.
                                    val dy = rawY - mDownPoint.y
                                    val childView = mRv.findChildViewUnder(
                                        (mRv.width / 2f), 1f
                                    )
                                    // True only when the child at the list's top edge is adapter
                                    // position 0 with its top at 0, meaning the list is scrolled
                                    // to the very top.
                                    val canScrollUp = childView?.run {
                                        mRv.getChildAdapterPosition(childView) == 0 && top == 0
                                    } ?: false
                                    // Dragging down at the list top moves the sheet, and dragging
                                    // up while the sheet is offset moves it back to no lower than
                                    // 0. In both cases the event is cancelled for the list, so it
                                    // does not scroll at the same time.
                                    if (dy > 0) {
                                        if (canScrollUp) {
                                            translationY = (translationY + dy).coerceAtLeast(0f)
                                            action = MotionEvent.ACTION_CANCEL
                                        }
                                    } else {
                                        if (translationY > 0) {
                                            translationY = (translationY + dy).coerceAtLeast(0f)
                                            action = MotionEvent.ACTION_CANCEL
                                        }
                                    }
                                    mDownPoint.x = rawX
                                    mDownPoint.y = rawY
                                }
                            } else {
                                isMove = sqrt(
                                    abs(mDownPoint.x - rawX).toDouble().pow(2) + abs(mDownPoint.y - rawY).toDouble()
                                        .pow(2)
                                ) >= mSlop
                            }
                        }
                        // On release, an offset beyond 100dp dismisses the dialog; a smaller one
                        // animates back to 0 over 200ms.
                        MotionEvent.ACTION_UP -> {
                            if (translationY > 0) {
                                if (translationY > dpIntToPx(100)) {
                                    dismiss()
                                } else {
                                    ObjectAnimator.ofFloat(layout, "translationY", translationY, 0f).apply {
                                        duration = 200
                                    }.start()
                                }
                            }
                        }
                    }
                }
                super.dispatchTouchEvent(ev)
                return true
            }
        }
    }

    /**
     * Shows the bad-network style, turns off paging, and still makes the dialog visible if show()
     * was requested and it is not yet showing.
     */
    override fun onGetFailure() {
        (mAdapter.emptyView as? EmptyView)?.setBadNetStyle()
        loadDone(false)
        if (!isShowing() && mShowRequested) super.show()
    }

    /**
     * Paging cursor taken from the latest reply and sent with every page after the first.
     */
    private var mScore = ""
    private var mTotalControl = ""
    private var mShareImg = ""
    override fun onGetFriendsList(page: Int, data: CommonShareFriendsResEntity) {
        // When showFriend is true, show() only starts the request. The dialog becomes visible
        // here, once the first response arrives; a reply after a dismiss does not reopen it.
        if (!isShowing()) {
            if (!mShowRequested) return
            super.show()
        }
        // These fields are updated before the status is checked, so they change on every status.
        mTotalControl = data.totalControl ?: ""
        mShareImg = data.shareImg ?: ""
        mScore = data.score ?: ""
        // Status "100" only stops loading and ends paging, leaving the list as it is. Status "3"
        // hides the list and clears its data; in simple style it also dismisses, since that style
        // has no share buttons left to show.
        when (data.status) {
            "100" -> {
                loadDone(false)
            }
            "3" -> {
                if (isSimpleStyle) {
                    dismiss()
                }
                setShowList(false)
                loadDone(false)
                mAdapter.clearData()
            }
            else -> {
                // The default empty texts are restored here because setBadNetStyle may have
                // replaced them after an earlier failure.
                if (!customEmptyTip) {
                    (mAdapter.emptyView as? EmptyView)?.setEmptyStyle(
                        text = StringUtils.getString(R.string.social_share_friends_empty_title),
                        subText = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
                    )
                }
                val list = data.list
                // Load-more stays on only while a page brings items, so an empty or null page ends
                // paging.
                loadDone(list?.isNotEmpty() == true)
                // Page 0 replaces the adapter data, even with a null list; later pages append and
                // skip a null list.
                if (page == 0) {
                    mAdapter.setNewData(list)
                } else {
                    list?.let { mAdapter.addData(it) }
                }
            }
        }
    }

    override fun onShareResult(success: Boolean, uid: String) {
        // On failure, the first item with this uid goes back to "0" and only its row is refreshed;
        // a full refresh runs only if its index cannot be found.
        if (!success) {
            mAdapter.data
                .firstOrNull { it.uid == uid }
                ?.apply {
                    inviteStatus = "0"
                    mAdapter.data.indexOf(this)
                        .let {
                            if (it != -1) {
                                mAdapter.notifyItemChanged(it)
                            } else {
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                }
        } else {
            ToastHelper.show(R.string.common_share_success)
        }
    }

    /**
     * Hides the slogan, all four platform buttons and the divider, leaving only the friend list,
     * and makes status "3" close the dialog.
     */
    fun setSimpleStyle() {
        isSimpleStyle = true
        getMView().run {
            findViewById<View>(R.id.common_tv_share_slogan).setVisibleReturn(false)
            findViewById<View>(R.id.common_tv_share_wechat).setVisibleReturn(false)
            findViewById<View>(R.id.common_tv_share_wechat_comment).setVisibleReturn(false)
            findViewById<View>(R.id.common_tv_share_qq).setVisibleReturn(false)
            findViewById<View>(R.id.common_tv_share_qqzone).setVisibleReturn(false)
            findViewById<View>(R.id.common_v_share_line).setVisibleReturn(false)
        }
    }

    fun setSlogan(text: String) {
        getMView().findViewById<TextView>(R.id.common_tv_share_slogan).run {
            setVisibleReturn(true)
            this.text = text
            // One 16dp by 0.5dp line drawable is drawn on both sides of the slogan. Its bounds
            // must be set because setCompoundDrawables uses the drawable's own bounds.
            ColorDrawable(Color.parseColor("#162229")).apply {
                setBounds(0, 0, dpIntToPx(16), dpFloatToPx(0.5f))
            }.let {
                setCompoundDrawables(it, null, it, null)
            }
        }
    }

    override fun show() {
        // Each show starts again from page 0 with an empty cursor, so the first reply replaces any
        // earlier list.
        mShowRequested = true
        mPage = 0
        // Clears any drag offset left over from a previous drag-to-dismiss.
        getMView().translationY = 0f
        // With the friend list on, the dialog is not shown here; the first reply or failure makes
        // it visible.
        if (showFriend) {
            getData(mPage)
        } else {
            setShowList(false)
            loadDone(false)
            super.show()
        }
    }

    /**
     * Sets the flag so later successful replies keep this text instead of restoring the default
     * empty title.
     */
    fun setCustomEmptyTip(tip: String) {
        customEmptyTip = true
        emptyView.setEmptyText(tip)
    }
}
