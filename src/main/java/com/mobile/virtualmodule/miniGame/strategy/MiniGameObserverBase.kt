package com.mobile.virtualmodule.miniGame.strategy

/**
 * Function: 小游戏基本回调
 */
interface MiniGameObserverBase {



}
