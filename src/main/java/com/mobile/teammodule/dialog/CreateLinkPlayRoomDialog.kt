/*
 * Runs the dialog that creates a new link-play room or edits an existing one, with inputs for
 * name, welcome text and a 6-character password, a grid of room modes and a save-toggle for the
 * archive. The constructor prefills the form from the edited room or from stored history and wires
 * the listeners, and show() asks the presenter for the mode list, whose reply picks a mode and may
 * start a countdown tip. The action button validates the form and sends it through the presenter,
 * and onCreateSucceed dispatches on the returned code. Three of those codes run a coroutine chain
 * of confirmation popups that, if every step is accepted, calls createRoom("1") again. Closing the
 * dialog disposes the countdown and cancels that chain.
 */
package com.mobile.teammodule.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.removeWhitespace
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setPaddingAll
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.TeamCreateLinkPlayInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.commonmodule.widget.LinesEditView
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.RoomModelAdapter
import com.mobile.teammodule.contract.LinkPlayCreateContract
import com.mobile.teammodule.entity.EmulatorLinkCreatRoomGetInfo
import com.mobile.teammodule.entity.EmulatorLinkCreatRoomTipInfo
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.RoomModelEntity
import com.mobile.teammodule.entity.RoomModelRespEntity
import com.mobile.teammodule.presenter.LinkPlayCreatePresenter
import com.mobile.teammodule.strategy.LinkPlayManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import alert.DialogDismisser
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.team_dialog_create_link_play_room.view.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Works as the view side of LinkPlayCreateContract, so the presenter reports results back through
 * the override methods below; mGid is the game id sent with the mode-list and create requests.
 */
class CreateLinkPlayRoomDialog(context: Context, private val mGid: String, mLinkPlayRoom: LinkPlayRoom? = null) :
    BaseAlertDialog(context), LinkPlayCreateContract.View {

    /**
     * 编辑的联机房间，创建房间时为空
     */
    val mLinkPlayRoom: LinkPlayRoom? = mLinkPlayRoom

    /**
     * When non-null, the close button hands the closing to its onClose(mDialog) instead of calling
     * dismiss().
     */
    private var onAlertListener: DialogDismisser? = null

    /**
     * Countdown subscription from onGetRoomModelListSucceed; it is disposed before a new one is
     * started and again in dismiss().
     */
    private var mDisposable: Disposable? = null

    var mPresenter: LinkPlayCreatePresenter = LinkPlayCreatePresenter()

    /**
     * 房间模式列表适配器
     */
    private var mRoomModelAdapter = RoomModelAdapter()

    /**
     * Snapshots of the edited room's values, compared by updateBtnStyle to tell whether anything
     * changed; in create mode the title and welcome are null and the password is "".
     */
    private val mRoomTitle = mLinkPlayRoom?.getTitle()
    private val mWelcomeMsg = mLinkPlayRoom?.getWelcome()
    private val mPwd = mLinkPlayRoom?.getPwd() ?: ""

    /**
     * Invoked with the server's room only on a create/edit result whose code has no special
     * handling in onCreateSucceed.
     */
    var callback: ((LinkPlayRoom) -> Unit)? = null

    /**
     * Runs after the property initializers declared above it, so mRoomModelAdapter and the
     * snapshot fields are ready when initView reads them.
     */
    init {
        setBottomStyle(true)
        mPresenter.init(this)
        initView()
        initListener()
    }

    /**
     * Validates the form and sends it to the presenter; step is "0" from the button and "1" when
     * retried after the tip popups. The name must pass isAlnumChinese once whitespace is removed,
     * and a non-empty password must be exactly 6 characters, so "12345" is rejected while "" or
     * null passes.
     */
    fun createRoom(step: String) {
        val content = mView.link_play_dialog_input_room_name.getContentText()?.removeWhitespace()
        if (!StringFormatUtils.isAlnumChinese(content)) {
            ToastHelper.showText(context.getString(R.string.team_room_create_room_name_error))
            return
        }
        val welcome = mView.link_play_dialog_input_welcome.getContentText()
        val pwd = mView.link_play_dialog_input_pwd.getContentText()
        if (!TextUtils.isEmpty(pwd) && pwd?.length != 6) {
            ToastHelper.showText(context.getString(R.string.team_dialog_room_input_pwd_edit_hint))
            return
        }
        // Room type comes from the checked mode, else the edited room's type, else 1; for example,
        // creating before the mode list has loaded sends type 1.
        val data = mRoomModelAdapter.getData()
        val roomType = data.firstOrNull { entity ->
            entity.isCheck()
        }?.getRoomType() ?: mLinkPlayRoom?.getRoomType() ?: 1

        content?.let {
            val isPlaying = GamePlayingManager.gameState.isGameStarted
            val gamePlaying = if (isPlaying) "1" else "0"

            // The third argument is "0" when editing and "1" when creating; only creation first
            // leaves the current room for this user and sends the request from the exit callback.
            if (isEditInfo()) {
                //编辑房间信息，无须先退出当前联机房间
                mPresenter.createLinkPlayRoom(gamePlaying, step, "0", mGid, it, welcome, pwd, roomType)
            } else {
                //创建房间信息，存在房间，退出当前联机房间
                LinkPlayManager.mOperator.exitRoom(ZennoRioUtils.getUid()) {
                    mPresenter.createLinkPlayRoom(gamePlaying, step, "1", mGid, it, welcome, pwd, roomType)
                }
            }
        }
    }

    /**
     * 编辑房间信息
     */
    fun isEditInfo(): Boolean {
        return mLinkPlayRoom != null
    }

    /**
     * This setter and the two below return the dialog so calls can be chained, and they force the
     * view visible (the close button follows the flag).
     */
    fun setTittle(title: String): CreateLinkPlayRoomDialog {
        mView.link_play_dialog_title.setVisibleReturn(true).text = title
        return this
    }

    fun setShowClose(show: Boolean): CreateLinkPlayRoomDialog {
        mView.link_play_dialog_v_close.setVisibleReturn(show)
        return this
    }

    fun setBtnText(text: String): CreateLinkPlayRoomDialog {
        mView.link_alert_dialog_btn.setVisibleReturn(true).text = text
        return this
    }

    /**
     * 获取上次创建的联机房间信息
     */
    private fun getHistoryCreateLinkPlayRoomInfo() {
        val createLinkPlayRoomInfo: TeamCreateLinkPlayInfoEntity? = DaoMmkv.createLinkPlayRoomInfo
        if (!TextUtils.isEmpty(createLinkPlayRoomInfo?.title)) {
            mView.link_play_dialog_input_room_name.setContentText(createLinkPlayRoomInfo?.title)
        }
        if (!TextUtils.isEmpty(createLinkPlayRoomInfo?.welcome)) {
            mView.link_play_dialog_input_welcome.setContentText(createLinkPlayRoomInfo?.welcome)
        }
        if (!TextUtils.isEmpty(createLinkPlayRoomInfo?.pwd)) {
            mView.link_play_dialog_input_pwd.setContentText(createLinkPlayRoomInfo?.pwd)
        }
    }

    /**
     * Edit mode shows the archive control only when the current game detail has an archive entity
     * and hides the mode grid for rooms where isLinkPlayRoom() is true; create mode hides the
     * archive control and loads stored history.
     */
    fun initView() {
        setShowClose(true)
        if (isEditInfo()) {
            mView.item_archive_control.setVisibleReturn(GamePlayingManager.gameState.gameDetail?.archiveEntity != null)
            //房间名
            mView.link_play_dialog_input_room_name.setContentText(mRoomTitle)
            //联机房间不显示房间模式
            mView.team_group_room_model.visibility =
                if (mLinkPlayRoom?.isLinkPlayRoom() == true) View.GONE else View.VISIBLE
        } else {
            mView.item_archive_control.setVisibleReturn(false)
            //尝试获取创建页面上次输入的内容
            getHistoryCreateLinkPlayRoomInfo()
        }

        // In create mode mWelcomeMsg is null and mPwd is "", so these checks leave the history
        // values loaded above untouched.
        if (!TextUtils.isEmpty(mWelcomeMsg)) {
            mView.link_play_dialog_input_welcome.setContentText(mWelcomeMsg)
        }
        if (!TextUtils.isEmpty(mPwd)) {
            mView.link_play_dialog_input_pwd.setContentText(mPwd)
        }
        // Called once here so the button state reflects the prefilled text before any typing
        // happens.
        updateBtnStyle()
        mView.link_play_dialog_v_close.setDebouncedClick {
            onAlertListener?.let {
                it.onClose(mDialog)
            } ?: let {
                dismiss()
            }
        }
        mView.link_alert_dialog_btn.setDebouncedClick {
            createRoom("0")
        }
        // The icon reflects the global LinkPlayManager room, not mLinkPlayRoom, and is changed
        // again only by switchArchiveState's success callback.
        mView.cb_archive.apply {
            this.setImageResource(
                if (LinkPlayManager.mLinkPlayRoom?.isArchiveNotDeletable() == true) {
                    R.mipmap.common_ic_check_open
                } else {
                    R.mipmap.common_ic_check_close
                }
            )
        }.setDebouncedClick {
            //是否正在游戏
            if (GamePlayingManager.gameState.isGameStarted) {
                // While a game runs, toggling needs the current game's permission; otherwise it is
                // refused with a toast while the host game is starting, and allowed in every other
                // case.
                if (GamePlayingManager.getCurrentGame().canSetArchive()) {
                    switchArchiveState()
                } else {
                    ToastHelper.show(R.string.team_cannot_set_archive_in_game)
                }
            } else {
                val linkPlayInfo = LinkPlayManager.mInfo
                //是否正在启动游戏或已准备启动游戏
                if (linkPlayInfo.isHostGameStarting()) {
                    ToastHelper.show(R.string.team_back_to_game_and_set_archive)
                } else {
                    switchArchiveState()
                }
            }

        }
        /**
         * 存档提示
         */
        mView.iv_archive_tip.setDebouncedClick {
            // Opens the archive tip for the edited room's game id, or for "" when creating.
            LinkPlayManager.mOperator
                .showTip(mLinkPlayRoom?.getGid() ?: "", "1")
        }

        // Every text field recomputes the button state after each change.
        mView.link_play_dialog_input_room_name.setEtTextChangedlistner(object :
            LinesEditView.OnEtTextChangedlistner {
            override fun afterTextChanged(editable: Editable) {
                updateBtnStyle()
            }
        })

        mView.link_play_dialog_input_welcome.setEtTextChangedlistner(object :
            LinesEditView.OnEtTextChangedlistner {
            override fun afterTextChanged(editable: Editable) {
                updateBtnStyle()
            }
        })

        mView.link_play_dialog_input_pwd.setEtTextChangedlistner(object :
            LinesEditView.OnEtTextChangedlistner {
            override fun afterTextChanged(editable: Editable) {
                updateBtnStyle()
            }
        })

        // Only sets up the grid; the modes arrive later through onGetRoomModelListSucceed after
        // show().
        initRoomModelList()
    }

    /**
     * Stops the scroll container from taking touches while the welcome field is pressed or
     * dragged, so the multi-line field can scroll its own text, and hands control back on
     * ACTION_UP.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        val lpe_input_welcome: EditText? = mView.link_play_dialog_input_welcome
        if (lpe_input_welcome != null) {
            lpe_input_welcome.setOnTouchListener { view: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    //父view设置该属性不拦截点击事件（子view）
                    mView.link_play_dialog_scroll.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    //父view设置该属性不拦截触摸事件（子view）
                    mView.link_play_dialog_scroll.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    //恢复父view拦截事件
                    mView.link_play_dialog_scroll.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event to the EditText, keeping cursor placement and
                // focus working.
                false
            }
        }
    }

    fun getTittle(): String {
        return mView.link_play_dialog_title.text.toString()
    }

    fun getBtnText(): String {
        return mView.link_alert_dialog_btn.text.toString()
    }


    override fun showLoading() {
        super.showLoading()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun toast(s: String?) {
        super.toast(s)
    }

    /**
     * Stopping the countdown and the popup chain here keeps their callbacks from updating the
     * closed dialog's views or retrying the create.
     */
    override fun dismiss() {
        super.dismiss()
        mDisposable?.dispose()
        showTipJob?.cancel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_dialog_create_link_play_room
    }

    /**
     * 初始化游戏模式列表
     */
    private fun initRoomModelList() {
        // Four modes per row; the decoration adds an 8dp top margin from adapter position 4 on, so
        // position 5 (second row) is spaced and positions 0–3 are not.
        val recyclerView: RecyclerView = mView.link_play_dialog_rv_room_model
        recyclerView.adapter = mRoomModelAdapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                //第一行以下的模式留出行间距
                if (parent.getChildAdapterPosition(view) >= 4) {
                    outRect.top = dpIntToPx(8)
                }
            }
        })
        // Mode switching is refused while a game is started or queued; otherwise the previous
        // check is cleared, the clicked mode is checked, its subtitle is shown and the button is
        // recomputed, which in edit mode enables it when the type differs.
        mRoomModelAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<RoomModelEntity>
            //游戏中不能切换房间模式
            if (GamePlayingManager.gameState.isGameStarted || GamePlayingManager.gameState.isQueueing) {
                val entity = list[position]
                ToastHelper.showText(StringUtils.getString(R.string.team_link_play_room_quit_game_first))
                return@setOnItemClickListener
            }
            val entity = list.firstOrNull { it.isCheck() }
            entity?.setCheck(false)
            //选中模式
            val selectEntity = list[position]
            selectEntity.setCheck(true)
            //更新文案
            mView.link_play_dialog_tv_room_explain.text = selectEntity.getRoomSubtitle()
            mRoomModelAdapter.notifyDataSetChanged()
            updateBtnStyle()
        }
    }

    /**
     * Each show reloads the mode list, which also restarts the countdown.
     */
    override fun show() {
        super.show()
        mPresenter.getRoomModelList(mGid)
    }

    override fun onGetRoomModelListFailed(msg: String?) {
    }

    /**
     * The initial check is set on the entities before setNewData, so the grid draws with it: in
     * edit mode the entry matching the room's type, in create mode the entry flagged as default.
     */
    override fun onGetRoomModelListSucceed(data: RoomModelRespEntity) {
        val list = data.getList()
        if (list != null) {
            if (isEditInfo()) {
                val selectEntity = list.firstOrNull { it.getRoomType() == mLinkPlayRoom?.getRoomType() }
                selectEntity?.let {
                    it.setCheck(true)
                    //更新文案
                    mView.link_play_dialog_tv_room_explain.text = it.getRoomSubtitle()
                }
            } else {
                val selectEntity = list.firstOrNull { it.isDefault() }
                selectEntity?.let {
                    it.setCheck(true)
                    //更新文案
                    mView.link_play_dialog_tv_room_explain.text = it.getRoomSubtitle()
                }
            }
            mRoomModelAdapter.setNewData(list)
        }
        // An expiry that cannot be parsed counts as 0, and any value of 0 or less starts no
        // countdown and leaves the tip as it was.
        val time = data.getExpire().parseLongOr(0L)
        mDisposable?.dispose()
        if (time > 0) {
            // Emits 0 to time-1, one per second starting at once, then completes and hides the
            // tip; with time = 90 the first tick shows 01:30, the last shows 00:01.
            mDisposable = Observable.intervalRange(
                0, time, 0, 1, TimeUnit.SECONDS
            ).compose(RxUtil.rxSchedulerHelper()).doOnComplete {
                onGetRoomModelListSucceedTip()
            }.subscribe {
                onGetRoomModelListSucceedTime(time, it)
            }
        }
    }

    /**
     * In edit mode the button is enabled when the name is non-empty and the name, welcome,
     * password or selected mode type differs from the snapshot; in create mode it is enabled only
     * when the name is non-null and non-empty.
     */
    fun updateBtnStyle() {
        if (isEditInfo()) {
            val roomName = mView.link_play_dialog_input_room_name.getContentText()
            val welcome = mView.link_play_dialog_input_welcome.getContentText()
            val pwd = mView.link_play_dialog_input_pwd.getContentText()
            val data = mRoomModelAdapter.getData()
            // True only when a mode is checked and its type differs from the edited room's; no
            // checked mode counts as unchanged.
            val roomType = data.firstOrNull { it.isCheck() }?.let { it.getRoomType() != mLinkPlayRoom?.getRoomType() } ?: false
            val check = roomName.isNullOrEmpty() || (roomName == mRoomTitle && welcome == mWelcomeMsg && pwd == mPwd && !roomType)
            mView.link_alert_dialog_btn.isEnabled = !(check)
        } else {
            mView.link_alert_dialog_btn.isEnabled = !(mView.link_play_dialog_input_room_name.getContentText()
                ?.isEmpty() != false)
        }
    }

    private fun onGetRoomModelListSucceedTime(time: Long, it: Long) {
        mView.link_play_dialog_tip?.getParentGroup()?.setVisibleReturn(true)
        //剩余时间，格式为 分:秒
        val remain = time - it
        // Minutes and seconds from the remaining count, e.g. remain = 125 gives "02:05".
        val formatLong = String.format("%02d:%02d", remain / 60, remain % 60)
        SpanUtils.with(mView.link_play_dialog_tip).append(StringUtils.getString(R.string.team_create_room_time_tip)).setForegroundColor(ColorUtils.getColor(R.color.color_23A862)).setFontSize(dpIntToPx(12), false).append(formatLong).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_23A862)).setFontSize(dpIntToPx(12), false).create()
    }

    private fun onGetRoomModelListSucceedTip() {
        mView.link_play_dialog_tip?.getParentGroup()?.setVisibleReturn(false)
    }

    /**
     * -6016, -6015 and -6013 go through the popup chain, -100 and -101 replace the name or welcome
     * with the server's content and keep the dialog open, and any other code counts as success:
     * the callback is invoked, the message is shown and the dialog closes.
     */
    override fun onCreateSucceed(data: LinkPlayRoom) {
        when (data.getCode()) {
            -6016,
            -6015,
            -6013 -> showTipDialog(data)

            //房间名需要修改
            -100 -> {
                mView.link_play_dialog_input_room_name.setContentText(data.getContent())
                ToastHelper.showText(data.getMsg())
            }

            //欢迎语需要修改
            -101 -> {
                mView.link_play_dialog_input_welcome.setContentText(data.getContent())
                ToastHelper.showText(data.getMsg())
            }

            else -> {
                callback?.invoke(data)
                ToastHelper.showText(data.getMsg())
                dismiss()
            }
        }
    }

    override fun onCreateFailed(msg: String?) {
        ToastHelper.showText(msg)
    }

    /**
     * The running popup chain, replaced on each showTipDialog call and cancelled in dismiss().
     */
    var showTipJob: Job? = null
    /**
     * Each nested step suspends until its popup resolves, resuming with Unit to go on or with a
     * Throwable to stop; the empty exception handler swallows that Throwable, so a refused step
     * ends the job quietly before createRoom("1").
     */
    private fun showTipDialog(data: LinkPlayRoom) {
        /**
         * 确认消耗弹窗，关闭弹窗则取消后续流程
         */
        suspend fun confirmExpend(info: EmulatorLinkCreatRoomGetInfo?) = suspendCancellableCoroutine<Unit> { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            val popupView = info?.let {
                XPopup.Builder(context).asCustom(object : CenterPopupView(context) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.team_dialog_create_room_expend
                    }

                    override fun onCreate() {
                        super.onCreate()
                        findViewById<View>(R.id.common_alert_dialog_tv_right)?.setOnClickListener {
                            safeContinuation.tryResume(Unit)
                            dismiss()
                        }
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                        safeContinuation.tryResumeWithException(Throwable())
                    }
                }).show()
            }
            if (popupView == null) {
                safeContinuation.tryResume(Unit)
            }
        }

        /**
         * 提示退出当前游戏，确认后退出游戏再继续创建
         */
        suspend fun create(content: String?) = suspendCancellableCoroutine<Unit> { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            if (TextUtils.isEmpty(content)) {
                safeContinuation.tryResume(Unit)
            } else {
                AlertPopFactory.Builder().modeTwo().setContentGravity(Gravity.START).setContentString(content)
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun afterDismiss(pop: BasePopupView) {
                            super.afterDismiss(pop)
                            safeContinuation.tryResumeWithException(Throwable())
                        }

                        override fun onRight(pop: BasePopupView) {
                            GamePlayingManager.getCurrentGame().setNeedRestore(false)
                            GamePlayingManager.exitGame()
                            safeContinuation.tryResume(Unit)
                            super.onRight(pop)
                        }
                    }).show(context)
            }
        }

        /**
         * 选择模式弹窗，左侧按钮继续创建，右侧按钮跳转
         */
        suspend fun selectMode(tempInfo: EmulatorLinkCreatRoomTipInfo?) = suspendCancellableCoroutine<Unit> { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            if (tempInfo == null) {
                safeContinuation.tryResume(Unit)
            } else {
                AlertPopFactory.Builder().modeTwo().setShowClose(true)
                    .setContentColor(ColorUtils.getColor(R.color.color_162229))
                    .setLeftLightTheme(true)
                    .setLeftString(tempInfo.left?.title ?: "")
                    .setRightString(tempInfo.right?.title ?: "").setContentGravity(Gravity.START)
                    .setContentString(tempInfo.title ?: "").setContentMarginTop(0)
                    .setContentLineSpacing(dpFloatToPxFloat(2.5f))
                    .setCommonBindViewListener(object : AlertBindViewListener {
                        override fun bind(popupView: BasePopupView?) {
                            super.bind(popupView)
                            popupView?.findViewById<ImageView>(R.id.common_alert_dialog_v_close)
                                ?.setPaddingAll(dpIntToPx(9))
                            popupView?.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.let {
                                ViewUtils.setMarginTop(it, dpIntToPx(29))
                            }
                            popupView?.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.let {
                                ViewUtils.setMarginTop(it, dpIntToPx(29))
                            }
                        }
                    }).setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            ServiceRegistry.mGameService.commonAction2(
                                tempInfo.right?.jump_type,
                                tempInfo.right?.jump_url
                            )
                        }

                        override fun afterDismiss(pop: BasePopupView) {
                            super.afterDismiss(pop)
                            safeContinuation.tryResumeWithException(Throwable())
                        }

                        override fun onLeft(pop: BasePopupView) {
                            safeContinuation.tryResume(Unit)
                            super.onLeft(pop)
                        }
                    }).show(context)
            }
        }

        // Cancelling first keeps at most one chain alive; if the context is not a BaseActivity no
        // chain starts, so no popup is shown and no retry happens.
        showTipJob?.cancel()
        val activity = context as? BaseActivity
        activity?.lifecycleScope?.let {
            showTipJob = it.launch(CoroutineExceptionHandler { _, _ -> }) {
                when (data.getCode()) {
                    -6016 -> confirmExpend(data.getGetInfo())
                    -6015 -> create(data.getMsg())
                    -6013 -> selectMode(data.getTipInfo())
                }
                // Reached only when the step for the code resumed normally; the retry uses step
                // "1".
                createRoom("1")
            }
        }
    }

    /**
     * 切换存档状态
     */
    private fun switchArchiveState() {
        // With no global room the state counts as deletable (false), so the first toggle requests
        // true.
        val linkPlayRoom = LinkPlayManager.mLinkPlayRoom
        val archiveNotDeletable = linkPlayRoom?.isArchiveNotDeletable() ?: false
        // Asks for the opposite of the current state. The icon is updated only in the callback,
        // on success, from the value captured before the call.
        LinkPlayManager.mOperator
            .setArchiveState(
                LinkPlayManager.mLinkPlayRoom?.uid ?: "",
                !archiveNotDeletable
            ) { succeed ->
                if (!succeed) return@setArchiveState
                mView.cb_archive.setImageResource(
                    if (!archiveNotDeletable) R.mipmap.common_ic_check_open else R.mipmap.common_ic_check_close
                )
            }
    }

}
