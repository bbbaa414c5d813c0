/*
 * Handles a forum check result: status 1 leads to the social service's share check and then
 * ShareEnableHandler, while any other status toasts the entity's message.
 */
package com.mobile.forummodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.ForumCheckEntity

internal class CheckForumHandler(private val activity: ForumContentDetailActivity) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // A null result or one that is not a ForumCheckEntity is ignored, with no toast.
        val entity = it as? ForumCheckEntity
        entity?.let {
            if (entity.forumStatus == 1) {
                ServiceRegistry.mSocialService.checkSocialEnable { isEnable -> ShareEnableHandler(activity).invoke(isEnable) }
            } else {
                ToastHelper.showText(entity.msg);
            }
        }
    }

}
