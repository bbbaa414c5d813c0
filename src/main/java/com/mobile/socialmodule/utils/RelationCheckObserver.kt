/*
 * Handles a relation lookup for one user. A non-null reply opens the relation dialog with uid,
 * name and callback, while an error reports false.
 */
package com.mobile.socialmodule.utils

import android.content.Context
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.socialmodule.entity.SocialRelationRespEntity

/**
 * 关系检测网络通用数据处理
 */
class RelationCheckObserver(
    private val ctx: Context,
    private val uid: String,
    private val name: String,
    private val callback: ((Boolean) -> Unit)?
) : ResponseObserver<SocialRelationRespEntity>() {

    override fun onSuccess(response: SocialRelationRespEntity?) {
        // A null reply opens nothing and never calls callback.
        response?.let {
            SocialOperateUtil.showRelationDialog(ctx, uid, name, callback, response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback?.invoke(false)
    }
}
