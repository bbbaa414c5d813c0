/*
 * Shows lucky-bag winners grouped under section titles in a dialog, sized like the awards dialog:
 * a 360x300dp box in game or a 560dp bottom sheet elsewhere. setWinners flattens each group into
 * its title String followed by its winner entities. One BaseMixAdapter renders both kinds through
 * two registered presenters. The item decoration reads the same flattened list to choose spacing
 * by element type, so the order of that list drives both the rows and their gaps. Tapping a winner
 * sends its userID to GameLuckyBagSubjectManager's registry, and title rows do nothing. EventBus
 * registration starts at construction and ends in dismiss.
 */
package com.mobile.gamemodule.dialog

import com.mobile.basemodule.utils.marginEnd
import com.mobile.basemodule.utils.marginStart
import android.content.DialogInterface
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.LuckyBagWinnerTitleAdapter
import com.mobile.gamemodule.adapter.LuckyBagWinnerUserAdapter
import com.mobile.gamemodule.entity.GameLuckyBagWinnerUserEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.utils.GameLuckyBagSubjectManager
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameLuckyBagWinnersDialog(
    context: Context,
    isInGame: Boolean,
    mEntity: GameLuckyBagWinnersEntity,
    dismissCallback: (() -> Unit)? = null
) : BaseAlertDialog(context){
    var isInGame = isInGame
    var mEntity = mEntity
    var dismissCallback = dismissCallback
    /**
     * Holds a mixed list of title Strings and GameLuckyBagWinnerUserEntity items, built in
     * setWinners.
     */
    val baseMixAdapter = BaseMixAdapter<Any>()

    init {
        if (this.isInGame){
            width = dpIntToPx(360)
            height = dpIntToPx(300)
        }else{
            height = dpIntToPx(560)
            setBottomStyle(true)
        }

        initView()
        initData()
        initListener()
    }

    private fun initData() {
        EventBus.getDefault().register(this)
        // Both presenters are added before setWinners, so each item type has a renderer when the
        // data arrives.
        baseMixAdapter.addItemPresenter(LuckyBagWinnerUserAdapter())
        baseMixAdapter.addItemPresenter(LuckyBagWinnerTitleAdapter())
        setWinners()
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_winners_top_tip)?.text = mEntity.title
    }

    private fun initListener() {
        onDismissListener = DialogInterface.OnDismissListener { dismissCallback?.invoke() }
        mView.findViewById<View>(R.id.game_iv_lucky_bag_winners_close_mark)?.let {
            it.setOnSingleClickListener { dismiss() }
        }

        // Title rows and out-of-range positions fail the type check, so only winner rows dispatch.
        // A null userID is sent as an empty string.
        baseMixAdapter.setOnItemClickListener { adapter, view, position ->
            val winner = baseMixAdapter.data.getOrNull(position)
            if (winner is GameLuckyBagWinnerUserEntity){
                GameLuckyBagSubjectManager.getObserverRegistry()
                    .dispatchLuckyUserJump(this, isInGame, winner.userID ?: "")
            }
        }
    }

    /**
     * In game the root gets 15dp side margins; otherwise none. The 15dp corner radius is always
     * set.
     */
    private fun initView() = mView.run {
        findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_winners_root)?.let {
            it.marginStart(if (isInGame) dpIntToPx(15) else 0)
            it.marginEnd(if (isInGame) dpIntToPx(15) else 0)
            it.delegate.setRadius(dpIntToPx(15))
        }

        findViewById<RecyclerView>(R.id.game_rcv_lucky_bag_winners_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = baseMixAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Spacing is chosen from the flattened data at this adapter position. A
                    // position with no element yields 0 for top and bottom.
                    val position = parent.getChildAdapterPosition(view)
                    outRect.run {
                        // Only titles get top space: 18dp for the first row, 10dp for later
                        // groups. For example, ["A", u1, u2, "B", u3] gives tops 18,0,0,10,0 and
                        // bottoms 14,20,20,14,20.
                        top = baseMixAdapter.data.getOrNull(position)?.let {
                            when(it){
                                is String -> {
                                    if (position == 0) dpIntToPx(18) else dpIntToPx(10)
                                }
                                else -> 0
                            }
                        } ?: 0

                        left = dpIntToPx(16)
                        right = dpIntToPx(16)
                        bottom = baseMixAdapter.data.getOrNull(position)?.let {
                            when(it){
                                is String -> dpIntToPx(14)
                                is GameLuckyBagWinnerUserEntity -> dpIntToPx(20)
                                else -> 0
                            }
                        } ?: 0
                    }
                }
            })
        }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_lucky_bag_list_winner

    /**
     * A group with a null title still gets an empty-string title row. A group with null winners
     * adds only its title. A null outer list leaves the data empty.
     */
    private fun setWinners(){
        val list = ArrayList<Any>().apply {
            mEntity.list?.forEach {
                add(it.title ?: "")
                it.winners?.forEachIndexed { index, gameLuckyBagWinnerUserEntity ->
                    add(gameLuckyBagWinnerUserEntity)
                }
            }
        }
        baseMixAdapter.setNewData(list)
        // The empty view is set every time, with only the empty text and no subtitle. Its icon is
        // hidden in game.
        baseMixAdapter.setEmptyView(EmptyView(context).apply {
            setEmptyStyle(0, mEntity.empty ?: "", "")
            setIconVisiable(!isInGame)
        })
    }

    /**
     * Unregistering after super.dismiss matches the register call in initData. Every close path,
     * including the queue event, goes through here.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The bundle is ignored. This tag on the main thread is enough to close the dialog.
     */
    @Subscriber(tag = "show_queue_dialog", mode = ThreadMode.MAIN)
    fun onRefreshData(bundle: Bundle){
        dismiss()
    }
}
