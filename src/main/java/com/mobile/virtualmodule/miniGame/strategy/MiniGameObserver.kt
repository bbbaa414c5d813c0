package com.mobile.virtualmodule.miniGame.strategy

/**
 * Function: 小游戏请求状态回调
 */
interface MiniGameObserver : MiniGameObserverBase {

    /**
     * 加载中
     */
    fun notifyMiniGameLoadingStep(step : Float) {

    }

    /**
     * 加载结束
     */
    fun notifyMiniGameDownloadComplete() {

    }

    /**
     * 出错了
     */
    fun notifyMiniGameErrorCode(msg : String?) {

    }

    /**
     * 下载被暂停了
     */
    fun notifyMiniGamePauseDownLoad() {

    }
}
