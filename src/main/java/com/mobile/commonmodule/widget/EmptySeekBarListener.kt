/*
 * Open, do-nothing SeekBar listener, so subclasses override only the callbacks they need.
 */
package com.mobile.commonmodule.widget

import android.widget.SeekBar

open class EmptySeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
