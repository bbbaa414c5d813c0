/*
 * Shows one game hall's chat and drives it through TeamGameHallPresenter, which answers through
 * the View methods below. init injects the routed hall id, builds the list and asks for the hall's
 * info. loadData then fills the header and enters the room, after which older pages arrive through
 * onFetchSuccess and live messages through onMsgReceive. The presenter sets upFetchEnabled and
 * fetching, which the scroll listener reads to decide when to ask for an older page, and onDestroy
 * leaves the room before the activity goes.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.GameHallReceiveInviteAdapter
import com.mobile.teammodule.adapter.GameHallReceiveMemeAdapter
import com.mobile.teammodule.adapter.GameHallSendInviteAdapter
import com.mobile.teammodule.adapter.GameHallSendMemeAdapter
import com.mobile.teammodule.adapter.TeamHallTextItemPresenter
import com.mobile.teammodule.contract.TeamGameHallContract
import com.mobile.teammodule.databinding.TeamActivityGameHallBinding
import com.mobile.teammodule.databinding.TeamFragmentGameHallBinding
import com.mobile.teammodule.entity.GameHallMessageContent
import com.mobile.teammodule.entity.GameHallMessageNotice
import com.mobile.teammodule.entity.GameHallMessageText
import com.mobile.teammodule.entity.TeamGameHallItem
import com.mobile.teammodule.presenter.TeamGameHallPresenter

/**
 * A game hall's chat: its history page by page as the list reaches its top, then what is said
 * live on the hall's socket; text goes out from the input line.
 */
@Route(path = "/team/game_hall")
class TeamGameHallActivity : BaseActivity(), TeamGameHallContract.View {

    /**
     * Filled by ARouter.inject from the extra "team_game_hall_id"; it stays empty when the extra
     * is absent and is parsed to an Int only when the hall's info is requested.
     */
    @JvmField
    @Autowired(name = "team_game_hall_id")
    var mRid: String = ""

    private val presenter = TeamGameHallPresenter()
    /**
     * Bound in init; the hall's own views are inflated into this binding's fraContent.
     */
    private lateinit var binding: TeamActivityGameHallBinding
    private lateinit var hall: TeamFragmentGameHallBinding
    /**
     * Set by the presenter through enableUpFetch; while false, reaching the top of the list asks
     * for no more history.
     */
    private var upFetchEnabled = true
    /**
     * Set by the presenter through upFetching, so no second page request goes out while one is
     * loading.
     */
    private var fetching = false

    /**
     * The data is typed Any because invites, memes and text share one list; each item presenter
     * draws the kinds of message it fits.
     */
    private val adapter = BaseMixAdapter<Any>()
        .addItemPresenter(GameHallReceiveInviteAdapter())
        .addItemPresenter(GameHallSendInviteAdapter())
        .addItemPresenter(GameHallReceiveMemeAdapter())
        .addItemPresenter(GameHallSendMemeAdapter())
        .addItemPresenter(TeamHallTextItemPresenter())

    override fun getLayoutId(): Int = R.layout.team_activity_game_hall

    override fun init(savedInstanceState: Bundle?) {
        // Must run before getGameHallInfo reads mRid.
        ARouter.getInstance().inject(this)
        // Binds to the view already under the content view, its first child, rather than inflating
        // a new one.
        binding = TeamActivityGameHallBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        hall = TeamFragmentGameHallBinding.inflate(layoutInflater, binding.fraContent, true)
        binding.teamIvGameHallBack.setOnClickListener { finish() }
        hall.teamRcvGameHallList.layoutManager = LinearLayoutManager(this)
        hall.teamRcvGameHallList.adapter = adapter
        hall.teamRcvGameHallList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page is asked for only while scrolling up (dy < 0) with the list at its top,
                // and only if the presenter allows more history and none is loading.
                if (dy < 0 && upFetchEnabled && !fetching && !recyclerView.canScrollVertically(-1)) {
                    presenter.getGameHallHistoryMessages()
                }
            }
        })
        // The message line and the send button both open the same input popup; the text is typed
        // there, not in the line.
        hall.teamEtGameHallMsg.setOnClickListener { showInput() }
        hall.teamTvGameHallSend.setOnClickListener { showInput() }
        // The presenter gets its view before the first request, so its callbacks have a target.
        presenter.init(this)
        // An id that is empty or not a number goes out as 0; e.g. "12" gives 12, "abc" gives 0.
        presenter.getGameHallInfo(mRid.toIntOrNull() ?: 0)
    }

    private fun showInput() {
        // The popup starts empty; blank or whitespace-only text is not sent.
        XPopup.Builder(this).asInputConfirm(
            getString(R.string.team_game_hall_input_title), null, "", getString(R.string.team_game_hall_input_hint)
        ) { text ->
            if (text.isNotBlank()) presenter.sendTextMessage(text)
        }.show()
    }

    override fun loadData(info: TeamGameHallItem) {
        hall.teamTvGameHallName.text = info.title
        hall.tvTitle.text = info.title
        onOnlineNumberChanged(info.online)
        Glide.with(hall.teamIvGameHallIcon).load(info.icon).into(hall.teamIvGameHallIcon)
        // The room is entered only after the hall's info has loaded, so live messages come after
        // the header is filled.
        presenter.enterRoom()
    }

    override fun loadError(msg: String?) {
        toast(msg ?: getString(R.string.team_game_hall_load_error))
    }

    /** A page of older messages goes above what is shown. */
    override fun onFetchSuccess(messages: List<GameHallMessageContent>) {
        val first = adapter.data.isEmpty()
        // Inserted at index 0 so older messages stay above the shown ones in order; e.g. 20 shown
        // plus a page of 10 puts the 10 at positions 0 to 9.
        adapter.addData(0, messages)
        // Only the first page scrolls to the newest message; later pages leave the list where the
        // user scrolled.
        if (first) scrollToBottom()
    }

    override fun onMsgReceive(message: GameHallMessageContent?) {
        message ?: return
        // A live message goes after all shown ones, and the list follows it down.
        adapter.addData(message)
        scrollToBottom()
    }

    override fun onMsgReceive(messages: List<GameHallMessageText>) {
        adapter.addData(messages)
        scrollToBottom()
    }

    override fun notifyNotice(content: GameHallMessageNotice?) {
        content?.msg?.let { toast(it) }
    }

    override fun onOnlineNumberChanged(peopleNumber: String?) {
        // A missing count shows as "0".
        hall.teamTvGameHallOnline.text = getString(R.string.team_game_hall_online, peopleNumber ?: "0")
    }

    override fun onConnectFailed() {
        toast(getString(R.string.team_game_hall_connect_failed))
    }

    override fun speakLevelLimitTip(info: SpeakLevelLimitSocketEntity?) {
        info ?: return
        // The limit tip is a single-button dialog with the server's title and content.
        AlertPopFactory.Builder()
            .setTitleString(info.title)
            .setContentString(info.content)
            .setSingle(true)
            .setRightString(getString(R.string.common_confirm))
            .show(this)
    }

    override fun clearMessages() {
        // With the data empty, the next history page counts as the first and scrolls to the
        // bottom.
        adapter.setNewData(mutableListOf())
    }

    override fun enableUpFetch(enable: Boolean) {
        upFetchEnabled = enable
    }

    override fun upFetching(fetching: Boolean) {
        this.fetching = fetching
    }

    override fun scrollToBottom() {
        // An empty list is skipped, since itemCount - 1 would be -1.
        if (adapter.itemCount > 0) hall.teamRcvGameHallList.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onDestroy() {
        // Leaves the room before the base class tears the activity down.
        presenter.exitRoom()
        super.onDestroy()
    }
}
