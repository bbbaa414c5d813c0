/*
 * Emulator teardown and game-file deletion hooks, both no-ops by default.
 */
package com.mobile.basemodule.service

interface IEmulatorService {

    /**
     * 模拟器-> 销毁
     */
    fun destroy(isOffLine: Boolean) {}

    /**
     * 模拟器-> 删除游戏文件
     */
    fun deleteMameGameFile(name: String) {}


}
