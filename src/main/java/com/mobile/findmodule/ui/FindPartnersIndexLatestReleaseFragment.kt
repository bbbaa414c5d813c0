/*
 * List page of partner cards backed by a FindPartnersIndexSubViewmodel that it shares with its
 * parent fragment. Taps inside a card arrive from PartnersIndexAdapter as PartnersItemAction
 * values and are sent to the view model as matching intents. Both refresh flags are off, and a
 * ScrollToTopEvent sends the list back to its first item.
 */
package com.mobile.findmodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mobile.basemodule.base.mvi.list.BaseMviListFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.findmodule.adapter.PartnersIndexAdapter
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexIntent
import com.mobile.findmodule.viewmodels.FindPartnersIndexSubViewmodel
import com.mobile.findmodule.widget.PartnersItemAction

class FindPartnersIndexLatestReleaseFragment :
    BaseMviListFragment<FindPartnerCardsRespEntity, FindPartnersIndexIntent, FindPartnersIndexEvent>() {
    /**
     * Each action type maps one to one onto an intent, and any other action is ignored. A game tag
     * tap passes only an id; the other taps pass the card info.
     */
    override val adapter: PartnersIndexAdapter = PartnersIndexAdapter { data ->
            if (data is PartnersItemAction.GameTagClick) {
                viewModel.dispatch(FindPartnersIndexIntent.GetGameInfoIntent(data.id))
            } else if (data is PartnersItemAction.AddPartnerClick) {
                viewModel.dispatch(FindPartnersIndexIntent.CheckAddPartnerIntent(data.info))
            } else if (data is PartnersItemAction.MessageClick) {
                viewModel.dispatch(FindPartnersIndexIntent.GoChatIntent(data.info))
            } else if (data is PartnersItemAction.CardClick) {
                viewModel.dispatch(FindPartnersIndexIntent.GoCardIntent(data.info))
            } else if (data is PartnersItemAction.AvatarClick) {
                viewModel.dispatch(FindPartnersIndexIntent.AvatarIntent(data.info))
            }
        }

    override val listAutoRefresh: Boolean
        get() = false
    override val listEnableRefresh: Boolean
        get() = false
    /**
     * A new LinearLayoutManager is built each time this getter is read.
     */
    override val listLayoutManager: RecyclerView.LayoutManager?
        get() = LinearLayoutManager(context)

    /**
     * Scoped to the parent fragment, so this page and its parent use the same view model instance.
     * The lookup is lazy, and requireParentFragment throws if this fragment is not nested.
     */
    override val viewModel: FindPartnersIndexSubViewmodel by lazy {
        ViewModelProvider(requireParentFragment()).get(FindPartnersIndexSubViewmodel::class.java)
    }

    override fun initListView(savedInstanceState: Bundle?) {
        listRecyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every card gets 16dp on the left and right and 12dp below. Only adapter
                    // position 0 gets a 4dp top inset.
                    var top = 0
                    if (parent.getChildAdapterPosition(view) == 0) {
                        top = 4.dpIntToPx()
                    }
                    outRect.apply {
                        left = 16.dpIntToPx()
                        right = 16.dpIntToPx()
                        bottom = 12.dpIntToPx()
                        this.top = top
                    }
                }
            })
        }
    }

    /**
     * Base handling runs first; then the list jumps to the top without animation.
     */
    override fun handleEvent(event: FindPartnersIndexEvent) {
        super.handleEvent(event)
        if (event is FindPartnersIndexEvent.ScrollToTopEvent) {
            listRecyclerView.scrollToPosition(0)
        }
    }
}
