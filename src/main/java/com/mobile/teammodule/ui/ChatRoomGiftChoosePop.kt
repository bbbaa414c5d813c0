/*
 * Drives a chat-room gift sheet. The lazily built giftsPop inflates its layout, binds the lateinit
 * views, sets up a paged two-row gift grid and fills it from ChatRoomManager, registering this
 * object as an observer. The user picks a gift, a give count and recipients from the mic list. The
 * give button checks recipients, free-gift stock and coin balance before calling
 * ChatRoomGiftPresenter.sendGift. Presenter and manager callbacks then patch the views in place.
 * The views are assigned only inside the popup content's D override, so every method that touches
 * them needs that override to have run first.
 */
package com.mobile.teammodule.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.o
import com.blankj.utilcode.util.q0
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hhl.gridpagersnaphelper.GridPagerSnapHelper
import com.lxj.xpopup.b_2.a_2
import com.lxj.xpopup.c.h
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.TextDrawableUtils
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopCallback
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CoinUtils
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.commonmodule.utils.PopupUtils
import com.mobile.commonmodule.utils.getColor
import com.mobile.commonmodule.utils.setOnClick
import com.mobile.commonmodule.utils.setOnClickThrottled
import com.mobile.commonmodule.utils.setVisible
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.commonmodule.widget.CommonPopup
import com.mobile.commonmodule.widget.recyclerviewindicator.PageChangeListener
import com.mobile.commonmodule.widget.recyclerviewindicator.RhombusPageIndicator
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamChatRoomGiftChooseAdapter
import com.mobile.teammodule.contract.ChatRoomGiftContract
import com.mobile.teammodule.listener.ChatRoomGiftListener
import com.mobile.teammodule.entity.ChatRoomGift
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.presenter.ChatRoomGiftPresenter
import com.mobile.teammodule.strategy.ChatRoomManager
import com.mobile.teammodule.strategy.ChatRoomUserStrategy
import com.mobile.teammodule.widget.ChatRoomGiftMikeUserChooseView

/**
 * Describe: 聊天室礼物选择弹窗
 */
class ChatRoomGiftChoosePop(var context: Context) : ChatRoomGiftContract.ChatRoomGiftView,
    ChatRoomGiftListener {
    /**
     * Assigned in the popup content's D override, not in the constructor; reading any of these
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mikeUserChooseView: ChatRoomGiftMikeUserChooseView
    private lateinit var giftRecycler: RecyclerView
    private lateinit var pageIndicator: RhombusPageIndicator
    private lateinit var giveButton: RadiusTextView
    private lateinit var giveNumberText: RadiusTextView
    private lateinit var goldText: TextView
    private lateinit var rechargeActionText: TextView

    /**
     * Built once, on first access. The d override resets the presenter, rebuilds the recipient
     * list around selectedUser and the current room's mic users, and refreshes the time text on
     * item 0. The D override binds the views, configures them and loads the gifts.
     */
    val giftsPop: BasePopupView by lazy {
        a_2(context).O(false).Z(false)
            .f0(object : h() {
                override fun d(popupView: BasePopupView?) {
                    super.d(popupView)
                    giftPresenter.reset()
                    mikeUserChooseView.rebuildMikeList(
                        selectedUser, ChatRoomManager.instance.currentRoom?.mikeUsers
                    )
                    giftAdapter.setTimeText(ChatRoomManager.instance.timeText)
                    giftAdapter.notifyItemChanged(0)
                }
            }).r(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.team_fragment_gift_choose
                }

                override fun D() {
                    super.D()
                    // initView runs before loadGiftsIfEmpty, so the gift list lands in an adapter
                    // that is already bound to giftRecycler.
                    giftPresenter.attachView(this@ChatRoomGiftChoosePop)
                    mikeUserChooseView =
                        findViewById(R.id.mcv_gift_choose_mike_user)
                    giftRecycler = findViewById(R.id.rcv_gift_choose)
                    pageIndicator = findViewById(R.id.indicator_gift_choose)
                    giveButton = findViewById(R.id.tv_gift_choose_give)
                    giveNumberText = findViewById(R.id.tv_gift_choose_give_number)
                    goldText = findViewById(R.id.tv_gift_choose_gold)
                    rechargeActionText = findViewById(R.id.tv_gift_choose_recharge_action)
                    initView()
                    loadGiftsIfEmpty()
                }
            })
    }

    /**
     * Last page reported by the indicator listener; initView moves the indicator back to this
     * page.
     */
    private var pageIndex: Int = 0
    /**
     * Recipient stored by selectUser and read when the d callback rebuilds the mic list.
     */
    private var selectedUser: MikePositionInfo? = null
    private val giftAdapter = TeamChatRoomGiftChooseAdapter()
    private val giftPresenter: ChatRoomGiftPresenter = ChatRoomGiftPresenter()
    /**
     * Give-count picker, created on the first showNumberPopup call and reused afterwards.
     */
    private var popup: CommonPopup? = null

    private fun setGiftList(giftList: List<ChatRoomGift>) {
        giftAdapter.setNewData(giftList)
        // The grid has 2 rows and the indicator uses 4 columns, so one page holds 8 gifts. With 8
        // or fewer, e.g. 6, there is a single page and the indicator is hidden.
        if (giftList.size <= 8) setVisible(pageIndicator, false)
    }

    private fun initView() {
        val drawablePadding18 = SizeUtils.dp2px(18f)
        TextDrawableUtils.setDrawableLeft(
            context, goldText, R.mipmap.common_ic_gold, SizeUtils.dp2px(8f), drawablePadding18, drawablePadding18
        )
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways, which
        // matches setPageColumn(4) below for 8 gifts per page.
        giftRecycler.setLayoutManager(GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false))
        giftRecycler.setHasFixedSize(true)
        giftAdapter.bindToRecyclerView(giftRecycler)
        val snapHelper = GridPagerSnapHelper().i(2).h(4)
        snapHelper.attachToRecyclerView(giftRecycler)
        pageIndicator.setRecyclerView(giftRecycler)
        pageIndicator.setPageColumn(4)
        pageIndicator.setSelectedColor(pageIndicator.getColor(R.color.app_color_white))
        pageIndicator.setUnselectedColor(pageIndicator.getColor(R.color.transparent_white_10))
        pageIndicator.setOnPageChangeListener(object : PageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                pageIndex = position
            }
        })
        // The balance comes from the cached login user; onCoinsUpdated keeps both the cache and
        // this text current afterwards.
        val loginUser = ChatRoomManager.instance.loginUser
        goldText.text = loginUser?.coin
        pageIndicator.setCurrentItem(pageIndex)
        // Picking any gift enables the count and give buttons. A free gift forces the count to "1"
        // and removes the arrow. The count button's click handler then ignores taps, so a free
        // gift is always given one per recipient.
        giftAdapter.setOnItemClickListener { _, _, position ->
            giftAdapter.select(position)
            giveNumberText.isEnabled = true
            giveButton.isEnabled = true
            if (giftAdapter.isFreeSelected) {
                giveNumberText.text = "1"
                giveNumberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                giveNumberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chatroom_gift_choose_arrow_up, 0)
            }
        }
        rechargeActionText.setOnClick {
            // Recharge runs only when checkLogin's callback reports true. On success the returned
            // result is used as a navigation target; otherwise it becomes the toast text.
            ServiceHub.mineService.checkLogin({
                if (it) {
                    PayUtils.recharge(true) { isSuccess, result ->
                        if (isSuccess) {
                            Navigator.get().context().navigate(result)
                        } else showToast(result)
                    }
                }
            })
        }
        giveNumberText.setOnClick {
            if (!giftAdapter.isFreeSelected) {
                showNumberPopup(it)
            }
        }
        // Clicks closer together than 200 ms are ignored.
        giveButton.setOnClickThrottled(200L) {
            val users = mikeUserChooseView.selectedList
            if (users.isEmpty()) {
                showToast(context.getString(R.string.team_toast_chat_room_gift_give))
                return@setOnClickThrottled
            }
            val gift = giftAdapter.selectedGift
            // The cost covers every recipient: 3 selected users with a count of 10 give a
            // totalCount of 30.
            val totalCount = users.size * currentGiveNumber()
            // A free gift needs stock for the whole total. With a free gift the count is 1, so 3
            // recipients and a stock of 2 fail here.
            if (gift.isFree && gift.stock < totalCount) {
                showToast(context.getString(R.string.team_toast_chat_room_free_gift_over))
                return@setOnClickThrottled
            }
            // The price string is parsed to an integer. A price of "5" with totalCount 30 costs
            // 150, and a balance of "100" opens the lack dialog.
            val gold = totalCount * (gift.price.toIntOrDefault())
            val user = ChatRoomManager.instance.loginUser
            if (user?.coin.toIntOrDefault() < gold) {
                showLackDialog()
                return@setOnClickThrottled
            }
            // Joins the recipient uids with commas, e.g. uids 11 and 22 give "11,22".
            val builder =
                users.fold(StringBuilder()) { builder, user ->
                    if (builder.isNotEmpty()) builder.append(",")
                    builder.append(user.user?.uid)
                }
            // The sender uid comes from ChatRoomUserStrategy, not from the loginUser used for the
            // balance check.
            giftPresenter.sendGift(gift.id, currentGiveNumber(), ChatRoomUserStrategy.instance.myUid.toIntOrDefault(), builder.toString())
        }
    }

    @SuppressLint("InflateParams")
    private fun showNumberPopup(view: View) {
        // Built once. The content FrameLayout's first child must be the RecyclerView; the same
        // cast is repeated below on every show to refresh the list.
        if (popup == null) {
            val contentView = View.inflate(context, R.layout.team_pop_chatroom_gift_choose, null)
            val recyclerView = (contentView as FrameLayout).getChildAt(0) as RecyclerView
            popup = CommonPopup.builder().setCancelable(true).setContentView(contentView)
                .setAnchorView(view).setContentClickListener(object : CommonPopup.OnContentClickListener {
                    override fun onContentClick(popView: View?) {
                    }
                })
                .setFocusable(true).setOutsideTouchable(true).build()
            recyclerView.setLayoutManager(LinearLayoutManager(context))
            // Fixed counts. Sorting by numeric value keeps them ascending even if an entry is
            // added out of order.
            recyclerView.setAdapter(object :
                BaseQuickAdapter<String, ViewHolder>(R.layout.team_item_chatroom_gift_choose_number_pick, arrayListOf(
                    "1", "6", "10", "30", "66", "99", "188", "520", "1314"
                ).apply { sortBy { it.toInt() } }
                ) {
                override fun convert(helper: ViewHolder, item: String) {
                    val textView: TextView = helper.getView<RadiusTextView>(R.id.tv_number)
                    textView.text = item
                    // Highlights the entry equal to the current count text, e.g. 66 when the
                    // button reads "66". Because the list is rebound before each show, the
                    // highlight follows the latest count.
                    textView.isSelected = (giveNumberText.text == item)
                }
            })
            (recyclerView.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, _, position ->
                val item: Any? = adapter.getItem(position)
                // Choosing a count writes it to the button, where currentGiveNumber later reads
                // it, and closes the picker.
                if (item is String) {
                    giveNumberText.text = item
                    popup?.dismiss()
                }
            }
            // Restores the up arrow whenever the picker closes, whichever way it is closed.
            popup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    giveNumberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chatroom_gift_choose_arrow_up, 0)
                }
            })
        }
        (((popup?.contentView as ViewGroup?)?.getChildAt(0) as RecyclerView?)?.adapter as BaseQuickAdapter<*, *>?)?.notifyDataSetChanged()
        // Opens the picker anchored to the count button. While it is open the button is marked
        // selected and shows a down arrow, which the dismiss listener reverses.
        popup?.let {
            PopupUtils.showAsDropDown(it, view, q0.g(), 0, 0)
        }
        giveNumberText.isSelected = true
        giveNumberText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chatroom_gift_choose_arrow_down, 0)
    }

    private fun currentGiveNumber(): Int {
        // The count lives only in giveNumberText's text, so whatever the picker or the free-gift
        // branch last wrote there is what gets sent.
        return giveNumberText.text.toString().toIntOrDefault()
    }

    fun selectUser(user: MikePositionInfo?) {
        // Must be set before G is called so the d callback's mic rebuild uses this user.
        selectedUser = user
        giftsPop.G()
    }

    override fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    /**
     * The left button offers recharge and the right button opens home; each action is passed to
     * pop.s. The recharge path checks login first, and the second callback given to checkLogin
     * opens this dialog again.
     */
    private fun showLackDialog() {
        AlertPopFactory.Builder().setLeftLightTheme(true).setShowClose(true)
            .setRightString(context.getString(R.string.team_dialog_confirm_to_task)).setLeftString(context.getString(R.string.team_dialog_confirm_to_recharge))
            .setContentString(context.getString(R.string.team_dialog_title_to_task)).setCommonAlertListener(object : AlertPopCallback() {
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    pop.s {
                        ServiceHub.mineService.checkLogin({
                            if (it) PayUtils.recharge(true) { isSuccess, result ->
                                if (isSuccess) {
                                    Navigator.get().context().navigate(result)
                                } else showToast(result)
                            }
                        }, {
                            showLackDialog()
                        })
                    }
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    pop.s {
                        Navigator.get().home().openHome()
                    }
                }
            }).show(context)
    }

    override fun updateGiftInfo(name: String?, num: String?) {
        // Forwarded unchanged to giftAdapter.updateGift.
        giftAdapter.updateGift(name, num)
    }

    /**
     * Resets only the presenter; unlike destroy, it leaves the popup and the observer registration
     * in place.
     */
    fun release() {
        giftPresenter.reset()
    }

    fun destroy() {
        // Uses the same class-name key that loadGiftsIfEmpty registered with, so that observer
        // entry is removed.
        giftsPop.q()
        ChatRoomManager.instance.removeObserver(ChatRoomGiftChoosePop::class.java.name)
    }

    override fun updateMikeUserSelection(mikeUser: MikePositionInfo) {
        // A seat is added to the recipient list when someone other than the local user sits there
        // and it is not listed yet. A listed seat is removed once it is empty. Any other case,
        // such as the local user taking a seat, changes nothing.
        val layoutMike = mikeUserChooseView.containsUser(mikeUser)
        if (null != mikeUser.user && !ChatRoomUserStrategy.instance.isSelf(mikeUser.user) && !layoutMike) {
            mikeUserChooseView.onMikeChanged(mikeUser, true)
        } else if (mikeUser.user == null && layoutMike) {
            mikeUserChooseView.onMikeChanged(mikeUser, false)
        }
    }

    override fun onCoinsUpdated(coins: Int, num: Int, fromGive: Boolean) {
        // Writes the new balance back to the shared login user, so the balance check on the next
        // give sees it.
        ChatRoomManager.instance.loginUser?.coin = coins.toString()
        goldText.text = "$coins"
        if (fromGive) {
            // Stock is adjusted only when the selected gift is free, and the free gift is taken to
            // be data[0]. Giving num 2 turns stock 5 into 3 and sentCount "4" into "6", and 3 is
            // then saved through CoinUtils.
            if (giftAdapter.selectedPosition != -1 && giftAdapter.selectedGift.isFree) {
                giftAdapter.data[0].apply { stock -= num }
                giftAdapter.data[0].apply { sentCount = (sentCount.toIntOrDefault() + num).toString() }
                // The adapter position adds headerLayoutCount because data index 0 sits after any
                // header views.
                giftAdapter.notifyItemChanged(0 + giftAdapter.headerLayoutCount, giftAdapter.changePayload)
                CoinUtils.saveFreeGiftCount(giftAdapter.data[0].stock)
            }
        }
    }

    private fun loadGiftsIfEmpty() {
        val manager = ChatRoomManager.instance
        // Registers as an observer on every call. The gift list is copied from the manager only
        // while the adapter is still empty, so the existing list and selection survive later
        // calls.
        manager.addObserver(ChatRoomGiftChoosePop::class.java.name, this)
        if (giftAdapter.data.isNullOrEmpty() && o.t(manager.giftList)) {
            setGiftList(manager.giftList!!)
            giftAdapter.setTimeText(manager.timeText)
        }
    }
}
