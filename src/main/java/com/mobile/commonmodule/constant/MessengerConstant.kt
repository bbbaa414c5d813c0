/*
 * Groups the string client identifiers and integer message codes that both sides of a messenger
 * exchange share. Each code in What is a distinct power of two, from 0x01 up to 0x4000, so no two
 * codes collide and they could also be combined as bit flags.
 */
package com.mobile.commonmodule.constant

object MessengerConstant {
    /**
     * Constants sit in companion objects of interfaces, so callers write ClientId.H5_GAME or
     * What.SERVICE_START_GAME.
     */
    interface ClientId {
        companion object {
            const val H5_GAME = "h5game"//H5游戏
            const val EMULATOR = "emulator"
        }
    }

    interface What {
        companion object {
            /**
             * SERVICE_ and CLIENT_ codes share one numbering, so a new code of either kind must
             * take the next free bit.
             */
            const val SERVICE_INFO_QUEUE: Int = 0x01
            const val SERVICE_START_GAME = 0x02 //启动软件

            const val CLIENT_START_GAME_RESULT = 0x04 //启动软件结果
            /**
             * 游戏模拟器
             */
            const val SERVICE_EMULATOR_COINS = 0x08 //模拟器币数
            const val CLIENT_EMULATOR_COINS = 0x10 //模拟器币数
            const val CLIENT_OFF_LINE = 0x20 //离线
            const val CLIENT_TOASAT = 0x40
            const val CLIENT_BIND_SUCCESS = 0x80 //绑定成功
            const val CLIENT_MAME_STARTED = 0x100 //模拟器启动
            const val CLIENT_MAME_STOPED = 0x200 //模拟器停用
            const val CLIENT_TIME_LIMIT_DIALOG = 0x400 //显示时间对话框
            const val CLIENT_DESTROY_MAME = 0x800 //销毁游戏进程
            const val CLIENT_EXIT_EMULATOR_GAME = 0x1000 //退出游戏
            const val CLIENT_JOIN_EMULATOR_GAME = 0x2000 //加入游戏
            /**
             * This is the highest code, 0x4000 = 16384; the next distinct bit would be 0x8000.
             */
            const val CLIENT_EMULATOR_GAME_APPSTATUS = 0x4000
        }
    }
}
