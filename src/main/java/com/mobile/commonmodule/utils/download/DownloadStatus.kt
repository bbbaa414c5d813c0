/*
 * Lists download and install states as plain Int constants rather than an enum, so a status is any
 * Int and is compared by number, from -1 to 18.
 */
package com.mobile.commonmodule.utils.download

interface DownloadStatus {
    /**
     * Every value is distinct; a new state needs an unused number, since nothing here checks for
     * clashes.
     */
    companion object {
        /** 空状态　*/
        const val None = -1
        /** 下载中　*/
        const val Runing = 0
        /** 等待下载　*/
        const val Pending = 1
        /** 暂停中　*/
        const val Pausing = 2
        /** 已暂停　*/
        const val Paused = 3
        /** 下载完成　*/
        const val Success = 4
        /** 安装完成 */
        const val Installed = 5
        /** 取消下载 */
        const val Cancel = 6
        //网络错误
        const val NetworkError = 7
        //Md5文件有误
        const val FileMd5Error = 8
        //存储空间不足
        const val SpaceError = 9
        //取消安装
        const val UnInstalled = 10
        //已安装且文件被删除
        const val InstalledAndNoFile = 11
        const val WaitNetwork = 12
        const val ConfirmNetwork = 13
        //已就绪(即文件准备就绪但未解压)
        const val UnpackPPKReady = 14
        //解包中
        const val UnpackPPKing = 15
        //解包失败
        const val UnpackPPKFail = 16
        //安装中
        const val IsInstalling = 17
        //补丁升级
        const val IsPatch = 18
    }
}
