/*
 * Builds and shows a share-to-friends dialog for a web page when it is invoked as a no-argument
 * function. The dialog is filled with the page's icon, text, title, link, id and source. Closing
 * it refreshes the activity. Each share sends chatMsg through the social service.
 */
package com.mobile.commonmodule.web

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * 显示分享好友弹窗
 */
internal class ShowShareDialog(
    private val activity: CommonWebActivity,
    private val iconUrl: String?,
    private val content: String?,
    private val title: String?,
    private val shareUrl: String?,
    private val id: String?,
    private val source: String?,
    private val chatMsg: String?
) : () -> Unit {
    override fun invoke() {
        val dialog = SimpleShareFriendsDialog(activity).apply {
            setIconUrl(iconUrl)
            setContent(content)
            setTitle(title)
            setShareUrl(shareUrl)
            setId(id)
            setSource(source)

            // The refresh runs on every dismissal, whether or not anything was shared.
            setOnDismissListener {
                activity.refresh()
            }

            setShareActionCallback(object : SimpleShareFriendsDialog.OnShareActionCallback {
                override fun onShare(
                    user: LoginUserInfoEntity,
                    callback: (Boolean, String) -> Unit
                ) {
                    // Sends chatMsg to the picked user. The result goes to the dialog's callback
                    // and to ShareResultCallback with this page's id and source.
                    val resultCallback = ShareResultCallback(id, source)
                    ServiceRegistry.mSocialService.sendChatMessage(
                        user,
                        chatMsg
                    ) { result, uid ->
                        callback(result, uid ?: "")
                        resultCallback(result, uid)
                    }
                }
            })
        }
        dialog.show()
    }
}
