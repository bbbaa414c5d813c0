/*
 * Shows one tab of partner applications as a list driven by an MVI view model. The "param"
 * argument picks the type, which is sent with every refresh intent, chooses the footer text and
 * turns load-more off for "3". Item child clicks either become intents (ignore or accept tips) or
 * go straight to navigation and social calls. The view model answers with events that open confirm
 * popups, whose confirm button sends the final accept or ignore intent, or open info dialogs.
 * Collected state forwards the count to mCallback and sets the footer's visibility from whether
 * the list is empty.
 */
package com.mobile.findmodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.mvi.list.BaseMviListFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnerApplySubAdapter
import com.mobile.findmodule.databinding.FindLayoutPartnerApplyFootBinding
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerApplyEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnerApplyIntent
import com.mobile.findmodule.viewmodels.FindPartnerApplyViewmodel
import com.mobile.findmodule.widget.PartnersItemAction

class FindPartnerApplySubFragment : BaseMviListFragment<FindPartnerApplyItemEntity, FindPartnerApplyIntent, FindPartnerApplyEvent>() {

    companion object {
        /**
         * The type is stored under "param", the same key mType reads back, so both places must use
         * the same key.
         */
        fun newInstance(type: String) = FindPartnerApplySubFragment().apply {
            val bundle = Bundle()
            bundle.putString("param", type)
            arguments = bundle
        }
    }

    /**
     * Scoped to this fragment, so each sub fragment instance gets its own view model, which is
     * exposed through the viewModel override.
     */
    private val lazyViewModel by lazy {
        ViewModelProvider(this).get(FindPartnerApplyViewmodel::class.java)
    }

    /**
     * Only GameTagClick actions are handled, and the adapter ignores every other action. The
     * lambda reads viewModel only when a click happens, not when the adapter is built.
     */
    override val adapter: PartnerApplySubAdapter = PartnerApplySubAdapter { action ->
        if (action is PartnersItemAction.GameTagClick) {
            viewModel.dispatch(FindPartnerApplyIntent.GetGameInfoIntent(action.id))
        }
    }

    /**
     * Lazy, so arguments are read after newInstance has attached them. A missing argument gives a
     * type that matches none of the footer cases and still enables load-more.
     */
    private val mType: String by lazy {
        arguments?.getString("param") ?: ""
    }

    /**
     * Inflated without a parent, so it needs an attached context. It is first touched in initView,
     * which also adds it as the adapter footer.
     */
    val footViewBinding: FindLayoutPartnerApplyFootBinding by lazy {
        FindLayoutPartnerApplyFootBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun collect() {
        // The selector takes count out of uiState and passes it to mCallback only if a callback is
        // set.
        collectFlowFieldChanged(viewModel.uiState, { it.count }, {
            mCallback?.call(it)
        })
        // the footer is only shown while the list has items
        viewModel.collectStateFieldChanged({ it.list }, { list ->
            footViewBinding.root.setVisibleReturn(list.isNotEmpty())
        })
    }

    private fun initData() {
        viewModel.dispatch(FindPartnerApplyIntent.InitAndRefreshIntent(mType))
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Ignore and accept do not act here. They ask the view model, which replies with a
                // tip event that handleEvent turns into a confirm popup.
                R.id.find_partner_apply_bottom_ignore -> viewModel.dispatch(FindPartnerApplyIntent.IgnoreApplyTipIntent(item))
                R.id.find_partner_apply_bottom_accept -> viewModel.dispatch(FindPartnerApplyIntent.AcceptApplyTipIntent(item))
                R.id.find_partner_apply_bottom_add_friend -> {
                    // Items without userInfo skip the friend request, and a null uid is passed on
                    // as an empty string.
                    val user = item.userInfo ?: return@setOnItemChildClickListener
                    ServiceRegistry.mSocialService.socialRelationShipOperate(requireContext(), 12, user.uid ?: "", user.nickname, true)
                }
                R.id.find_partner_apply_bottom_message -> {
                    item.userInfo?.let { user ->
                        Navigator.getInstance().getSocialNavigator().openChat(user)
                    }
                }
                // Unlike the friend request, a missing user still navigates, with an empty uid.
                R.id.find_partner_apply_avatar -> Navigator.getInstance().getMineNavigator().openHomepage(item.userInfo?.uid ?: "")
                R.id.find_partner_apply_card -> Navigator.getInstance().getFindNavigator().openPartnerCard(item.userInfo?.uid ?: "")
            }
        }
    }

    private fun initView() {

        listRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // Views that are being removed or are not yet bound report a negative position, so
                // they get no offsets.
                if (childAdapterPosition < 0) {
                    return
                }
                val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition) ?: return
                // the adapter's special item view types get no offsets
                when (itemViewType) {
                    273, 819, 1365 -> {

                    }
                    else -> {
                        // Every other item gets 16dp side margins and a 12dp top gap, which spaces
                        // items from each other and from the list edges.
                        outRect.left = 16.dpIntToPx()
                        outRect.right = 16.dpIntToPx()
                        outRect.top = 12.dpIntToPx()
                    }
                }
            }
        })
        // The footer is attached once here, and the list collector in collect() then sets its
        // visibility.
        listAdapter.setFooterView(footViewBinding.root)
        // Types "1", "2" and "3" each map to their own expiration notice, and any other type
        // leaves the footer text blank.
        footViewBinding.findPartnerApplyFootText.text = when (mType) {
            "1" -> {
                getString(R.string.find_partners_apply_info_expiration)
            }
            "2" -> {
                getString(R.string.find_partners_apply_info_expiration_other)
            }
            "3" -> {
                getString(R.string.find_partners_apply_info_expiration_limit)
            }
            else -> {
                ""
            }
        }
    }

    override fun initListView(savedInstanceState: Bundle?) {
        // View setup runs first so the decoration, footer and footer text exist before the first
        // refresh intent. Click handling and state collectors are attached after that.
        initView()
        initData()
        initListener()
        collect()
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, the list is reloaded with the same type, on top
        // of the load sent from initData.
        viewModel.dispatch(FindPartnerApplyIntent.InitAndRefreshIntent(mType))
    }

    override val viewModel: FindPartnerApplyViewmodel
        get() = lazyViewModel

    override val listEnableLoadMore: Boolean
        get() = mType != "3"

    override val listAutoRefresh: Boolean
        get() = false

    override val listLayoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(context)

    override fun createEmptyView(): View = EmptyView(requireContext()).apply {
        setEmptyStyle(text = StringUtils.getString(R.string.find_my_partners_no_partners), subText = "")
    }

    override fun handleEvent(event: FindPartnerApplyEvent) {
        // The base handler runs first, then this fragment handles its own event types. exhaustive
        // makes the when an expression, so adding an event subclass without a branch here fails to
        // compile.
        super.handleEvent(event)
        when (event) {
            is FindPartnerApplyEvent.AcceptApplyFinishEvent -> {
                FindDialogFactory.showPartnerAcceptInviteFinishDialog(requireContext())
            }
            is FindPartnerApplyEvent.AcceptApplyTipEvent -> {
                // Accept takes two steps. The tip event shows a confirm popup, and only its right
                // button sends AcceptApplyIntent for the same item.
                AlertPopFactory
                    .Builder()
                    .modeOne()
                    .setContentGravity(Gravity.CENTER)
                    .setTitleString(getString(R.string.find_partners_apply_accept_title_tip))
                    .setContentString(getString(R.string.find_partners_apply_accept_tip_content))
                    .setRightString(getString(R.string.common_verify))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {

                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)

                            viewModel.dispatch(FindPartnerApplyIntent.AcceptApplyIntent(event.item))
                        }
                    })
                    .show(requireContext())
            }
            is FindPartnerApplyEvent.IgnoreApplyTipEvent -> {
                // Ignore follows the same pattern as accept but uses modeTwo without a title.
                // Confirming sends IgnoreApplyIntent for the event's item.
                AlertPopFactory
                    .Builder()
                    .modeTwo()
                    .setContentGravity(Gravity.CENTER)
                    .setContentString(getString(R.string.find_partners_apply_ignore_tip))
                    .setRightString(getString(R.string.common_verify))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {

                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            viewModel.dispatch(FindPartnerApplyIntent.IgnoreApplyIntent(event.item))
                        }
                    })
                    .show(requireContext())
            }

            is FindPartnerApplyEvent.ShowGameInfoDialogEvent -> {

                // Reached after a game tag click in the adapter callback has sent
                // GetGameInfoIntent with the tag's id.
                FindDialogFactory.showGameInfoDialog(requireContext(), event.info)
            }
        }.exhaustive
    }

}
