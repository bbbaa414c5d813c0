/*
 * Passes each gallery position, with the fixed state and the view's info, to the view's gallery
 * controller, then refreshes the gallery buttons for manager roles.
 */
package com.mobile.gamemodule.widget

internal class GalleryStateCallback(
    private val view: GameKeyEditView,
    private val state: Int,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        view.mGalleryController?.processInfo4Gallery(pos, state, view.info!!)
        if (view.isManagerRole) {
            view.updateGalleryBtnState(view.info!!)
        }
    }
}
