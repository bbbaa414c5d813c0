/*
 * Runs a one-to-one chat screen. It pages older history from SocialChatContentManager, converts
 * raw messages into list items for a multi-presenter adapter, and receives live messages and
 * send-status updates through the manager listener it registers in init and clears in onDestroy.
 * The input area switches between the keyboard, a quick-reply pager (recent or all, stored per uid
 * in DaoMmkv), a meme panel driven by CommonMemeViewModel and a more-action list. Each onResume
 * re-checks the relationship through the presenter, whose result sets the blacklist tip, partner
 * tip, actions and quick replies.
 */
package com.mobile.socialmodule.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.collectEvent
import com.mobile.basemodule.utils.collectStateField
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.utils.toList
import ad.listener.SimpleTextWatcher
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.CommonMemeContentView
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.commonmodule.widget.MemePanelListener
import com.mobile.commonmodule.widget.switchkeyboardlib.KeyboardStateListener
import com.mobile.commonmodule.widget.switchkeyboardlib.SwitchKeyboardUtil
import com.mobile.commonmodule.widget.switchkeyboardlib.ToggleViewConfig
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.RecalledMsgAdapter
import com.mobile.socialmodule.adapter.SocialActivityMessagePresenter
import com.mobile.socialmodule.adapter.SocialChatActionAdapter
import com.mobile.socialmodule.adapter.SocialChatAdapter
import com.mobile.socialmodule.adapter.SocialFindMessagePresenter
import com.mobile.socialmodule.adapter.SocialForumPostsMessagePresenter
import com.mobile.socialmodule.adapter.SocialGameMessagePresenter
import com.mobile.socialmodule.adapter.SocialMemeMessagePresenter
import com.mobile.socialmodule.adapter.SocialMsgGiftPresenter
import com.mobile.socialmodule.adapter.SocialMsgGuidePresenter
import com.mobile.socialmodule.adapter.SocialTextMessagePresenter
import com.mobile.socialmodule.contract.SocialRelationshipContract
import com.mobile.socialmodule.databinding.SocialFragmentChatBinding
import com.mobile.socialmodule.entity.ISocialMsgWrapper
import com.mobile.socialmodule.entity.SocialActivityMsg
import com.mobile.socialmodule.entity.SocialFindMsg
import com.mobile.socialmodule.entity.SocialForumPostsMsg
import com.mobile.socialmodule.entity.SocialGameMsg
import com.mobile.socialmodule.entity.SocialGiftMsg
import com.mobile.socialmodule.entity.SocialGuideMsg
import com.mobile.socialmodule.entity.SocialMemeMsg
import com.mobile.socialmodule.entity.SocialRecallMsg
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity
import com.mobile.socialmodule.interfaces.SocialChatIntent
import com.mobile.socialmodule.manager.SocialChatContentManager
import com.mobile.socialmodule.presenter.SocialRelationshipPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil
import com.mobile.socialmodule.viewmodels.SocialChatViewModel
import com.mobile.teammodule.interfaces.mvi.CommonMemeEvent
import com.mobile.teammodule.interfaces.mvi.CommonMemeIntent
import com.mobile.teammodule.viewmodels.CommonMemeViewModel

class SocialChatFragment: BaseFragment(), SocialRelationshipContract.View,
    SocialChatContentManager.OnChattingListener {
    /**
     * Bound from rootView in init and nulled in onDestroy; every use goes through ?. so callbacks
     * arriving after destroy do nothing.
     */
    var binding: SocialFragmentChatBinding? = null
    /**
     * Taken from the binding in initView; initListener sets its actionListener, so initView must
     * run first, as it does in init.
     */
    var memeView:CommonMemeContentView? = null
    /**
     * Created only in initKeyboardView, and only when the binding exists.
     */
    private var switchKeyboardUtil: SwitchKeyboardUtil? = null
    private val viewModel by lazy { ViewModelProvider(this).get(SocialChatViewModel::class.java) }
    private val memeViewmodel by lazy { ViewModelProvider(this).get(CommonMemeViewModel::class.java) }
    /**
     * Holds a mixed list of raw SocialChatMessage objects and wrapper items, oldest first;
     * loadChat prepends pages and onNewMessage appends.
     */
    private val mChatAdapter = SocialChatAdapter()
    /**
     * Stops the scroll listener from starting a second page load while one is still pending.
     */
    private var isLoading: Boolean = false
    /**
     * Becomes false when a page returns fewer than 20 messages or nothing at all; the scroll
     * listener then stops loading.
     */
    private var hasMore = true
    /**
     * Paging cursor, the first message of the last page received; null means no page has loaded
     * yet, which also triggers the scroll to the bottom.
     */
    private var lastMsg: SocialChatMessage? = null
    var isInBlacklist = false
    /**
     * Chat partner from the hosting SocialChatActivity; if it is null, loading, sending and
     * relationship checks are all skipped.
     */
    private val user by lazy { (activity as? SocialChatActivity)?.user }
    /**
     * Created and bound to this view on first use, which is the relationship check in onResume.
     */
    private val mPresenter by lazy { SocialRelationshipPresenter().apply { init(this@SocialChatFragment) } }
    /**
     * Recently used quick replies, read once from the JSON stored for the current uid (blank
     * becomes an empty list); index 0 is the most recent, and every change is written back in
     * full.
     */
    private val recentData by lazy {
        ArrayList(DaoMmkv.getChatRecentlyQuickReply(ZennoRioUtils.getUid())
            .ifBlank { "[]" }.toList<SocialRelationshipRespEntity.QuickReply>())
    }
    /**
     * Full quick-reply list from the latest relationship response, replaced wholesale each time.
     */
    private val allData = arrayListOf<SocialRelationshipRespEntity.QuickReply>()
    /**
     * Selected quick-reply tab, stored as 0 for recent and 1 for all.
     */
    private var isRecentData: Boolean = false
    private val mActionAdapter = SocialChatActionAdapter()
    override fun getLayoutId(): Int {
        return R.layout.social_fragment_chat
    }

    /**
     * The order matters: views and adapters exist before data loads, and collectors are in place
     * before listeners can dispatch intents.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = SocialFragmentChatBinding.bind(rootView)
        initView()
        initData()
        initCollect()
        initListener()
        // From here on, live messages and status updates reach onNewMessage and onUpdateMessage.
        SocialChatContentManager.onChattingListener = this
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding?.socialChatPartnerTipAdd?.setThrottledClick { addFriend() }
        binding?.socialChatPartnerTipAddIcon?.setThrottledClick { addFriend() }
        // Non-empty text shows and enables the send button and hides the more button; empty text
        // does the reverse.
        binding?.socialEtChatMsg?.addTextChangedListener(object :SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = !TextUtils.isEmpty(s)
                binding?.socialTvChatMsgSend?.apply {
                    isEnabled = content
                    setVisibleReturn(content)
                }
                binding?.socialIvMoreAction?.setVisibleReturn(!content)
            }
        })
        binding?.socialTvChatMsgSend?.setThrottledClick {
            // The text is read before the field is cleared; clearing fires the watcher, which
            // swaps the send button back to the more button.
            val msgContent:String = binding?.socialEtChatMsg?.text.toString()
            binding?.socialEtChatMsg?.text = null
            user?.let { SocialChatContentManager.sendTextMessage(it, msgContent) }
        }
        binding?.socialChatRgQuickReply?.setOnCheckedChangeListener { group, checkedId ->
            isRecentData = checkedId == R.id.social_chat_rb_recently
            // Persists the tab choice, then refills the pager with the matching list and its own
            // empty-state tip.
            DaoMmkv.setChatQuickReplyType(ZennoRioUtils.getUid(), if (isRecentData) 0 else 1)
            binding?.socialVpQuickReply?.setData(data = if (isRecentData) recentData else allData, emptyTip = group.resources.getString(
                if (isRecentData) R.string.social_no_use_quick_reply_tip else R.string.social_no_quick_reply_tip
            ))
        }
        // 快捷回复
        binding?.socialVpQuickReply?.quickReplyCallback = {
            AnalyticEventUploadUtils.reportEvent("10", it.id ?: "")
            val reply = recentData.firstOrNull { iten -> iten.content == it.content }
            if (reply != null) {
                // Entries are matched by content, not id: with recent [A,B,C], tapping B gives
                // [B,A,C], and a new D gives [D,A,B,C]; the list is then saved.
                recentData.remove(reply)
                recentData.add(0, it)
            } else recentData.add(0, it)
            DaoMmkv.setChatRecentlyQuickReply(ZennoRioUtils.getUid(), recentData.toJson())
            user?.apply {
                // A null id or content is sent as an empty string.
                SocialChatContentManager.quickReply(this, it.id?:"", it.content?:"")
            }
        }
        // Touching the message list closes the more panel, the menus and the keyboard and resets
        // both toggle icons; returning false lets the list still scroll.
        binding?.socialRcvChatMsgList?.setOnTouchListener { _, _ ->
            binding?.socialLayoutMoreAction?.setVisibleReturn(false)
            switchKeyboardUtil?.hideMenuAndKeyboard()
            binding?.socialIvChatPhrase?.setImageResource(R.mipmap.social_ic_chat_phrases)
            binding?.socialIvChatMeme?.setImageResource(R.mipmap.common_ic_emoji_enble)
            false
        }
        binding?.socialIvMoreAction?.setThrottledClick {
            // Visibility is read before the menus are hidden, so the more panel flips relative to
            // its state at the moment of the click.
            val isShow = binding?.socialLayoutMoreAction?.visibility == View.VISIBLE
            switchKeyboardUtil?.hideMenuAndKeyboard()
            binding?.socialIvChatPhrase?.setImageResource(R.mipmap.social_ic_chat_phrases)
            binding?.socialIvChatMeme?.setImageResource(R.mipmap.common_ic_emoji_enble)
            binding?.socialLayoutMoreAction?.setVisibleReturn(!isShow)
        }
        mActionAdapter.setOnItemClickListener { adapter, view, position ->
            mActionAdapter.getItem(position)?.run {
                // Type "33" navigates with the item's params; any other type goes to the game
                // service with the type and the partner uid.
                if(type == "33"){
                    Navigator.instance.getCommonNavigator()
                        .navigateToAction(user?.uid, params)
                }else{
                    ServiceRegistry.mGameService.commonAction2(type?:"", user?.uid?:"")
                }
            }
        }
        // Panel callbacks only dispatch intents; an item click first goes through
        // MemeItemClickCheckIntent, and the outcome comes back as an event in onSingleEvent.
        memeView?.actionListener = (object : MemePanelListener{
            override fun lockAction() {
                memeViewmodel.dispatch(CommonMemeIntent.MemeLockActionIntent)
            }

            override fun memeItemClick(item: CommonMemeItemEntity?) {
                item?.apply {
                    memeViewmodel.dispatch(CommonMemeIntent.MemeItemClickCheckIntent(this))
                }
            }

            override fun pagerSelect(isRecentUse: Boolean) {
                // Switching to the recent-use page reloads it; other pages trigger nothing.
                if (isRecentUse) requestMemeRecentUseInfo()
            }

            override fun retryLoad() {
                requestMemeInfo()
            }

        })
    }

    private fun initView() {
        memeView = binding?.socialCmtvMeme
        // A stored 0 selects the recent tab; any other value selects all. The change listener is
        // attached later in initListener, so this check neither stores the type nor fills the
        // pager, and onGetRelationship fills it.
        isRecentData = DaoMmkv.getChatQuickReplyType(ZennoRioUtils.getUid()) == 0
        binding?.socialChatRgQuickReply?.check(
            if (isRecentData) R.id.social_chat_rb_recently else R.id.social_chat_rb_all
        )
        binding?.socialEtChatMsg?.apply {
            // Caps input at 500 characters and shows the limit tip.
            filters = arrayOf(LengthLimitFilter(500, getString(R.string.social_message_length_limit_tip), false))
            textDirection = View.TEXT_DIRECTION_LTR
        }
        initMsgListView()
        initKeyboardView()
        binding?.socialRvMoreAction?.adapter = mActionAdapter
    }

    private fun initKeyboardView() {
        // The !! uses on the binding below rely on this guard.
        if (binding == null) {
            return
        }
        switchKeyboardUtil = SwitchKeyboardUtil(activity)
        switchKeyboardUtil!!.apply {
            setKeepMenuHeight(true)
            setAutoScrollToBottom(true)
            setInputEditText(binding!!.socialEtChatMsg)
            setMenuViewContainer(binding!!.socialFlChatMenu)
            // Pairs the phrase icon with the phrase layout and the meme icon with the meme
            // container; the util shows whichever pair is toggled inside the menu container.
            setMenuToggleViews(
                ToggleViewConfig(binding?.socialIvChatPhrase, binding?.socialRlChatPhrase),
                ToggleViewConfig(binding?.socialIvChatMeme, binding?.socialLlChatMeme)
            )
            attachLifecycle(this@SocialChatFragment)
            setOnKeyboardStateListener(object : KeyboardStateListener() {
                // A visible keyboard closes the more panel and restores both menu icons.
                override fun onKeyboardShow(keyboardHeight: Int) {
                    binding?.socialLayoutMoreAction?.setVisibleReturn(false)
                    binding?.socialIvChatPhrase?.setImageResource(R.mipmap.social_ic_chat_phrases)
                    binding?.socialIvChatMeme?.setImageResource(R.mipmap.common_ic_emoji_enble)
                }
                override fun onScrollToBottom() {
                    super.onScrollToBottom()
                    scrollToBottom()
                }
                // The open menu's icon becomes the keyboard icon; opening the meme panel requests
                // meme data every time, and the more panel is always closed.
                override fun onShowMenuLayout(layoutView: View?) {
                    when (layoutView?.id) {
                        R.id.social_rl_chat_phrase -> {
                            binding?.socialIvChatPhrase?.setImageResource(R.mipmap.social_ic_chat_input)
                            binding?.socialIvChatMeme?.setImageResource(R.mipmap.common_ic_emoji_enble)
                        }

                        R.id.social_ll_chat_meme -> {
                            binding?.socialIvChatPhrase?.setImageResource(R.mipmap.social_ic_chat_phrases)
                            binding?.socialIvChatMeme?.setImageResource(R.mipmap.social_ic_chat_input)
                            requestMemeInfo()
                        }
                    }
                    binding?.socialLayoutMoreAction?.setVisibleReturn(false)
                }
            })
        }
        // The menu container stays hidden until a toggle opens it.
        binding?.socialFlChatMenu?.setVisibleReturn(false)
    }

    private fun initMsgListView() {
        binding?.socialRcvChatMsgList?.apply {
            // With no item animator, the full refreshes done elsewhere redraw without animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Probe point 20dp in from the list's top-left corner, converted once when the
                // listener is created.
                val offset: Float = dpIntToPxFloat(20)
                // Any scroll checks the child under the probe point; if its adapter position is
                // below 5 (for example 3) and no load is running, the next older page is
                // requested.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!hasMore) return
                    recyclerView.findChildViewUnder(offset, offset)?.apply {
                        if (recyclerView.getChildAdapterPosition(this) < 5 && !isLoading) loadChat()
                    }
                }
            })
            adapter = mChatAdapter
            addItemDecoration(SocialChatItemDecoration())
        }
        // Most presenters get both the chat partner and the current user's info; the recall and
        // guide presenters take neither.
        val socialUser = ZennoRioUtils.getUserInfo()
        mChatAdapter.addItemPresenter(SocialTextMessagePresenter(user, socialUser))
        mChatAdapter.addItemPresenter(SocialGameMessagePresenter(user, socialUser))
        mChatAdapter.addItemPresenter(SocialFindMessagePresenter(user, socialUser))
        mChatAdapter.addItemPresenter(SocialForumPostsMessagePresenter(user, socialUser))
        mChatAdapter.addItemPresenter(RecalledMsgAdapter())
        mChatAdapter.addItemPresenter(SocialMsgGiftPresenter(user, socialUser))
        mChatAdapter.addItemPresenter(SocialMsgGuidePresenter())
        mChatAdapter.addItemPresenter(SocialActivityMessagePresenter(user, socialUser))
        mChatAdapter.addItemPresenter(SocialMemeMessagePresenter(user, socialUser))
    }

    private fun initData() {
        // Marks the conversation read, loads the first page and requests both the meme catalog and
        // recent-use data.
        user?.uid?.apply { SocialChatContentManager.setRead(this) }
        loadChat()
        requestMemeInfo()
        requestMemeRecentUseInfo()
    }

    private fun initCollect() {
        // Events from the chat view model are collected but ignored.
        collectEvent(viewModel) { }
        // An empty background clears any Glide load and shows a plain color; otherwise it clears
        // first, then loads the URL center-cropped with no placeholder or error image shown.
        collectStateField(viewModel, { it.info?.chatBg }) {
            binding?.socialIvChatMsgBg?.let { socialIvChatMsgBg ->
                if(TextUtils.isEmpty(it)){
                    Glide.with(socialIvChatMsgBg.context).clear(socialIvChatMsgBg)
                    socialIvChatMsgBg.setImageDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.color_f7f8fa)))
                }else{
                    Glide.with(socialIvChatMsgBg.context).clear(socialIvChatMsgBg)
                    socialIvChatMsgBg.setImageDrawable(null)
                    ImageLoadHelp.Builder().setCenterLoad()
                        .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
                        .setError(ImageLoadHelp.errorRes)
                        .showHolder(false)
                        .showError(false)
                        .setHolder(com.mobile.commonmodule.R.drawable.ic_default_square_loading)
                        .isAnimate(false)
                        .load(it, socialIvChatMsgBg)
                }
            }
        }
        // Meme view-model events go to onSingleEvent; the state fields below push load status,
        // catalog data and recent-use data into the panel.
        collectEvent(memeViewmodel, ::onSingleEvent)
        collectStateField(memeViewmodel, { it.init }) {
            memeView?.updateLoadStatus(it)
        }
        collectStateField(memeViewmodel, { it.dateInfo }) {
            it?.apply {
                memeView?.setData(this)
            }
        }
        collectStateField(memeViewmodel, { it.recentUseInfo }) {
            memeView?.setRecentUse(it)
        }
        collectStateField(memeViewmodel, { it.recentUseInfo.init }) {
            memeView?.setRecentLoadStatus(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: notifies the chat view model, refreshes the meme data and
        // re-checks the relationship, so blacklist and tips stay current.
        viewModel.dispatch(SocialChatIntent.OnResumeIntent)
        requestMemeInfo()
        user?.uid?.apply { mPresenter.checkRelationship(this) }
    }

    /**
     * 解析消息
     */
    private fun convertMessage(dataList: MutableList<Any>, msg: SocialChatMessage){
        // The first matching branch wins. A recall becomes a placeholder without the original
        // message, type 1001 adds the message plus a guide item when the config enables it, types
        // 1, 3 and 4 are added as they are, other known types are wrapped, and unknown types are
        // shown as text.
        when{
            msg.isMsgTypet1() -> {
                dataList.add(SocialRecallMsg())
            }
            msg.isMsgType1001() -> {
                dataList.add(msg)
                CommonConfigManager.getInstance().socialChatGuideInfo?.apply {
                    if (isEnableStatusOn()) {
                        dataList.add(SocialGuideMsg(this))
                    }
                }
            }
            msg.isMsgType5() -> {
                dataList.add(SocialGameMsg(msg))
            }
            msg.isMsgType6() -> {
                dataList.add(SocialFindMsg(msg))
            }
            msg.isMsgType7() -> {
                dataList.add(SocialForumPostsMsg(msg))
            }
            msg.isMsgType8() -> {
                dataList.add(SocialGiftMsg(msg))
            }
            msg.msgType == 1L || msg.isMsgType3() || msg.isMsgType4() -> {
                dataList.add(msg)
            }
            msg.isMsgType9() -> {
                dataList.add(SocialActivityMsg(msg))
            }
            msg.isMsgType10() -> {
                dataList.add(SocialMemeMsg(msg))
            }
            else -> {
                // Overwrites the content on the message object itself, not on a copy.
                msg.content = StringUtils.getString(R.string.social_message_type_not_support)
                dataList.add(msg)
            }
        }
    }

    override fun onGetRelationship(relationship: SocialRelationshipRespEntity) {
        // Keeps the locally known bubble picture by copying it into the new bubble info before
        // replacing the current user's bubble info.
        ZennoRioUtils.getUserInfo()?.apply {
            relationship.chatBubbleInfo?.pic = chatBubbleInfo?.pic
            chatBubbleInfo = relationship.chatBubbleInfo
        }
        mActionAdapter.setNewData(relationship.actions)
        // The action row is hidden when the response has no actions.
        binding?.socialRvMoreAction?.setVisibleReturn(mActionAdapter.data.isNotEmpty())
        isInBlacklist = relationship.isInBlacklist
        // The phrase toggle is shown only when the relationship enables quick replies.
        binding?.socialIvChatPhrase?.setVisibleReturn(relationship.isQuickReplyEnabled)
        binding?.socialChatBlockTip?.setVisibleReturn(isInBlacklist)
        binding?.socialChatPartnerTip?.text = relationship.partnerTip
        binding?.socialChatPartnerTipRoot?.setVisibleReturn(relationship.isPartnerTipVisible)
        // A null list leaves allData and the pager unchanged.
        relationship.quickReplyList?.apply {
            // Recent entries are pruned before the pager is refilled, so stale replies never show
            // on the recent tab.
            checkQuickRely(this)
            allData.run {
                clear()
                addAll(this@apply)
            }
            binding?.socialVpQuickReply?.setData(data = if (isRecentData) recentData else allData, emptyTip = StringUtils.getString(
                if (isRecentData) R.string.social_no_use_quick_reply_tip else R.string.social_no_quick_reply_tip
            ))
        }
    }
    /**
     * Keeps only recent entries whose id appears in the new list and saves only when something was
     * removed; for example, recent ids [1,4,7] against a server list [1,2,7] become [1,7].
     */
    private fun checkQuickRely(quickReplyList: List<SocialRelationshipRespEntity.QuickReply>){
        recentData.filter { rela ->
            var isQuickRely = false
            quickReplyList.forEach { qii ->
                if(qii.id == rela.id) isQuickRely = true
            }
            isQuickRely
        }.apply {
            if(size<recentData.size){
                recentData.clear()
                recentData.addAll(this)
                DaoMmkv.setChatRecentlyQuickReply(ZennoRioUtils.getUid(), recentData.toJson())
            }
        }
    }

    /**
     * 添加好友
     */
    private fun addFriend() {
        // Passes a fixed 12 together with the partner uid (empty if there is no user) and the
        // nickname.
        SocialOperateUtil.addFriend(
            requireContext(),
            12,
            user?.uid ?: "",
            user?.nickname
        )
    }

    // 加载聊天记录
    private fun loadChat() {
        user?.apply {
            // isLoading is cleared only in the callback; with no user, nothing starts and the flag
            // stays false.
            isLoading = true
            SocialChatContentManager.getMessages(lastMsg, uid?:"") {
                isLoading = false
                it?.takeIf { list -> list.isNotEmpty() }?.apply {
                    // A full page of 20 means more may exist; 13 means this was the last page.
                    hasMore = size == 20
                    val msg = arrayListOf<Any>()
                    forEach { convertMessage(msg, it) }
                    // The older page goes in front of what is already shown, keeping the
                    // oldest-first order.
                    msg.addAll(mChatAdapter.data)
                    mChatAdapter.setNewData(msg)
                    // Only the first load jumps to the newest message; later pages leave the
                    // scroll position alone.
                    if (lastMsg == null) {
                        binding?.socialRcvChatMsgList?.scrollToPosition(msg.size - 1)
                    }
                    // The first element of the returned list becomes the cursor for the next
                    // request.
                    lastMsg = get(0)
                } ?: {
                    hasMore = false
                }()
            }
        }
    }

    private fun requestMemeInfo(){
        memeViewmodel.dispatch(CommonMemeIntent.RequestIntent)
    }

    private fun requestMemeRecentUseInfo(){
        memeViewmodel.dispatch(CommonMemeIntent.RequestRecentUseIntent)
    }
    // event value call back
    private fun onSingleEvent(event: CommonMemeEvent) {
        // Only item clicks, lock-tip dialogs and lock actions are handled; other events are
        // ignored.
        when (event) {
             is CommonMemeEvent.MemeItemItemClickEvent -> {
                sendMeme(event.item)
            }
            is CommonMemeEvent.RightsLockTipDialogEvent -> {
                CommonUseDialog.showRightsLockTip(requireContext(), event.info)
            }
            is CommonMemeEvent.LockActionEvent ->{
                // A null url is passed as an empty string.
                ServiceRegistry.mGameService.commonAction2(event.type,event.url?:"")
            }
             else -> {

             }
        }
    }

    private fun sendMeme(item:CommonMemeItemEntity){
        user?.run {
            SocialChatContentManager.sendMemeInfo(this,item)
        }
    }

    /**
     * Blocking also hides the partner tip, but unblocking does not show it again.
     */
    fun notifyBlock(block:Boolean){
        isInBlacklist = block
        binding?.socialChatBlockTip?.setVisibleReturn(block)
        if(block) binding?.socialChatPartnerTipRoot?.setVisibleReturn(false)
    }

    /**
     * Only messages from the current partner are handled; the return value tells the manager
     * whether this screen took the message.
     */
    override fun onNewMessage(msg: SocialChatMessage): Boolean {
        var isChatMsg = false
        if(msg.uid == user?.uid) {
            isChatMsg = true
            msg.markRead()
            val lastItem = mChatAdapter.data.takeIf { it.isNotEmpty() }?.last()
            // Wrapper items are unwrapped so the last real message's time can be compared.
            val lastMsg: SocialChatMessage? = if (lastItem is ISocialMsgWrapper) lastItem.getMessage() else lastItem as? SocialChatMessage
            // A time label appears when the gap from the last item is at least 300; with the last
            // item at 1000, a message at 1299 gets none and one at 1300 gets one. With an empty
            // list the gap is measured from 0.
            if (msg.time - (lastMsg?.time?: 0L) >= 300)
                msg.showTime = msg.time
            // Converts straight into the adapter's own list, then refreshes everything and scrolls
            // to the newest item.
            convertMessage(mChatAdapter.data, msg)
            mChatAdapter.notifyDataSetChanged()
            scrollToBottom()
        }
        return isChatMsg
    }

    fun scrollToBottom() {
        (binding?.socialRcvChatMsgList?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            mChatAdapter.itemCount - 1, Int.MIN_VALUE
        )
    }

    /**
     * Finds the first item whose raw or wrapped message has this id, sets its send status and
     * replaces the content only when msgContent is non-null; with no match nothing changes.
     */
    override fun onUpdateMessage(msgId: String, sendSuccess: String, msgContent: String?) {
        val item = mChatAdapter.data.find { ((it as? SocialChatMessage)?.id == msgId) || ((it as? ISocialMsgWrapper)?.getMessage()?.id == msgId) }
        item?.apply {
            (this as? SocialChatMessage)?.run {
                this.sendSuccess = sendSuccess
                msgContent?.apply {
                    this@run.content = this
                }
            }
            (this as? ISocialMsgWrapper)?.run {
                this.getMessage().run {
                    this.sendSuccess = sendSuccess
                    msgContent?.apply {
                        this@run.content = this
                    }
                }
            }
            mChatAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Unregisters the listener before teardown so late messages don't reach this fragment; the
        // binding is dropped last.
        SocialChatContentManager.onChattingListener = null
        super.onDestroy()
        binding = null
    }

}
