/*
 * Turns a click on a game card into a request for that game's info, dispatched through the
 * activity's view model.
 */
package com.mobile.findmodule.ui

import android.view.View
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent

internal class GameCardClickHandler(
    private val activity: FindPartnerCardActivity,
    private val findFilterGameEntity: FindFilterGameEntity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The clicked View is ignored. The entity captured at construction alone decides which
        // game id is requested.
        activity.viewModel.dispatch(FindPartnerCardIntent.GetGameInfoIntent(findFilterGameEntity.id))
    }
}
