/*
 * Result callback that opens the entity's jumpUrl in a web page, passing false and the activity's
 * mSource as source, but only when the result is true. A false result does nothing.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.entity.MineMallPreviewRespEntity

internal class MineMallPreviewResultCallback(private val entity: MineMallPreviewRespEntity,private val activity: MineMallPreviewActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result){
            Navigator.getInstance().commonNavigator.openWeb(entity.jumpUrl, false, source = activity.mSource)
        }
    }
}
