package com.mobile.commonmodule.dialog

import android.content.Context
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.TitleShowRespEntity

/**
 * On a successful response with non-null info, opens the title popup with ctx as both display and
 * action context; a null info shows nothing.
 */
class TitleShowObserver(private val ctx : Context, private val id : String) : ResponseObserver<TitleShowRespEntity>() {
    override fun onSuccess(response: TitleShowRespEntity) {
        response.info?.let { info->
            CommonUseDialog.showTitleInfoDialog(id, ctx, ctx, info)
        }
    }
}
