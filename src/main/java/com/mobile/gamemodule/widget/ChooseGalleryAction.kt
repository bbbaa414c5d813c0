package com.mobile.gamemodule.widget

/**
 * The gallery category chosen for the edited key: the key goes into that category of the
 * component gallery, as status 2 does without a choice.
 */
internal fun chooseGalleryAction(view: GameKeyEditView, status: Int): (Int) -> Unit = { position ->
    view.info?.let { info ->
        view.mGalleryController?.processInfo4Gallery(position, status, info)
        if (view.isManagerRole) {
            view.updateGalleryBtnState(info)
        }
    }
}
