package com.mobile.forummodule.ui

import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.utils.CommonConfigManager

/** Lazy initializer of the word limit, read from the common config. */
internal object ForumPushActivityWordLimit : Function0<Long> {
    override fun invoke(): Long {
        // Evaluated on each call; 0 is the fallback given to parseLongOr.
        return CommonConfigManager.getInstance().title.parseLongOr(0)
    }

}
