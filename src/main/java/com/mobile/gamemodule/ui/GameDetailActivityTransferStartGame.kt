/*
 * Checks through the virtual service whether the game, given by ID, MD5 and APK size, can enter
 * virtual play, then passes that result to the activity's start manager.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry

/**
 * 跳转启动游戏
 */
internal suspend fun GameDetailActivity.transferStartGame(
  gameID: String,
  gameMD5: String,
  apkSize: Long
) {
  //判断此游戏是否可以进入虚拟游戏
  val canEnterVirtualGame =
    ServiceRegistry.mVirtualService.checkVirtualGame(gameID, gameMD5, apkSize)
  gameStartManager.checkPlayVirtualGame(canEnterVirtualGame)
}
