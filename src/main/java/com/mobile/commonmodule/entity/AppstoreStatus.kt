/*
 * Integer codes for an app-store entry's install, download and upgrade states, kept as constants
 * in the companion of an interface that has no other members.
 */
package com.mobile.commonmodule.entity

interface AppstoreStatus {


    /**
     * Runtime retention lets reflection read this annotation.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val

    /**
     * The codes cover 0 through 10 without gaps but are not declared in numeric order (UPGRADE is
     * 3, DOWNLOADING is 2), so rely on each value, not its position.
     */
    companion object {
        /**
         * 没有安装：默认
         * */
        const val NONE = 0

        /**
         * 已安装
         * */
        const val INSTALLED = 1

        /**
         * 需升级
         * */
        const val UPGRADE = 3

        /**
         * 下载中
         * */
        const val DOWNLOADING = 2

        /**
         * 下载完成，未安装
         * */
        const val NOT_INSTALLED = 4

        /**
         * 升级中
         * */
        const val UPGRADE_ING = 5

        /**
         * 下载暂停
         * */
        const val DOWNLOAD_PAUSE = 6

        /**
         * 升级暂停
         * */
        const val UPGRADE_PAUSE = 7

        /**
         * 升级已下载未安装
         * */
        const val UPGRADE_NOT_INSTALLED = 8

        /**
         * 等待中
         * */
        const val PENDING = 9

        /**
         * 未已安装游戏合并
         * */
        const val NOT_MERGE = 10
    }
}
