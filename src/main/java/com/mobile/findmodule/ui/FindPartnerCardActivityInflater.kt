/*
 * Creates the partner card activity's view binding from a supplied LayoutInflater, without a
 * parent view.
 */
package com.mobile.findmodule.ui

import android.view.LayoutInflater
import com.mobile.findmodule.databinding.FindActivityPartnerCardBinding

// VB: 使用传入 LayoutInflater 的 inflate 函数
internal object FindPartnerCardActivityInflater : (LayoutInflater) -> FindActivityPartnerCardBinding {
    /**
     * Each call inflates a new binding.
     */
    override fun invoke(it: LayoutInflater): FindActivityPartnerCardBinding =
        FindActivityPartnerCardBinding.inflate(it)
}
