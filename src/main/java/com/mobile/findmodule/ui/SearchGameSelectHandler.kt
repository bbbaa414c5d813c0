/*
 * Forwards a game picked in search to the view model as the edit card dialog's add-search-game
 * intent.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent

internal class SearchGameSelectHandler(private val activity: FindPartnerCardActivity) : (FindFilterGameSearchItemEntity?) -> Unit {
    /**
     * A null entity is passed on unchanged rather than filtered out here.
     */
    override fun invoke(entity: FindFilterGameSearchItemEntity?) {
        activity.viewModel.dispatch(FindPartnerCardIntent.EditCardInfoDialogIntent.AddSearchGameIntent(entity))
    }
}
