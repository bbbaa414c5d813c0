/*
 * Provides a chat input dialog where the user types text, picks a meme or chooses a danmu color,
 * and reports sends and cancels through OnChatInputListener. create is the only entry point: the
 * constructor resolves a FragmentActivity from the context, then initDialog builds the Dialog,
 * binds the layout, sets window flags, wires views and listeners, starts state collection and
 * requests data. Style "3" puts the meme and danmu color panels in a lazily inflated top container
 * and tracks the keyboard through KeyboardUtils. Any other style puts them in a bottom menu that
 * SwitchKeyboardUtil swaps with the keyboard. CommonMemeViewModel lives in a private
 * ViewModelStore, and its events and state fields drive the panels until destroy clears
 * everything.
 */
package com.mobile.commonmodule.dialog

import ad.listener.SimpleTextWatcher
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvi.MviOwner
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.applyRadius
import com.mobile.basemodule.utils.bindView
import com.mobile.basemodule.utils.collectStateField
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.visibleReturn
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonDialogMultiChatInputBinding
import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.utils.DanmuColorHolder
import com.mobile.commonmodule.widget.CommonDanmuColorContentView
import com.mobile.commonmodule.widget.CommonMemeContentView
import com.mobile.commonmodule.widget.MemePanelListener
import com.mobile.commonmodule.widget.DanmuColorListener
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.commonmodule.widget.switchkeyboardlib.KeyboardStateListener
import com.mobile.commonmodule.widget.switchkeyboardlib.SwitchKeyboardUtil
import com.mobile.commonmodule.widget.switchkeyboardlib.ToggleViewConfig
import com.mobile.teammodule.interfaces.mvi.CommonMemeEvent
import com.mobile.teammodule.interfaces.mvi.CommonMemeIntent
import com.mobile.teammodule.viewmodels.CommonMemeViewModel

/**
 * 公共文本信息录入框
 */
class CommonMultiChatInputDialog private constructor(
    private val context: Context,
    private val showDim: Boolean, // 是否展示灰色背景
    private val showDanmuColorSetting: Boolean, // 是否展示彩色弹幕颜色设置
    private val showMemeSetting: Boolean, // 是否展示表情选择
    private val customStyle: String, // 自定义样式
) : DefaultLifecycleObserver, MviOwner {

    /**
     * Hides the keyboard before the panels collapse. The bottom menu is always hidden, and the top
     * container only in style "3".
     */
    fun hideDialog() {
        hideSystemKeyboard()
        binding?.apply {
            commonFlMultiInoutMenu.visibleReturn = false
            if (showTopContent()) {
                commonFlMultiInoutTopRoot.visibleReturn = false
            }
        }
        // Dismisses only while showing, so a call on a hidden dialog still collapses the views
        // without a second dismiss.
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Runs on every call, including after a successful text or meme send and on back-press
        // cancel, so onCancel means the dialog was closed, not that the user aborted.
        onChatInputListener?.onCancel()
    }

    /**
     * Returns false once destroy has nulled the dialog.
     */
    fun isShowing() = dialog?.isShowing ?: false


    /**
     * Supplies the host activity as the lifecycle owner that the MviOwner contract asks for.
     */
    override val mviLifecycleOwner: LifecycleOwner
        get() = activity

    /**
     * Reached because initDialog registers this object on the activity lifecycle, so the dialog is
     * torn down with its activity even if the caller never calls destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    /**
     * Null before initDialog and after destroy, which is why every method uses safe calls or
     * returns early on it.
     */
    private var binding: CommonDialogMultiChatInputBinding? = null

    private var dialog: Dialog? = null

    /** 表情选择父布局 */
    var memeView: CommonMemeContentView? = null

    /** 彩色弹幕颜色设置父布局 */
    var danmuColorView: CommonDanmuColorContentView? = null

    /** 点击行为监听 */
    var onChatInputListener: OnChatInputListener? = null

    /**
     * Becomes true only at the end of initDialog; destroy reads it to decide whether a soft input
     * listener was registered.
     */
    private var isInitialized = false

    /**
     * Guards inflateTopContent because a ViewStub can be inflated only once; destroy resets it.
     */
    private var isTopInflated = false

    /**
     * Non-null only in the bottom layout, and hideSystemKeyboard and showSystemKeyboard pick their
     * path on it.
     */
    private var switchKeyboardUtil: SwitchKeyboardUtil? = null

    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastKeyboardVisible = false

    /**
     * Owned by this dialog rather than the activity, so the view model dies when destroy clears
     * the store instead of living as long as the activity.
     */
    private val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Lazy, so it first reads activity during initData, after the constructor has already set
     * activity below.
     */
    private val viewModel: CommonMemeViewModel by lazy {
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
        )
        viewModelProvider.get(CommonMemeViewModel::class.java)
    }

    /** 是否在点击发送后自动清空内容，默认：true，表示清空，可在外部调用 getContent 方法自行处理 */
    var autoClearContent = true

    /**
     * Resolved once at construction; a context with no FragmentActivity in its wrapper chain fails
     * fast here instead of crashing later in lifecycle or view model calls.
     */
    private val activity: FragmentActivity =
        findActivity(context) ?: throw IllegalArgumentException(
            "CommonMultiChatInputDialog requires an Activity context, got: ${context::class.java.simpleName}"
        )

    /**
     * 隐藏系统键盘
     */
    private fun hideSystemKeyboard() {
        // In the bottom layout the util owns keyboard state; otherwise the keyboard is hidden
        // through InputMethodManager with the edit text's window token, and nothing happens
        // without a binding.
        if (switchKeyboardUtil != null) {
            switchKeyboardUtil?.hideKeyboard()
        } else {
            val editText = binding?.socialEtChatMsg ?: return
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * 通过 ViewStub 实现惰性加载顶部内容
     */
    private fun inflateTopContent() {
        // The guard keeps a second call from inflating the same stub again.
        if (isTopInflated) return
        val binding = binding ?: return
        // The listener is set before inflate() so memeView and danmuColorView are assigned during
        // the call, before initKeyboardView attaches callbacks to them.
        binding.commonFlMultiInoutTopViewStub.setOnInflateListener { _, inflated ->
            isTopInflated = true
            // ViewStub inflate 后，视图已经在父容器中，直接查找即可
            memeView =
                inflated.findViewById(R.id.common_cmtv_multi_inout_menu_meme_top)
            danmuColorView =
                inflated.findViewById(R.id.common_v_multi_inout_menu_danmu_color_content_top)

            // Both top panels get the same 10dp rounding.
            memeView?.applyRadius(10.dpIntToPxFloat(), 0)
            danmuColorView?.applyRadius(10.dpIntToPxFloat(), 0)
        }
        binding.commonFlMultiInoutTopViewStub.inflate()
    }


    private fun initCollect() {
        // One-shot events from the view model. A meme send closes the dialog only when the
        // listener returns true; false or a missing listener leaves it open.
        bindView(this, viewModel) { action ->
            when (action) {
                is CommonMemeEvent.MemeItemItemClickEvent -> {
                    onChatInputListener?.onSendMeme(action.item)
                        ?.takeIf { it }
                        ?.apply {
                            hideDialog()
                        }
                }

                is CommonMemeEvent.RightsLockTipDialogEvent -> {
                    // Shows the rights lock tip built from the event's info over the host
                    // activity.
                    CommonUseDialog.showRightsLockTip(activity, action.info)
                }

                is CommonMemeEvent.LockActionEvent -> {
                    // A null url is passed on as an empty string.
                    ServiceRegistry.mGameService.commonAction2(action.type, action.url ?: "")
                }

                else -> {

                }
            }
        }
        // The same load status drives both panels, so a failed load shows in each.
        collectStateField(viewModel, { it.init }) {
            memeView?.updateLoadStatus(it)
            danmuColorView?.updateLoadStatus(it)
        }
        // A null payload is skipped, so the meme panel keeps its previous data.
        collectStateField(viewModel, { it.dateInfo }) {
            if (it != null) {
                memeView?.setData(it)
            }
        }
        collectStateField(viewModel, { it.recentUseInfo }) {
            memeView?.setRecentUse(it)
        }
        // The recent-use load status is collected apart from its data, so the recent page can show
        // loading or error on its own.
        collectStateField(viewModel, { it.recentUseInfo.init }) {
            memeView?.setRecentLoadStatus(it)
        }

        // Only the lock part of the danmu color info is forwarded here; the list and status are
        // handled below.
        collectStateField(viewModel, { it.danmuColorInfo?.lock }) {
            danmuColorView?.updateLockInfo(it)
        }
        // Status two shows the maintenance icon, and status minus one hides the color chip and
        // danmu button. Null info leaves the maintenance icon hidden and the other two shown.
        collectStateField(viewModel, { it.danmuColorInfo }) {
            // 彩色弹幕权限判定
            if (showDanmuColorSetting) {
                binding?.commonIvMultiInoutActionBarDanmuMaintain?.visibleReturn =
                    (it?.isStatusTwo() == true)
                binding?.commonTvMultiInoutActionBarDanmuColor?.visibleReturn =
                    (it?.isStatusMinusOne() != true)
                binding?.commonIvMultiInoutActionBarDanmu?.visibleReturn =
                    (it?.isStatusMinusOne() != true)
            }
        }

        // Nulls are removed before the list reaches the panel. The first selected item is stored
        // globally and fills the color chip, with "#ffffff" given as the fallback color. With no
        // selected item, the holder and chip keep their old values.
        collectStateField(viewModel, { it.danmuColorInfo?.list }) {
            //彩色弹幕设置，查询全局选中的弹幕颜色
            danmuColorView?.updateDanmuColorListInfo(it?.filterNotNull())
            it?.firstOrNull { item -> item?.select == true }?.let {
                DanmuColorHolder.colorItem = it
                binding?.apply {
                    commonTvMultiInoutActionBarDanmuColor?.delegate?.setSolidColor(
                        StringFormatUtils.getParseColor(
                            it.color.orEmpty(), "#ffffff"
                        )
                    )
                }
            }
        }
    }

    /**
     * requestMemeInfo also requests danmu colors when they are enabled, so the first load fetches
     * memes, colors and recent use together.
     */
    private fun initData() {
        requestMemeInfo()
        viewModel.dispatch(CommonMemeIntent.RequestRecentUseIntent)
    }

    /**
     * Registering as a lifecycle observer first means destroy runs with the activity even if a
     * later step fails.
     */
    private fun initDialog() {
        activity.lifecycle.addObserver(this)

        dialog = Dialog(activity, R.style.newCgBottomDialogStyle).apply {
            // Back press cancels through the cancel listener below, while outside taps are ignored
            // at the dialog level and handled instead by the root click in initListener.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                hideDialog()
            }
        }
        // Inflated with the activity's inflater, so the layout uses the activity theme.
        binding = CommonDialogMultiChatInputBinding.inflate(LayoutInflater.from(activity))
        dialog?.setContentView(binding?.root ?: return)
        // setupWindow, initView, initListener and initCollect run in this order: initView assigns
        // memeView and danmuColorView, which initListener and initCollect then use.
        setupWindow()
        initView()
        initData()
        initListener()
        initCollect()
        // Set only after every step has run.
        isInitialized = true
    }

    /**
     * 初始化键盘
     */
    private fun initKeyboardView() {
        // Wires panel switching for the two layouts; it must run after memeView and danmuColorView
        // are assigned.
        val binding = binding ?: return
        // In the top layout, opening the container hides the keyboard, and closing it resets the
        // meme icon and hides both panels, so they never reopen stale.
        if (showTopContent()) {
            // 顶部展示内容，通过顶部容器切换表情与弹幕颜色面板
            binding.commonFlMultiInoutTopRoot.visibilityChangeCallBack = { visible ->
                if (visible == View.VISIBLE) {
                    hideSystemKeyboard()
                    binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.social_ic_chat_input)
                } else {
                    binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.common_ic_emoji_enble)
                    memeView?.visibleReturn = false
                    danmuColorView?.visibleReturn = false
                }
            }
            // The two panels exclude each other. Showing memes also refreshes meme and color data,
            // and the meme button shows the keyboard glyph while memes are open.
            memeView?.visibilityChangeCallBack = { visible ->
                if (visible == View.VISIBLE) {
                    danmuColorView?.visibleReturn = false
                    binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.social_ic_chat_input)
                    requestMemeInfo()
                } else {
                    binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.common_ic_emoji_enble)
                }
            }
            // Opening danmu colors hides memes and fetches fresh colors; there is no hide branch
            // because the container callback already handles closing.
            danmuColorView?.visibilityChangeCallBack = { visible ->
                if (visible == View.VISIBLE) {
                    binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.common_ic_emoji_enble)
                    memeView?.visibleReturn = false
                    requestDanmuColorInfo()
                }
            }
            // Opening danmu colors always shows the container, whatever panel was open before.
            binding.commonIvMultiInoutActionBarDanmu.setThrottledClick {
                binding.commonFlMultiInoutTopRoot.visibleReturn = true
                danmuColorView?.visibleReturn = true
            }
            binding.commonIvMultiInoutActionBarMeme.setThrottledClick {
                switchKeyboardUtil?.takeIf { it.isMenuShown == true }?.apply {
                    binding.commonFlMultiInoutTopRoot.visibleReturn = true
                    memeView?.visibleReturn = true
                } ?: run {
                    // Works as a toggle: with the meme panel visible it closes the container and
                    // brings back the keyboard, otherwise it opens the container with the meme
                    // panel.
                    memeView?.takeIf { it.isVisible }?.apply {
                        binding.commonFlMultiInoutTopRoot.visibleReturn = false
                        showSystemKeyboard()
                    } ?: run {
                        binding.commonFlMultiInoutTopRoot.visibleReturn = true
                        memeView?.visibleReturn = true
                    }
                }
            }
            // 设置键盘监听（用于处理键盘显示/隐藏时的逻辑）
            setupKeyboardListenerForTopContent()
        } else {
            // 底部展示内容，由 SwitchKeyboardUtil 切换系统键盘与菜单
            switchKeyboardUtil = SwitchKeyboardUtil(activity).apply {
                // In the bottom layout the util swaps the keyboard with the menu container, and
                // each toggle button opens its own menu child.
                enableSwitchKeyboard(true)
                enableMenuToggle(true)
                inputEditText = binding.socialEtChatMsg
                menuViewContainer = binding.commonFlMultiInoutMenu
                setKeyboardStateListener(object : KeyboardStateListener() {
                    override fun onKeyboardShow(keyboardHeight: Int) {
                        // Showing the keyboard restores the emoji icon and hides the top
                        // container.
                        keyboardShowUpdateUI()
                    }

                    override fun onShowMenuLayout(layoutView: View?) {
                        // The shown menu child is identified by view id; any other id does
                        // nothing.
                        when (layoutView?.id) {
                            R.id.common_fl_multi_inout_menu_meme -> {
                                binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.social_ic_chat_input)
                                requestMemeInfo()
                            }

                            R.id.common_fl_multi_inout_menu_danmu_color -> {
                                binding.commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.common_ic_emoji_enble)
                                requestDanmuColorInfo()
                            }
                        }
                    }
                })
                // Each pair links an action button with the menu child it toggles.
                setToggleViews(
                    ToggleViewConfig(
                        binding.commonIvMultiInoutActionBarDanmu,
                        binding.commonFlMultiInoutMenuDanmuColor
                    ),
                    ToggleViewConfig(
                        binding.commonIvMultiInoutActionBarMeme,
                        binding.commonFlMultiInoutMenuMeme
                    ),
                )
            }
        }
        // Only the bottom layout has a util, so the top layout binds nothing here.
        switchKeyboardUtil?.bindActivity(activity)
        // The menu starts hidden whichever layout is used.
        binding.commonFlMultiInoutMenu.visibleReturn = false
    }


    private fun initListener() {
        val binding = binding ?: return
        // The maintenance icon shown for status two only explains why colors cannot be changed.
        binding.commonIvMultiInoutActionBarDanmuMaintain.setThrottledClick {
            ToastHelper.showText("彩色弹幕维护中，维持现有弹幕颜色")
        }
        // Tapping the root closes the dialog, covering outside taps that
        // setCanceledOnTouchOutside(false) ignores.
        binding.commonFlMultiRoot.setThrottledClick {
            hideDialog()
        }
        // Empty handlers make the bar and menu consume taps, so those taps do nothing.
        binding.commonVMultiInoutActionBarBg.setThrottledClick {

        }
        binding.commonFlMultiInoutMenu.setThrottledClick {

        }
        // Send is enabled for any non-empty text; whitespace-only input counts as non-empty
        // because only the length is checked.
        binding.socialEtChatMsg.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.commonTvMultiInoutActionBarSend.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        // The text is cleared and the dialog closed only when the listener returns true; false or
        // no listener keeps both.
        binding.commonTvMultiInoutActionBarSend.setThrottledClick {
            onChatInputListener?.onSendText(content)?.takeIf {
                it
            }?.apply {
                //自动清空内容
                if (autoClearContent){
                    binding.socialEtChatMsg.text?.clear()
                }
                hideDialog()
            }
        }
        // Color taps and lock taps go to the view model, and a null item is passed through
        // unchanged.
        danmuColorView?.action = (object : DanmuColorListener {
            override fun colorItemClick(item: CommonDanmuColorItemInfoEntity?) {
                viewModel.dispatch(CommonMemeIntent.DanmuColorSettingIntent(item))
            }

            override fun lockAction() {
                viewModel.dispatch(CommonMemeIntent.DanmuColorLockActionIntent)
            }
        })
        memeView?.actionListener = (object : MemePanelListener {
            override fun memeItemClick(item: CommonMemeItemEntity?) {
                // Null items are ignored. The tap dispatches a check intent, and the actual send
                // happens only in initCollect's MemeItemItemClickEvent branch.
                item?.apply {
                    viewModel.dispatch(CommonMemeIntent.MemeItemClickCheckIntent(this))
                }
            }

            override fun retryLoad() {
                requestMemeInfo()
            }

            override fun lockAction() {
                viewModel.dispatch(CommonMemeIntent.MemeLockActionIntent)
            }

            // Only switching to the recent page reloads its list; other pages are just logged.
            override fun pagerSelect(isRecentUse: Boolean) {
                LogUtils.dTag("select", isRecentUse)
                if (isRecentUse) {
                    viewModel.dispatch(CommonMemeIntent.RequestRecentUseIntent)
                }
            }
        })
    }

    private fun initView() {
        val binding = binding ?: return
        // The color chip and danmu button share one flag, and the meme button has its own.
        binding.commonTvMultiInoutActionBarDanmuColor.visibleReturn = showDanmuColorSetting
        binding.commonIvMultiInoutActionBarDanmu.visibleReturn = showDanmuColorSetting

        binding.commonIvMultiInoutActionBarMeme.visibleReturn = showMemeSetting

        // 顶部展示内容通过 ViewStub 惰性加载，底部内容直接获取
        if (showTopContent()) {
            // 先加载视图，再初始化键盘
            inflateTopContent()
        } else {
            // The bottom layout reads the panels straight from the binding, while the top layout
            // gets them from the ViewStub inflate listener.
            memeView = binding.commonCmtvMultiInoutMenuMeme
            danmuColorView = binding.commonVMultiInoutMenuDanmuColorContent
        }

        // 初始化键盘样式
        initKeyboardView()
        memeView?.updateStyle(customStyle)
        updateBarStyle()
        // 样式 1 时发送按钮文字为白色
        if ("1" == customStyle) {
            // Set after updateBarStyle; style "1" turns the send text white.
            binding.commonTvMultiInoutActionBarSend.setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * 键盘弹出时，更新UI信息
     */
    private fun keyboardShowUpdateUI() {
        // Called for every keyboard show, so the keyboard and top panels are never on screen
        // together.
        binding?.apply {
            commonIvMultiInoutActionBarMeme.setImageResource(R.mipmap.common_ic_emoji_enble)
        }
        binding?.commonFlMultiInoutTopRoot?.visibleReturn = false
    }

    /**
     * 顶部内容键盘隐藏处理
     */
    private fun onTopContentKeyboardHide() {
    }

    /**
     * 顶部内容键盘弹出处理
     */
    private fun onTopContentKeyboardShow() {
        // Top layout reaction to a positive keyboard height from KeyboardUtils.
        keyboardShowUpdateUI()
    }

    /**
     * 请求弹幕颜色信息
     */
    internal fun requestDanmuColorInfo() {
        // Does nothing when danmu color settings are off, so callers need not check the flag.
        if (showDanmuColorSetting) {
            viewModel.dispatch(CommonMemeIntent.RequestDanmuColorIntent)
        }
    }

    /**
     * Each meme refresh also refreshes danmu colors.
     */
    internal fun requestMemeInfo() {
        viewModel.dispatch(CommonMemeIntent.RequestIntent)
        requestDanmuColorInfo()
    }

    /**
     * 设置键盘监听（用于顶部内容）
     */
    private fun setupKeyboardListenerForTopContent() {
        // Registered on the activity; destroy unregisters it only for style "3" after a full init.
        // A height of zero or below counts as hidden.
        KeyboardUtils.registerSoftInputChangedListener(activity, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height <= 0) {
                    onTopContentKeyboardHide()
                } else {
                    onTopContentKeyboardShow()
                }
            }
        })
    }

    /**
     * 设置弹窗窗口属性
     */
    private fun setupWindow() {
        dialog?.window?.apply {
            // With dim on, the content behind is darkened to 0.6; otherwise the flag is cleared
            // and the amount set to 0.
            if (showDim) {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.6f)
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0f)
            }
            // 根据是否有顶部内容设置不同的 SoftInputMode
            if (showTopContent()) {
                // 有顶部内容：使用 ADJUST_RESIZE 模式，Dialog 会整体上移
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                // 无顶部内容：使用 ADJUST_NOTHING，确保 Dialog 不会因为键盘弹出而移动
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            // Full-window layout lets the root catch outside taps and lets the bar be placed at
            // the bottom.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 只在没有顶部内容时才设置全屏布局标志，避免与 ADJUST_RESIZE 冲突
            if (!showTopContent()) {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }


    private fun showSystemKeyboard() {
        if (switchKeyboardUtil != null) {
            switchKeyboardUtil?.showKeyboard()
        } else {
            val editText = binding?.socialEtChatMsg ?: return
            // Without the util, the edit text is made focusable and focused first, since
            // showSoftInput acts on the view that has focus.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * 检查是否需要有顶部展示
     */
    private fun showTopContent(): Boolean = "3" == customStyle


    /**
     * 更新输入栏样式
     */
    private fun updateBarStyle() {
        // Style "1" gets the light palette, and every other value, including "3" and the empty
        // default, gets the dark one.
        val binding = binding ?: return
        val backgroundColor: Int
        val iconColor: Int
        val editHintColor: Int
        val editContentColor: Int
        val editBackgroundColor: Int
        when (customStyle) {
            "1" -> {
                backgroundColor = ColorUtils.getColor(R.color.white)
                iconColor = ColorUtils.getColor(R.color.color_162229)
                editHintColor = ColorUtils.getColor(R.color.color_b1bdc5)
                editContentColor = ColorUtils.getColor(R.color.color_162229)
                editBackgroundColor = ColorUtils.getColor(R.color.color_f7f8fa)
            }
            else -> {
                backgroundColor = ColorUtils.getColor(R.color.color_283a44)
                iconColor = ColorUtils.getColor(R.color.white)
                editHintColor = ColorUtils.getColor(R.color.transparent_white_30)
                editContentColor = ColorUtils.getColor(R.color.white)
                editBackgroundColor = ColorUtils.getColor(R.color.transparent_white_8)
            }
        }

        binding.commonVMultiInoutActionBarBg.setBackgroundColor(backgroundColor)
        // Only the meme icon is tinted; the other bar icons keep their own colors.
        ImageViewCompat.setImageTintList(
            binding.commonIvMultiInoutActionBarMeme, ColorStateList.valueOf(iconColor)
        )

        binding.socialEtChatMsg.apply {
            setHintTextColor(editHintColor)
            setTextColor(editContentColor)
            // The solid color goes on the edit text's delegate, so the field background follows
            // the style.
            delegate.setSolidColor(editBackgroundColor)
        }
    }

    /**
     * 清空输入内容
     */
    fun clearContent() {
        // Goes through the content setter, so it does nothing after destroy.
        content = ""
    }

    /**
     * 释放资源，清理 ViewModel、dialog 等资源
     */
    fun destroy() {
        // The keyboard is hidden before switchKeyboardUtil and binding are nulled, since
        // hideSystemKeyboard needs one of them.
        hideSystemKeyboard()
        if (isInitialized && showTopContent()) {
            // Unregisters by window, matching the listener added in
            // setupKeyboardListenerForTopContent.
            KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        }
        switchKeyboardUtil = null
        // dismiss, unlike cancel, does not fire the cancel listener, and the listener is nulled
        // next, so destroy never reports onCancel.
        dialog?.dismiss()
        dialog = null
        binding = null
        memeView = null
        danmuColorView = null
        onChatInputListener = null
        isInitialized = false
        isTopInflated = false
        // Clears the dialog's own store, which ends the view model.
        viewModelStore.clear()
        // Removing the observer stops the activity's onDestroy from running destroy a second time
        // after a manual call.
        activity.lifecycle.removeObserver(this)
        keyboardLayoutListener = null
    }

    /**
     * 获取/设置输入内容
     */
    var content: String
        get() = binding?.socialEtChatMsg?.text?.toString().orEmpty()
        set(value) {
            // The getter returns an empty string, and the setter does nothing, when the binding is
            // gone.
            binding?.socialEtChatMsg?.setText(value)
        }

    fun setHint(hint: String) {
        // No effect before init or after destroy.
        binding?.socialEtChatMsg?.hint = hint
    }

    fun setMaxLengthAndToast(len: Int, msg: String) {
        binding?.socialEtChatMsg?.apply {
            // Replaces every existing input filter with this one length limit, so earlier filters
            // on the field are dropped.
            filters = arrayOf<InputFilter>(LengthLimitFilter(len, msg, false))
        }
    }

    /**
     * 显示弹窗，显示状态下，重复调用会触发更新表情和弹幕颜色方案，保证信息最新
     */
    fun showDialog() {
        // Skips showing on a dying activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // After destroy the dialog is null, so nothing is shown or requested.
        dialog?.apply {
            if (!isShowing) {
                show()
            }
            // Repeated calls refresh recent memes and danmu colors even while already showing.
            viewModel.dispatch(CommonMemeIntent.RequestRecentUseIntent)
            requestDanmuColorInfo()
            // 显示键盘：底部内容显示系统键盘（延迟显示以确保视图已准备好）
            if (!showTopContent()) {
                // Only the bottom layout raises the keyboard, after 200 ms so the shown window can
                // take focus; the top layout waits for the user.
                binding?.commonFlMultiInoutMenu?.postDelayed({
                    showSystemKeyboard()
                }, 200)
            }
        }
    }

    /**
     * 点击行为监听
     */
    interface OnChatInputListener {
        /**
         * 点击隐藏对弹窗的操作，包括返回按钮，点击空白部分，每次均隐藏整个  dialog
         */
        fun onCancel()

        /**
         * 点击发送文字信息，return true 就是发送成功，隐藏弹窗，false则不处理
         */
        fun onSendText(content: String): Boolean

        /**
         * 点击发送表情，return true 就是发送成功，隐藏弹窗，false则不处理
         */
        fun onSendMeme(meme: CommonMemeItemEntity): Boolean
    }


    companion object {
        /**
         * 从 Context 中查找 FragmentActivity
         */
        private fun findActivity(context: Context): FragmentActivity? {
            // Walks the ContextWrapper chain through baseContext. A context that is not a wrapper,
            // or a chain ending in the Application, returns null.
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is FragmentActivity) {
                    return ctx
                }
                ctx = ctx.baseContext
            }
            return null
        }

        /**
         * 创建 Dialog 实例
         * @param context 上下文（需要是 FragmentActivity，会自动查找）
         * @param showDim 是否展示灰色背景
         * @param showDanmuColorSetting 是否展示彩色弹幕颜色设置
         * @param showMemeSetting 是否展示表情选择
         * @param style 自定义样式，"3" 时在顶部展示内容
         */
        fun create(
            context: Context,
            showDim: Boolean = true,
            showDanmuColorSetting: Boolean = true,
            showMemeSetting: Boolean = true,
            style: String = ""
        ): CommonMultiChatInputDialog {
            // The constructor is private, so every instance is fully wired by initDialog before it
            // is returned; the listener can be set afterwards because it is read only when events
            // fire.
            val dialog = CommonMultiChatInputDialog(
                context, showDim, showDanmuColorSetting, showMemeSetting, style
            )
            dialog.initDialog()
            return dialog
        }
    }
}
