/*
 * Binds each row of a "my games" list: the icon, a shortened title, a storage-size subtitle, and
 * an action button whose label and progress depend on the game's type and its download or install
 * state. convert fills the whole row and then calls updateStyle. The payload overload re-runs only
 * updateStyle for PAYLOAD_LOADING_UPDATE, so the button refreshes without rebinding the rest of
 * the row. Lookups run in coroutines on mScope with the main dispatcher, and the subtitle's tag
 * holds the bound item so results for a recycled row are dropped. Game type "6" uses the app store
 * service; other types use the virtual service.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceLocator
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.download.DownloadStatus
import com.mobile.commonmodule.utils.ellipsize
import com.mobile.commonmodule.utils.keepDecimals
import com.mobile.commonmodule.utils.toFloatOrDefault
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.minemodule.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every coroutine started while binding runs in mScope, so cancelling that scope also stops any
 * size or status lookups still pending.
 */
class MineMyGameAdapter(var mScope: CoroutineScope) : BaseAdapter<MyGameItemEntity>(R.layout.mine_item_my_game) {

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        val actionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        setActionViewWhite(actionView)
        helper.loadImage(R.id.mine_iv_my_game_icon, item.icon, R.drawable.ic_default_square_loading, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        helper.setText(R.id.mine_tv_my_game_title, item.title?.ellipsize(10))

        // This is the default text, so a game_type that no branch below matches still shows the
        // "no storage" string.
        var storageText: String? = StringUtils.getString(R.string.mine_my_game_storage_null)
        helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
        val subtitleView = helper.getView<TextView>(R.id.mine_tv_my_game_subtitle)
        // The tag is set before the coroutine starts, and later checks compare by identity (!==),
        // so even an equal item from a newer bind counts as stale.
        subtitleView.tag = item
        mScope.launch(Dispatchers.Main) {
            when (item.game_type) {
                "4" -> {
                    val virtualService = ServiceLocator.virtualService
                    // If this size is zero or negative, the installed size of the package is used
                    // instead; for example, 0 here and 52428800 from getInstalledSize gives
                    // formatSize(52428800).
                    var size = virtualService.getStorageSize(item.gid ?: "", item.package_name ?: "", item.md5 ?: "", item.obbFiles)
                    if (size <= 0) {
                        size = virtualService.getInstalledSize(item.package_name)
                    }
                    // The row may have been rebound while the size was being fetched, so an old
                    // item's result must not reach the new row.
                    if (subtitleView.tag !== item) return@launch
                    if (size > 0) {
                        val realSize = DownloadStatus.formatSize(size)
                        storageText = StringUtils.getString(R.string.mine_my_game_storage_size, realSize)
                        helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                    } else {
                        // The subtitle is hidden, but storageText keeps its default and is still
                        // written below.
                        helper.setVisible(R.id.mine_tv_my_game_subtitle, false)
                    }
                }
                "2" -> {
                    // Type "2" takes item.size as it is, with no lookup and no formatting.
                    storageText = StringUtils.getString(R.string.mine_my_game_storage_size, item.size)
                }
                "1", "3", "5" -> {
                    storageText = StringUtils.getString(R.string.mine_my_game_storage_null)
                }
                "6" -> {
                    val appstoreService = ServiceLocator.appStoreService
                    val size = appstoreService.getStorageSize(item.gid ?: "", item.package_name ?: "", item.md5 ?: "")
                    if (subtitleView.tag !== item) return@launch
                    if (size > 0) {
                        val realSize = DownloadStatus.formatSize(size)
                        storageText = StringUtils.getString(R.string.mine_my_game_storage_size, realSize)
                        helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                    } else {
                        helper.setVisible(R.id.mine_tv_my_game_subtitle, false)
                    }
                }
            }
            // This last check guards the text write for every branch before the shared subtitle is
            // changed.
            if (subtitleView.tag !== item) return@launch
            helper.setText(R.id.mine_tv_my_game_subtitle, storageText)
        }
        helper.addOnClickListener(R.id.mine_tv_my_game_action)
        helper.addOnClickListener(R.id.mine_tv_my_game_delete)
        // updateStyle runs right after the launch, so the button is styled before the storage
        // lookup has finished.
        updateStyle(helper, item)
    }

    /**
     * Only String payloads equal to PAYLOAD_LOADING_UPDATE do anything; other payloads, and an
     * empty list, leave the row as it is.
     */
    override fun convert(helper: ViewHolder, item: MyGameItemEntity, payloads: MutableList<Any>) {
        if (!CollectionUtils.isEmpty(payloads)) {
            for (payload in payloads) {
                when (payload as? String) {
                    PAYLOAD_LOADING_UPDATE -> {
                        updateStyle(helper, item)
                    }
                }
            }
        }
    }


    private fun setActionViewWhite(actionView: AnimDownloadProgressButton) {
    }

    private fun setActionViewGreen(actionView: AnimDownloadProgressButton) {
    }

    private fun setActionViewYellow(actionView: AnimDownloadProgressButton) {
    }

    /**
     * For non-"6" types, the delete label is reset each time because a recycled row may still show
     * "uninstall" from an app store item.
     */
    private fun updateStyle(helper: ViewHolder, item: MyGameItemEntity) {
        val actionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        if (item.game_type == "6") {
            updateAppstoreStyle(item, helper)
        } else {
            setActionViewGreen(actionView)
            updateLoadingStyle(item, actionView)
            helper.setText(R.id.mine_tv_my_game_delete, StringUtils.getString(R.string.mine_my_game_delete))
        }
    }

    /**
     * The delete label depends only on whether the package is installed. The button label and
     * progress are set later in a coroutine.
     */
    private fun updateAppstoreStyle(item: MyGameItemEntity, helper: ViewHolder) {
        val actionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        val deleteView = helper.getView<TextView>(R.id.mine_tv_my_game_delete)
        val appStoreService = ServiceLocator.appStoreService
        val isUnzip = appStoreService.isUnzip(item.gid)
        if (!isUnzip) {
            actionView.setCurrentText("")
        }
        val isInstall = appStoreService.isInstalled(item.package_name ?: "")
        if (isInstall) {
            deleteView.text = StringUtils.getString(R.string.mine_my_game_uninstall)
        } else {
            deleteView.text = StringUtils.getString(R.string.mine_my_game_delete)
        }
        mScope.launch(Dispatchers.Main) {
            val currentPosition = appStoreService.getDownloadedSize(item.gid, item.md5)
            // A download that is complete and non-empty is first labelled install, and then a
            // branch of the status switch sets the button again.
            if (currentPosition > 0 && currentPosition == item.getTotalSize()) {
                setActionViewYellow(actionView)
                actionView.setNormalStyle(StringUtils.getString(R.string.common_install))
            }
            // Status codes map to labels: 0 download, 1 and unknown codes go-play, 2/5/6/7
            // progress, 3 upgrade, and 4/8 install.
            when (appStoreService.getAppStatus(item.gid ?: "", item.package_name ?: "", item.versioncode ?: "", item.md5 ?: "", item.getTotalSize())) {
                0 -> {
                    setActionViewYellow(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_download))
                }
                1 -> {
                    setActionViewGreen(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
                2, 5, 6, 7 -> {
                    setActionViewYellow(actionView)
                    setIngStyle(item, actionView)
                }
                3 -> {
                    setActionViewYellow(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_upgrade))
                }
                4, 8 -> {
                    setActionViewYellow(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_install))
                }
                else -> {
                    setActionViewGreen(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
            }
        }
    }

    /**
     * The percentage is downloaded/total*100; for example, 30 of 120 gives 25.0. It is rounded
     * with keepDecimals(2) and parsed back, with 0f if parsing fails. A total of zero or less
     * leaves the button unchanged.
     */
    private suspend fun setIngStyle(item: MyGameItemEntity, actionView: AnimDownloadProgressButton) {
        val appstoreTotalSize = item.getTotalSize()
        val appstoreService = ServiceLocator.appStoreService
        val currentPosition = appstoreService.getDownloadedSize(item.gid, item.md5)
        val totalSize = appstoreTotalSize.toFloat()
        if (totalSize > 0) {
            val progress = (currentPosition * 1.0f / totalSize * 100)
            if (actionView.getProgress() == 100f) {
                // 这里重新指定进度
                actionView.progress = 0f
            }
            // The button goes into state 1 before the progress text is applied.
            actionView.setState(1)
            val isUnzip = appstoreService.isUnzip(item.gid)
            // While unzipping, the text is empty and the last argument is false. Otherwise the
            // "continue" text is shown and the argument is true.
            actionView.setProgressText(if (isUnzip) "" else StringUtils.getString(R.string.game_continue), progress.keepDecimals(2).toFloatOrDefault(0f), !isUnzip)
        }
    }

    /**
     * Plays the same role for non-app-store games, using the virtual service's downloaded size,
     * which also counts obbFiles.
     */
    private fun updateLoadingStyle(item: MyGameItemEntity, actionView: AnimDownloadProgressButton) {
        val virtualService = ServiceLocator.virtualService
        mScope.launch(Dispatchers.Main) {
            val currentPosition = virtualService.getDownloadedSize(item.gid, item.md5, item.obbFiles)
            // The go-play label is set unless some bytes are downloaded and the package is not yet
            // installed.
            if (currentPosition > 0 && !virtualService.isInstall(item.package_name)) {
            } else {
                actionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
            }
            // Progress is drawn only when both the downloaded size and the total are positive; for
            // example, 500 of 2000 gives 25.0.
            if (currentPosition > 0) {
                val totalSize = item.getTotalSize().toFloat()
                if (totalSize > 0) {
                    val progress = (currentPosition * 1.0f / totalSize * 100)
                    if (actionView.getProgress() == 100f) {
                        // 这里重新指定进度
                        actionView.progress = 0f
                    }
                    actionView.setState(1)
                    val isUnzip = virtualService.isUnzip(item.gid)
                    actionView.setProgressText(if (isUnzip) "" else StringUtils.getString(R.string.game_continue), progress.keepDecimals(2).toFloatOrDefault(0f), !isUnzip)
                }
            }
            // A finished download (downloaded equals total, and more than zero) gets the go-play
            // label, replacing the progress drawn above.
            if (currentPosition > 0 && currentPosition == item.getTotalSize()) {
                actionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
            }
        }
    }

    companion object {
        /**
         * Posted as a payload to notify a row, this refreshes only the action button's style and
         * progress.
         */
        const val PAYLOAD_LOADING_UPDATE = "payload_loading_update"
    }
}
