/*
 * Shows the player's lucky-bag awards as a list in a dialog. In game it is a 360x300dp box;
 * elsewhere it is a 560dp-high bottom sheet. Construction wires the RecyclerView to mAdapter
 * first, then fills the adapter, then sets listeners. Tapping an item's action view sends that
 * award's type, with this dialog and isInGame, to GameLuckyBagSubjectManager's observer registry.
 * The dialog registers on EventBus when built and closes itself on a "show_queue_dialog" event.
 */
package com.mobile.gamemodule.dialog

import com.mobile.basemodule.utils.marginEnd
import com.mobile.basemodule.utils.marginStart
import android.content.DialogInterface
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMyAwardAdapter
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.utils.GameLuckyBagSubjectManager
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameLuckyBagMyAwardDialog(
    context: Context,
    isInGame: Boolean,
    mEntity: GameLuckyBagMyAwardEntity,
    dismissCallback: (() -> Unit)? = null) : BaseAlertDialog(context){
    var isInGame = isInGame
    var mEntity = mEntity
    var dismissCallback = dismissCallback
    /**
     * Inflated with a null parent on first access. initData always touches it to set the title, so
     * it is inflated even when the list is empty and it is never attached.
     */
    val mHead by lazy { LayoutInflater.from(context).inflate(R.layout.game_layout_lucky_bag_my_award_head, null) }
    var mAdapter = GameMyAwardAdapter()

    /**
     * The in-game flag fixes the size before any view work. initView runs first so the adapter is
     * bound to the list before initData fills it.
     */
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

    /**
     * Registering here pairs with the unregister in dismiss.
     */
    private fun initData() {
        EventBus.getDefault().register(this)
        setList()
        mHead.findViewById<TextView>(R.id.game_tv_lucky_bag_my_award_head_msg)?.text = mEntity.title
    }

    private fun initListener() {
        onDismissListener = DialogInterface.OnDismissListener { dismissCallback?.invoke() }

        mView.findViewById<View>(R.id.game_iv_lucky_bag_my_award_close_mark)?.let {
            it.setOnSingleClickListener { dismiss() }
        }

        // getOrNull turns an out-of-range position or a null type into an empty type string
        // instead of throwing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.game_iv_my_award_action){
                GameLuckyBagSubjectManager.getObserverRegistry()
                    .dispatchLuckyBagAward(this, this.isInGame, mAdapter.data.getOrNull(position)?.type ?: "")
            }
        }

    }

    /**
     * Side margins are 10dp only in game, so the bottom sheet spans the full width. The 10dp
     * corner radius applies in both modes.
     */
    private fun initView() = mView.run {
        findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_my_award_root)?.let {
            it.marginStart(if (isInGame) dpIntToPx(10) else 0)
            it.marginEnd(if (isInGame) dpIntToPx(10) else 0)
            it.delegate.setRadius(dpIntToPx(10))
        }

        findViewById<RecyclerView>(R.id.game_rcv_lucky_bag_award_list)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Rows are told apart from the header by whether they contain the header's
                    // message TextView, not by adapter position. So an award row gets 20dp below
                    // it and the header gets 0.
                    outRect.left = dpIntToPx(16)
                    outRect.right = dpIntToPx(16)
                    // The header view gets no bottom spacing
                    outRect.bottom = if (view.findViewById<View>(R.id.game_tv_lucky_bag_my_award_head_msg) == null) dpIntToPx(20) else dpIntToPx(0)
                }
            })
        }

    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_lucky_bag_my_award

    /**
     * The adapter receives the list even when it is null or empty. Then exactly one of the empty
     * view or the header is attached. Null empty texts are shown as empty strings with style 0.
     */
    private fun setList(){
        mAdapter.setNewData(mEntity.list)
        val list = mEntity.list
        if (list.isNullOrEmpty()){
            val empty = EmptyView(context)
            empty.setEmptyStyle(0, mEntity.emptyTitle ?: "", mEntity.emptySubtitle ?: "")
            mAdapter.setEmptyView(empty)
        }else{
            mAdapter.setHeaderView(mHead)
        }
    }

    /**
     * Every close ends here, including the queue event, so EventBus.getDefault().unregister(this) always follows
     * super.dismiss().
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The bundle's content is ignored. Any event with this tag closes the dialog through dismiss,
     * which also unregisters it.
     */
    @Subscriber(tag = "show_queue_dialog", mode = ThreadMode.MAIN)
    fun onRefreshData(bundle: Bundle){
        dismiss()
    }

}
