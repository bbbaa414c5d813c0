/*
 * Stores edited introduction text on a gallery item and refreshes that item's row.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class IntroduceCallback(
    private val item: GameKeyAdapterInfo,
    private val fragment: GameAdaptiveComponentGalleryFragment,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(introduce: String) {
        // If keyInfo is null, the text is dropped, yet the row is still refreshed.
        item.keyInfo?.introduce = introduce
        // The "introduce" payload lets the adapter rebind only part of the row.
        fragment.mAdapter.notifyItemChanged(position, "introduce")
    }
}
