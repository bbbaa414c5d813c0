/*
 * Callback that does nothing, for places that need a ()->Unit.
 */
package com.mobile.minemodule.ui

internal object MineMallPreviewEmptyCallback:()->Unit{
    override fun invoke(){

    }
}
