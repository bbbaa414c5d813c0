/*
 * Swaps the adaptive spinner's background between its up and down drawables as the dropdown opens
 * and closes, so the arrow matches the popup state.
 */
package com.mobile.gamemodule.widget

import com.mobile.gamemodule.R

class AdaptiveSpinnerEventsListener(
    private val spinner: CustomSpinner
) : CustomSpinner.OnSpinnerEventsListener {

    override fun onSpinnerClosed() {
        // findViewById on a view returns that view itself when its id matches, so this resolves to
        // the wrapped spinner when it carries the adaptive id.
        spinner.findViewById<CustomSpinner>(R.id.spinner_adaptive)
            .setBackgroundResource(R.drawable.game_key_pad_style_spinner_down)
    }

    override fun onSpinnerOpened() {
        spinner.findViewById<CustomSpinner>(R.id.spinner_adaptive)
            .setBackgroundResource(R.drawable.game_key_pad_style_spinner_up)
    }
}
