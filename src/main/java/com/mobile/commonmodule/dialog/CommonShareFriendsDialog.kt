/*
 * Shows a paged friends list fetched through a presenter and lets the user invite a friend in-app
 * or share a web link to WeChat or QQ. show() does not open the window itself: it requests page 0,
 * and the window opens only when the first list response arrives while mShowRequested is still
 * set. Dismissing clears that flag and stops the timer. Invites are throttled per uid for 60
 * seconds by a companion-level timestamp map that every instance shares; isCounting reads it, and
 * an Rx interval that runs while the window has focus resets expired entries and redraws the list.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.api.CommonApiService
import com.mobile.commonmodule.contract.CommonShareFriendsContract
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.service.UserInfoService
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonShareFriendsAdapter
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.presenter.CommonShareFriendPresenter
import com.mobile.commonmodule.utils.DialogHelper
import com.mobile.commonmodule.utils.FloatBallUtils
import com.mobile.commonmodule.utils.ShareStatistics
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.getScreenHeight
import com.mobile.commonmodule.utils.setViewVisible
import com.mobile.commonmodule.utils.singleClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 分享给好友Dialog
 */
class CommonShareFriendsDialog(
    context: Context,
    val huid: String,
    val gid: String,
    val rid: String
) : BaseAlertDialog(context), CommonShareFriendsContract.View {

    companion object {

        /**
         * Maps a friend uid to the System.currentTimeMillis() of its last invite. It lives in the
         * companion so a cooldown survives closing and reopening the dialog. The timer sets
         * expired entries to 0 instead of removing them, and a failed invite removes its entry.
         */
        val mInviteMillis = HashMap<String, Long>()

    }

    private val mAdapter: CommonShareFriendsAdapter =
        CommonShareFriendsAdapter().apply {
            // The predicate is true while the uid still has cooldown left, for example when
            // isCounting returns 45.
            himPredicate = { isCounting(it) > 0L }
        }

    override fun getLayoutRes(): Int = R.layout.common_dialog_share_with_friends

    /**
     * super.show() is deliberately not called here. The page resets to 0 so the list is reloaded
     * from the start, and the window is opened later in onGetFriendsList.
     */
    override fun show() {
        mShowRequested = true
        mPage = 0
        getData(mPage)
    }

    private val presenter by lazy {
        CommonShareFriendPresenter().apply {
            attachView(this@CommonShareFriendsDialog)
        }
    }

    private var mPage = 0
    /**
     * Paging cursor taken from the last response and sent with every request after page 0.
     */
    private var mScore = ""
    /**
     * mShareImg and mTotalControl come from the latest list response and are passed unchanged into
     * each shareToFriend call.
     */
    private var mShareImg = ""
    private var mTotalControl = ""
    /**
     * id and source are only used by share(), which reports the share to the server when both are
     * non-empty.
     */
    var id = ""
    var source = ""
    var iconUrl = ""
    var shareUrl = ""
    var title = ""
    var content = ""
    var shareListener: UMShareListener? = null
    private var mDisposable: Disposable? = null
    /**
     * Set by show() and cleared on dismiss, so a response that arrives after dismissal does not
     * reopen the window.
     */
    private var mShowRequested = false

    init {
        setCanceledOnTouchOutside(true)
        dialogHeight = dp2px(520)
        dialogWidth = dp2px(360)
        initView()
        initListener()
        // Disposing here stops the per-second cooldown timer once the dialog is gone.
        setOnDismissListener(
            DialogInterface.OnDismissListener {
                mDisposable?.dispose()
                mShowRequested = false
            }
        )
        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).N()
    }

    private fun loadDone(loadMore: Boolean) {
        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).apply {
            D()
            V()
            h0(loadMore)
        }
    }

    private fun setShowList(show: Boolean) {
        setViewVisible(mView.findViewById(R.id.common_v_share_line), show)
        setViewVisible(mView.findViewById(R.id.common_tv_share_friend_list_title), show)
        setViewVisible(mView.findViewById(R.id.common_tv_share_friend_list_subtitle), show)
        setViewVisible(mView.findViewById(R.id.common_iv_share_friend_list_refresh), show)
        setViewVisible(mView.findViewById(R.id.common_srl_share_friend_refreshLayout), show)
        // 收起列表时缩小弹窗高度使弹窗贴合内容
        dialogHeight = if (show) minOf(dp2px(520), getScreenHeight()) else ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.apply {
            attributes = attributes.apply { height = dialogHeight }
        }
        // 收起列表时底部补充间距
        mView.setPadding(0, 0, 0, if (show) 0 else dp2px(20))
    }

    /**
     * The status decides the outcome. "100" only calls loadDone(false) and leaves the list as it
     * is. "3" hides the list section, shrinks the dialog and empties the adapter. Any other status
     * fills the list: page 0 replaces the data and later pages append it. A null or empty list
     * passes false to loadDone.
     */
    override fun onGetFriendsList(page: Int, data: CommonShareFriendsResEntity) {
        // The first response after show() is what makes the window visible. onGetFailure never
        // opens it, so a failed first load leaves the dialog hidden.
        if (!isShowing()) {
            if (!mShowRequested) return
            super.show()
        }
        mShareImg = data.shareImg.orEmpty()
        mTotalControl = data.totalControl.orEmpty()
        mScore = data.score.orEmpty()
        when (data.status) {
            "100" -> loadDone(false)
            "3" -> {
                setShowList(false)
                loadDone(false)
                mAdapter.clearData()
            }
            else -> {
                (mAdapter.emptyView as? EmptyView)?.setEmptyContent(
                    tip = StringUtils.getString(R.string.social_share_friends_empty_title),
                    subTip = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
                )
                mView.findViewById<TextView>(R.id.common_tv_share_friend_list_subtitle)
                    .text = data.subtitle
                val friends = data.list
                loadDone(!friends.isNullOrEmpty())
                if (page == 0) {
                    mAdapter.setNewData(friends)
                } else {
                    // A null list on a later page adds nothing.
                    friends?.let { mAdapter.addData(it) }
                }
            }
        }
    }

    /**
     * Only changes the empty view and the load state; the list data is kept.
     */
    override fun onGetFailure() {
        (mAdapter.emptyView as? EmptyView)?.showError()
        loadDone(false)
    }

    /**
     * Returns the remaining cooldown in whole seconds. For example, 15,500 ms after an invite,
     * elapsed/1000 is 15 and the result is 45. At exactly 60,000 ms it gives 0. An unknown uid, or
     * an entry reset to 0, gives a huge elapsed time and so returns 0.
     */
    private fun isCounting(uid: String): Long {
        val last = mInviteMillis[uid] ?: 0L
        val elapsed = System.currentTimeMillis() - last
        return if (elapsed <= 60_000L) 60 - elapsed / 1000 else 0L
    }

    private fun startCounting() {
        // The previous subscription is disposed first, so repeated calls never stack several
        // intervals.
        mDisposable?.dispose()
        // 每秒检查邀请冷却是否已到期，有到期项时刷新列表
        mDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                val now = System.currentTimeMillis()
                var changed = false
                // Setting a value through an entry is not a structural change, so editing the
                // HashMap while iterating it here is permitted.
                for (entry in mInviteMillis.entries) {
                    if (entry.value > 0L && now - entry.value >= 60_000L) {
                        entry.setValue(0L)
                        changed = true
                    }
                }
                // The whole list is redrawn only on ticks where at least one cooldown actually
                // expired.
                if (changed) mAdapter.notifyDataSetChanged()
            }
    }

    /**
     * The timestamp was stored before the request was sent. On failure it is removed so the friend
     * can be invited again at once, and the item's inviteStatus goes back to "0". On success the
     * cooldown timer starts.
     */
    override fun onShareResult(success: Boolean, uid: String) {
        if (!success) {
            mInviteMillis.remove(uid)
            mAdapter.data.find { it.uid == uid }?.apply {
                inviteStatus = "0"
                mAdapter.notifyDataSetChanged()
            }
        } else {
            startCounting()
            ToastUtils.showToastRes(R.string.social_invite_send_success)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Restarts the timer when focus returns if any entry exists, including entries already
            // reset to 0. Losing focus stops it.
            if (mInviteMillis.isNotEmpty()) startCounting()
        } else {
            mDisposable?.dispose()
        }
    }

    private fun getData(page: Int) {
        // Page 0 sends an empty score. Later pages send the cursor from the previous response.
        presenter.getFriendsList(
            page.toString(),
            huid,
            gid,
            rid,
            if (page == 0) "" else mScore
        )
    }

    private fun initView() {
        // 屏幕高度不足时，弹窗高度以屏幕高度为准
        val metrics = context.resources.displayMetrics
        // On screens shorter than 520dp the dialog takes the full screen height instead.
        if (metrics.heightPixels < dp2px(520)) {
            dialogHeight = metrics.heightPixels
            dialog?.window?.apply {
                attributes = attributes.apply { height = dialogHeight }
            }
        }
        val emptyView = EmptyView(context).apply {
            setEmptyContent(
                tip = StringUtils.getString(R.string.social_share_friends_empty_title),
                subTip = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
            )
            setSubtitleTextSize(15f)
            setSubtitleColor(ColorUtils.getColor(R.color.color_4B75AC))
            // Tapping the empty view's subtitle opens the add-friend screen, after login if the
            // user is not logged in yet.
            setSubtitleCallback {
                UserInfoService.loginChecker.doAfterLogin {
                    Navigator.getInstance().getSocialNavigator().openAddFriend()
                }
            }
        }
        mAdapter.setEmptyView(emptyView)
        emptyView.setIconMarginTop(dp2px(38))
        // 空视图高度随内容自适应
        mAdapter.emptyView.layoutParams = mAdapter.emptyView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        mView.findViewById<RecyclerView>(R.id.common_rcv_share_friend_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).apply {
            setRefreshHeader(CustomClassicsHeader(context))
            setRefreshFooter(CustomClassicsFooter(context).apply {
                setNomoreDataMsg(StringUtils.getString(com.mobile.basemodule.R.string.common_refresh_foot_no_more_data))
            })
            m0(false)
            h0(true)
            // mPage is incremented before the request, so the pages fetched run 1, 2 and so on.
            // show() and the refresh icon reset it to 0.
            A { getData(++mPage) }
        }
    }

    private fun initListener() {
        // Each share button dismisses the dialog first, then shares. share() therefore works from
        // the top activity, not from this dialog.
        mView.findViewById<TextView>(R.id.common_tv_share_wechat)
            .singleClick { disMiss(); share(SHARE_MEDIA.WEIXIN) }
        mView.findViewById<TextView>(R.id.common_tv_share_wechat_comment)
            .singleClick { disMiss(); share(SHARE_MEDIA.WEIXIN_CIRCLE) }
        // The QQ, QQ Zone and refresh views are looked up as nullable, so their listeners are
        // attached only when the layout contains them.
        mView.findViewById<TextView?>(R.id.common_tv_share_qq)
            ?.singleClick { disMiss(); share(SHARE_MEDIA.QQ) }
        mView.findViewById<TextView?>(R.id.common_tv_share_qqzone)
            ?.singleClick { disMiss(); share(SHARE_MEDIA.QZONE) }
        mView.findViewById<ImageView?>(R.id.common_iv_share_friend_list_refresh)
            ?.singleClick {
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim))
                mPage = 0
                getData(mPage)
            }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            DialogHelper.showFloatBallDialog(
                context,
                "建议先开启悬浮球哦，开启后可通过悬浮球快速返回房间中",
                "直接跳转",
                "开启悬浮球",
                true
            ) { hasPermission, isLeft ->
                if (hasPermission) {
                    Navigator.getInstance().getMineNavigator().openHomepage(item.uid ?: "")
                    false
                } else {
                    if (isLeft) {
                        Navigator.getInstance().getMineNavigator().openHomepage(item.uid ?: "")
                    } else {
                        FloatBallUtils.openFloatBall(context)
                    }
                    true
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.common_tv_share_friend_action) {
                val item = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                // A null uid is treated as the empty string, so all such items share one cooldown
                // entry.
                val waitSeconds = isCounting(item.uid.orEmpty())
                if (waitSeconds > 0L) {
                    ToastUtils.showToast("已邀请好友，${waitSeconds}s后可重新邀请")
                } else {
                    // The timestamp is written before the request, so taps made while the request
                    // is in flight are already blocked. onShareResult undoes it on failure.
                    mInviteMillis[item.uid.orEmpty()] = System.currentTimeMillis()
                    presenter.shareToFriend(
                        LoginUserInfoEntity(
                            uid = item.uid,
                            avatar = item.avatar,
                            remark = item.remark,
                            nick = item.nick
                        ),
                        UserInfoService.userInfo.getUid()?.toString() ?: "",
                        UserInfoService.userInfo.getNickname().orEmpty(),
                        UserInfoService.userInfo.getAvatar().orEmpty(),
                        UserInfoService.userInfo.getVipLevel().toString(),
                        mShareImg,
                        UserInfoService.userInfo.getLevel().toString(),
                        UserInfoService.userInfo.getAvatarBox().orEmpty(),
                        UserInfoService.userInfo.getChatBubble().orEmpty(),
                        UserInfoService.userInfo.getMedal().orEmpty(),
                        mTotalControl
                    )
                    // The item is marked invited right away. A failed result resets it to "0".
                    item.inviteStatus = "1"
                    mAdapter.notifyItemChanged(position)
                    ShareStatistics.report("2")
                }
            }
        }
    }

    private fun share(platform: SHARE_MEDIA) {
        // The listener forwards every callback to the optional shareListener and adds local
        // handling for start and error.
        val listener = object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA?) {
                shareListener?.onResult(share_media)
            }

            override fun onStart(share_media: SHARE_MEDIA?) {
                shareListener?.onStart(share_media)
                // The server report is made only when both id and source are set, and its response
                // is ignored.
                if (!source.isNullOrEmpty() && !id.isNullOrEmpty()) {
                    CommonApiService.getInstance()
                        .reportShare(id, source)
                        .compose(RxUtil.rxSchedulerHelper(false))
                        .subscribe(object : ResponseObserver<String>() {
                            override fun onSuccess(response: String?) {}
                        })
                }
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                shareListener?.onError(share_media, throwable)
                // A message containing that error-code text gets a per-platform toast for the
                // WeChat and QQ targets. Any other message is shown as it is.
                throwable?.message?.let { msg ->
                    if (msg.contains("错误码：2008")) {
                        when (share_media) {
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE ->
                                ToastUtils.showToast("您未安装微信，请先安装再操作")
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE ->
                                ToastUtils.showToast("您未安装QQ，请先安装再操作")
                            else -> ToastUtils.showToast(msg)
                        }
                    } else {
                        ToastUtils.showToast(msg)
                    }
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                shareListener?.onCancel(share_media)
            }
        }
        val activity = ActivityUtils.getTopActivity()
        ShareAction(activity)
            .setPlatform(platform)
            .setCallback(listener)
            .withMedia(
                UMWeb(shareUrl).apply {
                    setTitle(this@CommonShareFriendsDialog.title)
                    setDescription(content)
                    // An empty iconUrl falls back to the bundled drawable for the thumbnail.
                    setThumb(
                        if (TextUtils.isEmpty(iconUrl))
                            UMImage(activity, R.drawable.umeng_socialize_copy)
                        else
                            UMImage(activity, iconUrl)
                    )
                }
            )
            .share()
    }
}
