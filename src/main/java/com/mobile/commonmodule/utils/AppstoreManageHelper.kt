/*
 * Connects "my game" list items to the app-store service. It copies a MyGameItemEntity into an
 * AppstoreInfoEntity, asks the service for an integer game status, and then either acts on that
 * status (download, pause, start, cancel or launch) or restyles an AnimDownloadProgressButton to
 * match it. startAppstoreGameOperate branches on getGameStatusH5, and setAppstorePlayAction
 * branches on getGameStatus. For in-progress states, setIngStyle turns the downloaded byte count
 * into a percentage on the button.
 */
package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonUtils

object AppstoreManageHelper {

    /**
     * Values for the site argument of setAppstorePlayAction. Only SITE_MAIN changes a label, for
     * statuses 1 and 3; any other value gets the go-play text.
     */
    const val SITE_NONE = 0
    const val SITE_MAIN = 1
    const val SITE_OTHER = 2

    /**
     * Calls onStartDownload on the virtual service before it hands the converted info and the
     * completion flag to downLoadGame.
     */
    suspend fun reportGameState(
        item: MyGameItemEntity,
        isDownComplete: Boolean,
    ) {
        ServiceRegistry.mVirtualService.onStartDownload()

        val info = toAppstoreInfo(item)
        ServiceRegistry.mAppStoreService.downLoadGame(info, isDownComplete)
    }

    /**
     * Nullable string fields become "", so the service never receives null for them. The size,
     * version code and auth token are copied unchanged.
     */
    fun toAppstoreInfo(item: MyGameItemEntity): AppstoreInfoEntity {
        return AppstoreInfoEntity().apply {
            val tmp = item

            packageName = tmp.package_name ?: ""
            md5Str = tmp.md5 ?: ""
            isUpdate = isUpdate
            downloadUrl = tmp.down_url ?: ""
            downloadUrlTx = tmp.downloadUrlTx ?: ""
            gid = tmp.gid ?: ""
            this.apkSize = tmp.size
            this.versionCode = tmp.versioncode
            this.authToken = tmp.auth_token
            this.title = tmp.title ?: ""
            this.iconUrl = tmp.icon ?: ""
        }
    }

    /**
     * This is the same pending-queue call that statuses 2 and 5 make after a pause.
     */
    suspend fun refreshAppstore() {
        ServiceRegistry.mAppStoreService.downLoadPendingTask()
    }

    suspend fun uploadGameState(
        item: MyGameItemEntity,
        isDownComplete: Boolean,
    ) {
        val info = toAppstoreInfo(item)
        ServiceRegistry.mAppStoreService.startGame(info, isDownComplete)
    }

    /**
     * Status dispatch: 0, 3, 6 and 7 report a download, 2 and 5 pause and then run the pending
     * queue, 4 and 8 start the game, and 9 cancels. Any other code launches through the game
     * navigator.
     */
    suspend fun startAppstoreGameOperate(
        item: MyGameItemEntity,
        isDownComplete: Boolean,
    ) {
        // The H5 variant also takes isDownComplete, passed as the text "true" or "false".
        when (ServiceRegistry.mAppStoreService.getGameStatusH5(
            item.gid ?: "",
            item.package_name ?: "",
            item.versioncode ?: "",
            item.md5 ?: "",
            item.getTotalSize(),
            isDownComplete.toString()
        )) {
            0, 3, 6, 7 -> reportGameState(item, isDownComplete)
            2, 5 -> {
                removeGame(item)
                ServiceRegistry.mAppStoreService.downLoadPendingTask()
            }
            4, 8 -> {
                uploadGameState(item, isDownComplete)
                // Only on devices the app service flags, it saves a "mygame" restart record with
                // the game's gid, type, md5, package and version to DaoMmkv.
                if (ServiceRegistry.mAppService.isCrashSpecialDevice()) {
                    val restartPage = RestartPageInfoEntity(
                        "mygame",
                        gid = item.gid
                    )
                    restartPage.gameType = item.game_type
                    restartPage.md5 = item.md5 ?: ""
                    restartPage.packageName = item.package_name ?: ""
                    restartPage.versionCode = item.versioncode

                    DaoMmkv.setGameRestartPageInfo(restartPage)
                }
            }
            9 -> {
                ServiceRegistry.mAppStoreService.cancelDownLoad(item.gid)
            }
            else -> {
                Navigator.Companion.getInstance().getGameNavigator().startGame(item.gid ?: "", true)
            }
        }
    }

    /**
     * Only pauses the download. deleteGame also uninstalls by package name.
     */
    fun removeGame(item: MyGameItemEntity) {
        ServiceRegistry.mAppStoreService.pauseDownLoad(item.gid)
    }

    fun deleteGame(item: MyGameItemEntity) {
        ServiceRegistry.mAppStoreService.pauseDownLoad(item.gid)
        ServiceRegistry.mAppStoreService.uninstallApp(item.package_name ?: "")
    }

    /**
     * Button mapping: 0 and unknown codes show orange download, and 2, 5, 6 and 7 show orange
     * progress. 4, 8 and 10 show orange install, 1 shows green open or play, 9 shows gray pending,
     * and 3 shows upgrade or play.
     */
    suspend fun setAppstorePlayAction(
        item: MyGameItemEntity,
        playActionView: AnimDownloadProgressButton,
        site: Int,
    ) {

        when (ServiceRegistry.mAppStoreService.getGameStatus(
            item.gid ?: "",
            item.package_name ?: "",
            item.versioncode ?: "",
            item.md5 ?: "",
            item.getTotalSize()
        )) {

            0 -> {
                ProgressButtonUtils.setActionViewOrange(playActionView)
                playActionView.setNormalStyle(StringUtils.getString(R.string.common_download))
            }

            2 -> {
                ProgressButtonUtils.setActionViewOrange(playActionView)

                setIngStyle(item, playActionView)
            }

            5 -> {
                ProgressButtonUtils.setActionViewOrange(playActionView)
                setIngStyle(item, playActionView)
            }

            4, 8, 10 -> {

                ProgressButtonUtils.setActionViewOrange(playActionView)
                playActionView.setNormalStyle(StringUtils.getString(R.string.common_install))
            }

            1 -> {

                ProgressButtonUtils.setActionViewGreen(playActionView)
                playActionView.setNormalStyle(
                    StringUtils.getString(if (site == SITE_MAIN || item.isApp) R.string.common_open_app else R.string.common_go_play))
            }

            9 -> {
                playActionView.setGrayPendingStyle()
            }

            6 -> {

                ProgressButtonUtils.setActionViewOrange(playActionView)
                setIngStyle(item, playActionView)
            }

            3 -> {

                ProgressButtonUtils.setActionViewOrange(playActionView)
                playActionView.setNormalStyle(StringUtils.getString(if (site == SITE_MAIN) R.string.common_upgrade else R.string.common_go_play))
            }

            7 -> {

                ProgressButtonUtils.setActionViewOrange(playActionView)
                setIngStyle(item, playActionView)
            }

            else -> {
                ProgressButtonUtils.setActionViewOrange(playActionView)
                playActionView.setNormalStyle(StringUtils.getString(R.string.common_download))
            }
        }

    }

    /**
     * The downloaded bytes come from getGameFileSize, with null treated as 0. When totalSize is 0
     * or less, the button is left unchanged.
     */
    private suspend fun setIngStyle(item: MyGameItemEntity, playActionView: AnimDownloadProgressButton) {
        val currentCount = ServiceRegistry.mAppStoreService.getGameFileSize(item.gid, item.md5) ?: 0
        val totalSize: Long = item.getTotalSize()
        // 未取到已下载大小时按总大小的万分之一显示
        val fstCurrentCount = if (currentCount <= 0) (0.0001 * totalSize).toLong() else currentCount
        if (totalSize > 0) {
            // The result is a percentage from 0 to 100. It is passed through formatFloat with 2
            // decimals and parsed back, falling back to 0f.
            val factor = (fstCurrentCount * 1.0f / totalSize * 100)
            // A button still at 100 from an earlier state is reset to 0 before the new progress is
            // applied.
            if (playActionView.progress == 100f) {
                playActionView.progress = 0f
            }
            playActionView.state = 1
            val isDown = ServiceRegistry.mAppStoreService.isDownIng(item.gid)
            // While downloading, the text is empty and the flag is false. Otherwise the button
            // shows the continue label and the flag is true.
            playActionView.setProgressText(
                if (isDown) "" else StringUtils.getString(R.string.game_continue),
                formatFloat(factor, 2).parseFloatOr(0f),
                !isDown
            )
        }
    }

    /**
     * 设置暂挂样式
     */
    fun AnimDownloadProgressButton.setGrayPendingStyle() {
        ProgressButtonUtils.setActionViewGray(this)
        setNormalStyle(StringUtils.getString(R.string.mine_my_game_action_pending))
    }

    /**
     * White counterpart of setGrayPendingStyle, labelled take-off.
     */
    fun AnimDownloadProgressButton.setTakeOffStyle() {
        ProgressButtonUtils.setActionViewWhite(this)
        setNormalStyle(StringUtils.getString(R.string.mine_my_game_action_take_off))
    }

}
