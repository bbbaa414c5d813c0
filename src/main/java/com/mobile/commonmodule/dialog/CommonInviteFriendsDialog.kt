/*
 * Shows a bottom dialog that lists friends to invite into the current room, with buttons that
 * share a web link to outside platforms. Calling show() only fetches page 0. The dialog appears
 * when onGetFriendsList delivers a reply while a show is still requested, and dismissing clears
 * that request. Later pages come from the load-more footer, which passes the score cursor from the
 * previous reply. Invite taps store a timestamp in a map shared by all instances that blocks
 * re-invites for 60 seconds, and a one-second timer, disposed on focus loss or dismiss, zeroes
 * expired entries and redraws the list.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parentGroup
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonInviteFriendsAdapter
import com.mobile.commonmodule.contract.CommonShareFriendsContract
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.CommonShareFriendPresenter
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.CommonGameUtil
import com.mobile.commonmodule.utils.PermissionHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class CommonInviteFriendsDialog(context: Context,val huid:String,val gid:String,val rid:String) : BaseAlertDialog(context),
    CommonShareFriendsContract.View {

    companion object {
        /**
         * Keyed by friend uid, with the invite time in epoch milliseconds. It lives in the
         * companion so a countdown survives dismissing and reopening the dialog. A value of 0
         * marks an expired countdown and a missing key means never invited; isCounting treats both
         * as 0 seconds left.
         */
        val mInviteMillis = HashMap<String, Long>()//邀请时间 防重复点击
    }

    /**
     * Page index for the next request. It is reset to 0 by show() and by the refresh icon, and
     * incremented by load-more.
     */
    private var mPage = 0
    private val mAdapter = CommonInviteFriendsAdapter().apply {
        // The adapter gets a predicate that is true while the uid's countdown still has seconds
        // left.
        callback = { uid -> isCounting(uid) > 0 }
    }

    var source="" //来源
    var id="" //来源ID
    var iconUrl="" //分享图标
    var shareUrl="" //分享链接
    var title="" //分享标题
    var content="" //分享内容

    /**
     * Paging cursor from the last reply, sent with every page after the first.
     */
    private var mScore = ""
    /**
     * Copied from the latest reply and forwarded unchanged in each invite request.
     */
    private var mTotalControl = ""
    private var mShareImg = ""

    private var mDisposable: Disposable? = null
    /**
     * Set by show() and cleared on dismiss; a friends-list reply opens the dialog only while this
     * is true.
     */
    private var mShowRequested = false

    private val presenter by lazy { CommonShareFriendPresenter().apply { init(this@CommonInviteFriendsDialog) } }

    /**
     * The height is set to 520 dp here and may then shrink in initView to fit short screens.
     */
    init {
        setBottomStyle(true)
        setHeight(520.dpIntToPx())
        initView()
        initListener()
        // Stops the countdown timer and withdraws any pending show, so a late reply cannot bring
        // the dialog back.
        onDismissListener = DialogInterface.OnDismissListener {
            mDisposable?.dispose()
            mShowRequested = false
        }

        //一打开对话框就去刷新
        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).autoRefresh()
    }

    private fun getData(page: Int) {
        // Page 0 sends an empty score so the list starts over; after a reply has stored a cursor,
        // getData(2) sends "2" together with that cursor.
        presenter.getFriendsList(page.toString(), huid,gid, rid, if (page == 0) "" else mScore)
    }

    private fun initListener() {
        // Each share button dismisses the dialog before starting the outside share.
        mView.findViewById<View>(R.id.common_tv_share_wechat).setClickListenerWithDelay {
            dismiss()
            share(SHARE_MEDIA.WEIXIN)
        }

        mView.findViewById<View>(R.id.common_tv_share_wechat_comment).setClickListenerWithDelay {
            dismiss()
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        mView.findViewById<TextView?>(R.id.common_tv_share_qq)?.setClickListenerWithDelay {
            dismiss()
            share(SHARE_MEDIA.QQ)
        }

        mView.findViewById<TextView?>(R.id.common_tv_share_qqzone)?.setClickListenerWithDelay {
            dismiss()
            share(SHARE_MEDIA.QZONE)
        }

        // The refresh icon spins and reloads page 0, which replaces the list in onGetFriendsList.
        mView.findViewById<ImageView>(R.id.common_iv_share_friend_list_refresh)?.setClickListenerWithDelay {
            it.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
            )
            mPage = 0
            getData(mPage)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.getOrNull(position)?.let {
                // In the tip dialog callback, a true first flag opens the friend's homepage and
                // returns false. Otherwise the second flag chooses between opening the homepage
                // and opening the overlay permission settings, and the callback returns true.
                CommonGameUtil.showFloatBallTipDialog(context,"建议先开启悬浮球哦，开启后可通过悬浮球快速返回房间中","直接跳转","开启悬浮球",true){ show, gotoSetting ->
                    if (show){
                        Navigator.getInstance().getMineNavigator().openHomepage(it.uid ?: "")
                        return@showFloatBallTipDialog false
                    }
                    if (gotoSetting){
                        Navigator.getInstance().getMineNavigator().openHomepage(it.uid ?: "")
                    }else{
                        PermissionHelper.openOverlaySettings(context)
                    }
                    true
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.common_tv_share_friend_action) {
                mAdapter.data.getOrNull(position)?.let {
                    // A positive value means this uid was invited less than 60 seconds ago, so the
                    // tap only shows the remaining seconds.
                    val invitedRemain = isCounting(it.uid ?: "")
                    if (invitedRemain > 0) {
                        ToastHelper.showText("已邀请好友，${invitedRemain}s后可重新邀请")
                    } else {
                        // The timestamp is stored before the request so repeat taps are blocked at
                        // once; onShareResult removes it if the request fails.
                        mInviteMillis[it.uid ?: ""] = System.currentTimeMillis()

                        // Room details come from the team service. Null values are sent as empty
                        // strings and counts as their decimal text.
                        ServiceRegistry.mTeamService.apply {
                            presenter.shareToFriend(
                                LoginUserInfoEntity(
                                    it.uid,
                                    nickname = it.title,
                                    avatar = it.avatar,
                                    avatar_box = it.box
                                ),
                                getLinkPlayType()?.toString() ?: "",
                                getHostUid() ?: "",
                                getRoomGid() ?: "",
                                getInControlCount().toString(),
                                mTotalControl,
                                getOnlineCount().toString(),
                                getRoomName() ?: "",
                                getRoomId() ?: "",
                                getRoomGameName() ?: "",
                                mShareImg
                            )
                        }
                        // The row is marked invited and redrawn without waiting for the result; a
                        // failed result resets it to "0".
                        it.inviteStatus = "1"
                        mAdapter.notifyItemChanged(position)

                        AnalyticEventUploadUtils.reportEntry("2")
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.common_dialog_invite_friends

    private fun initView() {
        context.resources.displayMetrics.also {
            // On screens shorter than 520 dp the dialog takes the full screen height. The window
            // attributes are updated so the change also applies to a window that already exists.
            if (it.heightPixels < 520.dpIntToPx()) {
                setHeight(it.heightPixels)
                mDialog?.window?.let {
                    val layoutParams = it.attributes
                    layoutParams.height = getHeight()
                    it.attributes = layoutParams
                }
            }
        }

        // The empty view's subtitle opens the add-friend page through the social service's
        // checkAndRun.
        EmptyView(context).apply {
            setEmptyStyle(
                title = StringUtils.getString(R.string.social_share_friends_empty_title),
                subtitle = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
            )
            setSubTextSize(15f)
            setSubTextColor(ColorUtils.getColor(R.color.color_4B75AC))
            setSubtitleCallback {
                ServiceRegistry.mSocialService.checkAndRun { Navigator.getInstance().getSocialNavigator().openAddFriend() }
            }
        }.also {
            mAdapter.emptyView = it
            it.setIconMarginTop(38.dpIntToPx())
            (mAdapter.emptyView.layoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                mAdapter.emptyView.layoutParams = this
            }
        }

        mView.findViewById<RecyclerView>(R.id.common_rcv_share_friend_list).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).also {
            it.setRefreshHeader(CustomClassicsHeader(it.context))
            it.setRefreshFooter(CustomClassicsFooter(it.context).apply { setNomoreDataMsg(StringUtils.getString(com.mobile.basemodule.R.string.common_refresh_foot_no_more_data)) })
            // Pull-to-refresh stays off. Page 0 is fetched by show() and the refresh icon, and
            // only the footer loads further pages.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            // mPage is incremented before the request, so the first load-more after page 0 asks
            // for page 1.
            it.setOnLoadMoreListener { mPage++;getData(mPage) }
        }
    }

    //邀请后剩余的倒计时秒数，不在倒计时中返回0
    private fun isCounting(uid: String): Long {
        // For an invite made 12,500 ms ago this returns 60 - 12 = 48, and at exactly 60,000 ms it
        // returns 0. A missing or zeroed timestamp gives an elapsed time far above a minute, so
        // the result is 0.
        val elapsed = System.currentTimeMillis() - (mInviteMillis[uid] ?: 0L)
        return if (elapsed <= 60 * 1000L) 60 - elapsed / 1000 else 0L
    }

    /**
     * Ends both the refresh and load-more animations. Passing false also disables the footer, so
     * no further pages are requested.
     */
    private fun loadDone(loadMore: Boolean) {
        mView.findViewById<SmartRefreshLayout>(R.id.common_srl_share_friend_refreshLayout).also {
            it.finishLoadMore()
            it.finishRefresh()
            it.setEnableLoadMore(loadMore)
        }
    }

    /**
     * Shows or hides every view tied to the friend list. Hiding also shrinks the dialog to wrap
     * its content and adds 20 dp of bottom padding.
     */
    private fun setShowList(show: Boolean) {
        //分享提示
        mView.findViewById<RadiusTextView>(R.id.common_tv_share_tip).apply {
            if (show) {
                // The tip row appears only when the tip has text and the team service reports no
                // host control transfer, so the tip text must be set before this runs.
                parentGroup?.setVisibleReturn(
                    !TextUtils.isEmpty(text.toString()) && !ServiceRegistry.mTeamService.isHostTransferControl()
                )
            } else {
                parentGroup?.setVisibleReturn(false)
            }
        }

        //分割线
        mView.findViewById<View>(R.id.common_v_share_line).setVisibleReturn(show)

        //标题
        mView.findViewById<View>(R.id.common_tv_share_friend_list_title).setVisibleReturn(show)

        //副标题
        mView.findViewById<View>(R.id.common_tv_share_friend_list_subtitle)
            .setVisibleReturn(show)

        //刷新
        mView.findViewById<View>(R.id.common_iv_share_friend_list_refresh)
            .setVisibleReturn(show)

        //列表
        mView.findViewById<View>(R.id.common_srl_share_friend_refreshLayout)
            .setVisibleReturn(show)

        // When shown, the height is 520 dp capped at the screen height, the same limit initView
        // applies.
        setHeight(if (show) 520.dpIntToPx().coerceAtMost(context.resources.displayMetrics.heightPixels) else ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.height = getHeight()
            it.attributes = layoutParams
        }

        mView.setPadding(0, 0, 0, if (show) 0 else 20.dpIntToPx())
    }

    private fun share(platform: SHARE_MEDIA) {
        // The share runs on the top activity, and a missing icon URL falls back to a bundled
        // drawable as the thumbnail.
        val activity = ActivityUtils.getTopActivity()
        val defaultBitmapId = com.mobile.commonmodule.R.drawable.umeng_socialize_copy
        val shareListener = SafeShareListener(id, source)

        val image = if (TextUtils.isEmpty(iconUrl))
            UMImage(activity, defaultBitmapId)
        else
            UMImage(activity, iconUrl)

        val web = UMWeb(shareUrl)
        web.title = title
        web.description = content
        web.setThumb(image)
        ShareAction(activity).setPlatform(platform)
            .setCallback(shareListener)
            .withMedia(web)
            .share()
    }

    /**
     * Ticks every second after a one-second delay. Any previous timer is disposed first so only
     * one runs at a time.
     */
    private fun startCounting() {
        mDisposable?.dispose()
        mDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                val curTime = System.currentTimeMillis()
                var downCount = false
                // Expired entries are set to 0 rather than removed. Replacing the value of an
                // existing HashMap key is not a structural change, so the loop can write while it
                // iterates.
                mInviteMillis.forEach { (k, v) ->
                    if (v > 0 && curTime - v >= 60 * 1000) {
                        mInviteMillis[k] = 0
                        downCount = true
                    }
                }
                // The list is redrawn only when at least one countdown ended in this tick, so
                // those rows can show their invite action again.
                if (downCount) {
                    mAdapter.notifyDataSetChanged()
                }
            }
    }

    override fun onGetFailure() {
        // A failed request switches the empty view to its bad-network style and disables
        // load-more.
        if (mAdapter.emptyView is EmptyView) {
            (mAdapter.emptyView as EmptyView).setBadNetStyle()
        }
        loadDone(false)
    }

    /**
     * Handles replies for page 0 and for later pages. The shared fields are stored before the
     * status check, so the cursor and invite values stay current even when the list itself is left
     * alone.
     */
    override fun onGetFriendsList(page: Int, data: CommonShareFriendsResEntity) {
        if (!isShowing()) {
            // A reply that arrives after a dismiss, e.g. by a share button, does not reopen it.
            if (!mShowRequested) return
            super.show()
        }
        mView.findViewById<RadiusTextView>(R.id.common_tv_share_tip).text = data.tip
        mTotalControl = data.totalControl ?: ""
        mShareImg = data.shareImg ?: ""
        mScore = data.score ?: ""
        // Status "100" only ends loading and keeps the list as it was. "3" hides the list section
        // and empties it. Any other status shows the list and restores the normal empty text,
        // replacing a bad-network style left from an earlier failure.
        when (data.status) {
            "100" -> {
                loadDone(false)
                return
            }
            "3"->{
                setShowList(false)
                loadDone(false)
                mAdapter.clearData()
                return
            }
            else -> {
                setShowList(true)

                if (mAdapter.emptyView is EmptyView) {
                    (mAdapter.emptyView as EmptyView).setEmptyStyle(
                        title = StringUtils.getString(R.string.social_share_friends_empty_title),
                        subtitle = StringUtils.getString(R.string.social_share_friends_empty_subtitle)
                    )
                }
            }
        }

        mView.findViewById<TextView>(R.id.common_tv_share_friend_list_subtitle)
            .text = data.subtitle

        val list = data.list
        // Load-more stays enabled only while replies bring items, so an empty or null page ends
        // paging.
        loadDone(list != null && list.isNotEmpty())
        // Page 0 replaces the data and later pages append; a null list on page 0 is passed to
        // setNewData as it is.
        if(page == 0) {
            mAdapter.setNewData(list)
        }else{
            list?.let{
                mAdapter.addData(it)
            }
        }
    }

    override fun onShareResult(success: Boolean, uid: String) {
        // On failure the countdown entry is removed and the row's invite status reset, so the
        // friend can be invited again at once.
        if (!success) {
            mInviteMillis.remove(uid)
            mAdapter.data.find { it.uid == uid }?.also {
                it.inviteStatus = "0"
                mAdapter.notifyDataSetChanged()
            }
        } else {
            // The timer starts only while the dialog is showing; otherwise it starts on the next
            // focus gain.
            if (isShowing()) {
                startCounting()
            }
            ToastHelper.show(R.string.social_invite_send_success)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus restarts ticking whenever the shared map holds any entry, including
        // zeroed ones.
        if (hasFocus) {
            if (mInviteMillis.isNotEmpty()) {
                startCounting()
            }
        } else {
            mDisposable?.dispose()
        }
    }

    /**
     * Does not show the window directly. It marks the show as requested and loads page 0, and
     * onGetFriendsList shows the dialog when that reply arrives.
     */
    override fun show() {
        mShowRequested = true
        mPage = 0
        getData(0)
    }
}
