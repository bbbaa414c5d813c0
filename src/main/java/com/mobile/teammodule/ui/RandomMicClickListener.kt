package com.mobile.teammodule.ui

import android.view.View

import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 随机排麦
 */
internal val RandomMicClickListener: (View) -> Unit
    get() = {
        LinkPlayManager.mOperator.getRandomMicInfo(LinkPlayManager.mLinkPlayRoom?.uid ?: "")
    }
