package com.mobile.gamemodule.utils

/**
 * 游戏观察者基类
 */
interface BaseGameObserver {

}
