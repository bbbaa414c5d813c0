/*
 * Click handler function that ignores the view it receives.
 */
package com.mobile.commonmodule.widget

import android.view.View

internal object NoOpClickListener : (View) -> Unit {
    override fun invoke(view: View) {}
}
