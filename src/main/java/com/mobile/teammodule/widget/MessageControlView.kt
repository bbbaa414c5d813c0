/*
 * Shows pending control requests in a list that either sits collapsed to one row or animates open
 * to several rows, and lets the user accept or refuse each request. Data arrives in one of two
 * ways. setData shows a single request. refreshData asks the presenter for the full list, and the
 * presenter's onSucceed then calls setDataList, which expands the view. Both paths restart a
 * one-second ticker that works from serverTime, mDataList and the adapter's current rows.
 * Accepting, refusing, toggling and detaching all dispose that ticker.
 */
package com.mobile.teammodule.widget

import ad.listener.NoOpAnimatorListener
import alert.DialogDismisser
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.setOnIntervalClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusRecyclerView
import com.mobile.commonmodule.utils.getActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.MessageControlAdapter
import com.mobile.teammodule.contract.MessageControlContract
import com.mobile.teammodule.entity.MessageControlEntity
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.presenter.MessageControlPresenter
import com.mobile.teammodule.strategy.LinkPlayManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MessageControlView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs), MessageControlContract.View {

    private var mRecyclerView: RecyclerView? = null
    private var mIvTeamExpand: ImageView? = null
    private var mAdapter: MessageControlAdapter? = null
    /**
     * Backing list passed to the adapter; collapsing hands the adapter a subList view of its first
     * element rather than a copy.
     */
    private var mDataList = mutableListOf<MessageControlRequest>()
    /**
     * The single ticker subscription; every path that starts a new one or ends the countdown
     * disposes this first.
     */
    private var mDisposable: Disposable? = null
    /**
     * Picks the compact sizes: in game, rows are 32dp, at most 3 rows show and the radius is 16dp;
     * otherwise rows are 38dp, at most 6 rows show and the radius is 19dp.
     */
    private var isInGame: Boolean = false

    private var mData: MessageControlRequest? = null  //默认展示数据
    /**
     * The presenter is given this view so that onSucceed and onFailed are delivered back here.
     */
    var mPresenter = MessageControlPresenter().apply { init(this@MessageControlView) }

    private var isExpand: Boolean = false
    /**
     * Time of the last item click that was acted on, used for the 500 ms debounce.
     */
    var lastCLickMillis: Long = 0
    var mAnim: Animator? = null
    private var mMessageControlListener: OnMessageControlListener? = null

    // 服务器时间戳 s
    private var serverTime: Long = 0

    /**
     * Animates the list height from its current layout height to a target over 300 ms. Expanded
     * target example: out of game with 4 items gives min(6,4)*38dp = 152dp; in game with 9 items
     * gives 3*32dp = 96dp. If there is no adapter, the count is taken as 1.
     */
    private fun anim(expand: Boolean) {
        // Cancels any running height animation so two animators never write the height at once.
        mAnim?.cancel()
        findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).layoutParams?.apply {
            val targetHeight = if (expand) {
                Math.min(
                    if (isInGame) 3 else 6,
                    findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).adapter?.itemCount ?: 1
                ) * getItemHeight()
            } else {
                getItemHeight()
            }
            // Starts from the current height, so reversing partway through continues from where
            // the list is.
            val animator = ValueAnimator.ofInt(height, targetHeight)
            mAnim = animator
            animator.duration = 300
            animator.addUpdateListener {
                height = it.animatedValue as Int
                findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).requestLayout()
            }
            animator.addListener(object : NoOpAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Trims to the first row only after shrinking finishes, so the other rows stay
                    // drawn while the list closes.
                    if (!expand) {
                        if (mDataList.size > 0) {
                            mAdapter?.setNewData(mDataList.subList(0, 1))
                        }
                        findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).delegate.setRadius(dpIntToPx(if (isInGame) 16 else 19))
                    } else {
                        findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).delegate.setRadius(dpIntToPx(15))
                    }
                }
            })
            mAnim?.start()
        }

    }

    /**
     * 检查消息时间
     */
    private fun checkNoticeTimeout() {
        mDisposable?.dispose()
        // Emits 0, 1, 2 and so on once per second, with the first value emitted immediately.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper<Long>())
            .subscribe {
                // Estimated server time in seconds; for example, serverTime 1000 at tick 5 gives
                // 1005.
                val l = serverTime + it
                // Counts down from 65, so the ticker ends at tick 65 at the latest.
                val totalTime = 65L - it
                var hasTimeOut = false
                var hasNoHanlder = true
                // Scans only the adapter's current rows, which is just the first request while
                // collapsed.
                mAdapter?.data?.forEach { request ->
                    if (request.isTimeoutAt(l)) {
                        hasTimeOut = true
                    }
                    if (request.isHandled) {
                        hasNoHanlder = false
                    }
                }
                if (hasTimeOut) {
                    mAdapter?.notifyDataSetChanged()
                }
                // This is true when no row reports isHandled, including when the adapter has no
                // rows. The list is redrawn, the ticker stops and the listener is told
                // onMessageTimeout.
                if (hasNoHanlder) {
                    //全部操作了,更新一次列表
                    mAdapter?.notifyDataSetChanged()
                    mDisposable?.dispose()
                    mMessageControlListener?.onMessageTimeout()
                }
                // Also stops once the hosting activity is destroyed or finishing.
                if (totalTime <= 0 || context.getActivity()?.let { activity -> isDestroyedOrFinishing(activity) } == true) {
                    mDisposable?.dispose()
                }
            }
    }

    init {
        init()
    }

    /**
     * 获取item高度
     */
    private fun getItemHeight(): Int {
        return dpIntToPx(if (isInGame) 32 else 38)
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_message_control, this)
        mRecyclerView = view.findViewById(R.id.rv_team_message_control)
        mIvTeamExpand = view.findViewById(R.id.iv_team_expand)
        // When collapsed, this only fetches the list; expansion happens later in setDataList. When
        // expanded, it collapses and swaps the icon. Either way the ticker stops until setDataList
        // restarts it.
        mIvTeamExpand?.setOnIntervalClickListener {
            mDisposable?.dispose()
            if (!isExpand) {
                refreshData()
            } else {
                isExpand = false
                anim(isExpand)
                mIvTeamExpand?.setImageResource(R.mipmap.ic_team_expand)
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = MessageControlAdapter()
        mRecyclerView?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapter
        }
        // A single 500 ms debounce is shared by the accept and refuse buttons of every row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val cli = System.currentTimeMillis()
            if (cli - lastCLickMillis < 500) return@setOnItemChildClickListener
            lastCLickMillis = cli
            val item = adapter.data[position]
            if (item is MessageControlRequest) {
                when (view.id) {
                    R.id.team_tv_message_control_accept -> {
                        val roomMaster = LinkPlayManager.mLinkPlayRoom
                        // In a relay room, accepting needs confirmation. The dialog text names
                        // both players when this user holds relay control, and only the requester
                        // otherwise.
                        if (roomMaster?.isRelayRoom() == true) {
                            //接力房
                            val isRelayControl = LinkPlayManager.mInfo.isRelayControl()
                            // A missing nickname becomes an empty name in the message.
                            val myName = LinkPlayManager.mInfo.userInfo?.nickname ?: ""
                            val requireName = item.user?.nickname ?: ""
                            val msg = if (isRelayControl) {
                                resources.getString(
                                    R.string.team_relay_control_player_to_player,
                                    requireName,
                                    myName
                                )
                            } else {
                                resources.getString(
                                    R.string.team_relay_control_to_player,
                                    requireName
                                )
                            }
                            val dialog = CommonAlertDialog(context)
                            dialog.setMessage(msg)
                            dialog.setCancelable(true)
                            dialog.setOnAlertListener(object : DialogDismisser() {
                                override fun onRight(dialog: Dialog?) {
                                    super.onRight(dialog)
                                    mDisposable?.dispose()
                                    // The request is sent only from the right button; cancelling
                                    // the dialog sends nothing and leaves the ticker running.
                                    LinkPlayManager.mOperator.applyControlRequest(item)
                                }
                            })
                            dialog.show()
                        } else {
                            mDisposable?.dispose()
                            LinkPlayManager.mOperator.applyControlRequest(item)
                        }
                    }
                    // Refusing is sent at once, with no confirmation.
                    R.id.team_tv_message_control_refuse -> {
                        mDisposable?.dispose()
                        LinkPlayManager.mOperator.refuseControlRequest(item)
                    }
                }
            }
        }
    }

    override fun onFailed(msg: String?) {}

    override fun onSucceed(data: MessageControlEntity) {
        // Seconds are used; without a server value, the device clock in milliseconds is divided by
        // 1000.
        serverTime = data.serverTime ?: System.currentTimeMillis() / 1000
        // A null list leaves the view unchanged; no expansion happens and no ticker starts.
        data.list?.let(this::setDataList)
    }


    private fun setDataList(list: List<MessageControlRequest>) {
        // An empty list keeps the previous rows, but the steps below still run.
        if (list.size > 0) {
            mDataList.clear()
            mDataList.addAll(list)
            mAdapter?.setNewData(mDataList)
        }
        // The toggle is shown only for more than one request; isExpand mirrors that.
        mIvTeamExpand?.setVisibleReturn(list.size > 1) //超过一个才展示
        isExpand = list.size > 1
        mIvTeamExpand?.setImageResource(R.mipmap.ic_team_put_away)
        findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).delegate.setRadius(dpIntToPx(15))
        // Expands even for a single request, whose target is then one row height.
        anim(true)
        checkNoticeTimeout()
    }

    /**
     * 设置显示一个数据
     */
    fun setData(data: MessageControlRequest, isInGame: Boolean) {
        mData = data
        // The request's timestamp is treated as seconds, like serverTime.
        serverTime = data.timestamp ?: System.currentTimeMillis() / 1000
        this.isInGame = isInGame
        //更新数据
        mDataList.clear()
        // count tells how many requests exist in total, so the toggle appears when more can be
        // fetched even though only one row is shown.
        if ((data.count ?: 0) > 1) {
            mIvTeamExpand?.setVisibleReturn(true)
        } else {
            mIvTeamExpand?.setVisibleReturn(false)
        }
        isExpand = false
        mDataList.add(data)
        mAdapter?.setNewData(mDataList)
        findViewById<RadiusRecyclerView>(R.id.rv_team_message_control).delegate.setRadius(dpIntToPx(if (isInGame) 16 else 19))
        // Sets the collapsed height directly, with no animation.
        mRecyclerView?.layoutParams?.height = getItemHeight()
        checkNoticeTimeout()
    }


    fun hasMore(): Boolean {
        // More requests exist exactly when the toggle is visible.
        return mIvTeamExpand?.visibility == View.VISIBLE
    }

    fun isExpand() = isExpand

    fun refreshData() {
        // Without a room uid, no request is made.
        LinkPlayManager.mLinkPlayRoom?.uid?.let { mPresenter.getMessageControlList(it) }
    }

    /**
     * Changes only the flag; the height and the icon stay as they are.
     */
    fun setExpand(isExpand: Boolean) {
        this.isExpand = isExpand
    }

    override fun setVisibility(visibility: Int) {
        val show = visibility == View.VISIBLE
        // Fades from 0 to 1 when showing and from 1 to 0 otherwise, over 200 ms. The listener is
        // notified on every call, even when visibility is unchanged.
        val alphaAnimation = AlphaAnimation(
            if (show) 0f else 1f,
            if (show) 1f else 0f
        ).apply { duration = 200 }
        startAnimation(alphaAnimation)
        super.setVisibility(visibility)
        mMessageControlListener?.onVisibilityChanged(visibility)
    }

    override fun onDetachedFromWindow() {
        // Stops the ticker so that it cannot update the list after the view leaves the window.
        mDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    interface OnMessageControlListener {
        fun onMessageTimeout()
        fun onVisibilityChanged(visibility: Int)
    }

    fun setOnMessageControlListener(listener: OnMessageControlListener) {
        mMessageControlListener = listener
    }

    fun setIsInLiveFullScreen(isInLiveFullScreen: Boolean) {
        mAdapter?.setIsInLiveFullScreen(isInLiveFullScreen)
    }
}
