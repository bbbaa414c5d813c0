/*
 * Share callback that builds a game-info payload from the activity's current entity and the share
 * response's image. It serialises the payload to JSON and sends it to the chosen user through the
 * social service. The outcome is passed back to the dialog's callback.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.entity.CommonShareGameInfo
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity

internal class ShareActionCallback(
  private val activity: GameDetailActivity,
  private val entity: CommonShareRespEntity,
) : SimpleShareFriendsDialog.OnShareActionCallback {

  override fun onShare(user: LoginUserInfoEntity, callback: (Boolean, String) -> Unit) {
    // The entity is read when onShare is called, so any field may be null if no entity is loaded;
    // only img comes from the share response.
    ServiceRegistry.mSocialService.shareGame(
      user,
      CommonShareGameInfo().apply {
        gameName = activity.mEntity?.title
        gameId = activity.mEntity?.gid
        type = activity.mEntity?.subtitle
        img = entity.img
        gameIcon = activity.mEntity?.gameIcon
      }.toJson(),
      activity.mEntity?.gid ?: "",
    ) { result, uid -> callback(result, uid ?: "") }
  }
}
