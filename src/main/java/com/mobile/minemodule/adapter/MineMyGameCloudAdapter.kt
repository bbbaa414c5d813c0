/*
 * Binds each entry of the user's game list to a row: icon, shortened title, a storage subtitle,
 * and an action button whose label, colour and progress depend on the entry's game_type. convert
 * fills the whole row and ends by calling updateStyle, while bindPayload reruns only updateStyle
 * when the PAYLOAD_LOADING_UPDATE payload arrives, so button progress can refresh without
 * rebinding the row. The appstore and fallback branches, and the subtitle text, query
 * ServiceRegistry services inside coroutines launched on mScope with Dispatchers.Main.immediate.
 * Those view writes run on the main thread but may finish after convert has returned.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonUtils
import com.mobile.minemodule.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description: 我的游戏适配器
 *
 */
class MineMyGameCloudAdapter(var mScope: CoroutineScope) :
    BaseAdapter<MyGameItemEntity>(R.layout.mine_item_my_game) {

    /**
     * Callers pass this string as a change payload, and bindPayload compares against it by string
     * equality.
     */
    companion object {
        /*** 下载游戏更新标识*/
        const val PAYLOAD_LOADING_UPDATE = "payload_loading_update"
    }

    /**
     * @description 加载游戏进度
     */
    private suspend fun setIngStyle(
        item: MyGameItemEntity,
        playActionView: AnimDownloadProgressButton
    ) {
        // Writes a partial-download progress onto the button, e.g. 30 of 120 bytes gives 1.0f * 30
        // / 120 * 100 = 25.0.
        val mAppStoreService = ServiceRegistry.mAppStoreService
        item.apply {
            // When the total is zero or negative the whole block is skipped, so there is no
            // division by zero and the button keeps its previous look.
            val toatalSize: Long = getTotalSize()
            // A null size from the service counts as 0, which shows 0 progress.
            val fetchGameFileSize = mAppStoreService.fetchGameFileSize(gid, md5) ?: 0L
            if (toatalSize > 0) {
                val progress = 1.0f * fetchGameFileSize / toatalSize * 100
                // A button still at 100 is reset to 0 before the new percentage is applied.
                if (playActionView.getProgress() == 100f) {
                    playActionView.progress = 0f
                }
                playActionView.state = 1
                val downloading = mAppStoreService.isGameDownloading(gid)
                // While downloading, the text is empty. When paused, the game_continue string is
                // shown and the last argument is true. The percentage is rounded to two decimals
                // by formatString and parsed back, e.g. 33.3333 becomes 33.33, falling back to 0f
                // if parsing fails.
                playActionView.setProgressText(
                    if (downloading) "" else StringUtils.getString(
                        R.string.game_continue
                    ), progress.formatFloat(2).parseFloatOr(0f), !downloading
                )
            }
        }

    }


    /**
     * @description 普通APP的状态
     */
    private fun updateAppstoreStyle(
        item: MyGameItemEntity,
        helper: ViewHolder
    ) {
        val playActionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        val deleteActionView = helper.getView<TextView>(R.id.mine_tv_my_game_delete)
        val mAppStoreService = ServiceRegistry.mAppStoreService
        // Checked outside the coroutine, so the text is cleared at once and the label is filled in
        // later by the coroutine.
        val downloading = mAppStoreService.isGameDownloading(item.gid)
        if (!downloading) {
            playActionView.setCurrentText("")
        }
        // A null package name is passed as an empty string. The delete button reads uninstall when
        // the app can be launched and delete otherwise.
        if (mAppStoreService.canLaunchApp(item.package_name ?: "")) {
            deleteActionView.text = StringUtils.getString(R.string.mine_my_game_uninstall)
        } else {
            deleteActionView.text = StringUtils.getString(R.string.mine_my_game_delete)
        }
        mScope.launch(Dispatchers.Main.immediate) {
            val appStoreService = mAppStoreService
            val fileSize =
                appStoreService.fetchGameFileSize(item.gid, item.md5) ?: 0L
            // A file whose size equals the total is pre-labelled install. The status switch below
            // runs afterwards and normally replaces this label.
            if (fileSize > 0 && fileSize == item.getTotalSize()) {
                ProgressButtonUtils.setActionViewOrange(playActionView)
                playActionView.setNormalStyle(StringUtils.getString(R.string.common_install))
            }
            // Null identifiers are passed as empty strings. Codes map to labels as follows: 0
            // download, 1 go play, 3 upgrade, 4 and 8 install, and 2, 5, 6, 7 progress via
            // setIngStyle. Any other code shows go play.
            when (appStoreService.getGameStatus(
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
                // This branch and the else branch skip setActionViewOrange, so the button keeps
                // the green set earlier in updateStyle.
                1 -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
                2 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    // setIngStyle suspends inside this same main-thread coroutine. If the item's
                    // total size is not positive, the button keeps the orange colour and any
                    // earlier label.
                    setIngStyle(item, playActionView)
                }
                3 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_upgrade))
                }
                4, 8 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_install))
                }
                5 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    setIngStyle(item, playActionView)
                }
                6 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    setIngStyle(item, playActionView)
                }
                7 -> {
                    ProgressButtonUtils.setActionViewOrange(playActionView)
                    setIngStyle(item, playActionView)
                }
                else -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
            }
        }
    }

    /**
     * @description 游戏的状态
     */
    private fun updateLoadingStyle(
        item: MyGameItemEntity,
        playActionView: AnimDownloadProgressButton
    ) {
        val mVirtualService = ServiceRegistry.mVirtualService
        // Steps run in order, and later steps overwrite earlier ones. First the quick-play label
        // is set when there is no local file or the game is installed. Then partial progress is
        // shown. Last, a complete file restores the quick-play label.
        mScope.launch(Dispatchers.Main.immediate) {
            val virtualGameFileSize =
                mVirtualService.getVirtualGameFileSize(item.gid, item.md5, item.obbFiles)
            // An installed game that also has a partial file gets this label, but the progress
            // block below then overwrites it.
            if (virtualGameFileSize <= 0 || mVirtualService.isVirtualInstalled(item.package_name)) {
                playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_quick_play))
            }
            if (virtualGameFileSize > 0) {
                item.apply {
                    val toatalSize: Long = getTotalSize()
                    if (toatalSize > 0) {
                        // Same percentage rule as setIngStyle, e.g. 50 of 200 bytes gives 25.0.
                        val progress = 1.0f * virtualGameFileSize / toatalSize * 100
                        if (playActionView.getProgress() == 100f) {
                            playActionView.progress = 0f
                        }
                        playActionView.state = 1
                        val downloading = mVirtualService.isVirtualDownloading(gid)
                        playActionView.setProgressText(
                            if (downloading) "" else StringUtils.getString(
                                R.string.game_continue
                            ), progress.formatFloat(2).parseFloatOr(0f), !downloading
                        )
                    }
                }
            }
            // A file equal to the total size replaces the 100% progress display with the play
            // label.
            if (virtualGameFileSize > 0 && virtualGameFileSize == item.getTotalSize()) {
                playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_quick_play))
            }
        }

    }

    /**
     * @description 游戏的状态
     */
    private fun updateStyle(
        helper: ViewHolder,
        item: MyGameItemEntity
    ) {
        val playActionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        // Taken-off items skip every type branch and only get the take-off style.
        if (!item.isTakeOff()) {
            // Green is set first, and the download-like branches later switch to orange
            // themselves.
            ProgressButtonUtils.setActionViewGreen(playActionView)
            // Branch order matters: a mini game of a type other than type6 shows the mini-game
            // label even if its type would also match a later branch.
            when {
                item.game_type.isType6 -> {//普通应用
                    updateAppstoreStyle(item, helper)
                }
                item.isMiniGame() -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_qq_mini))
                }
                item.game_type.isType3OrType1 -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_cloud))
                }
                item.game_type.isType5 || item.game_type.isType10 || item.game_type.isType2 -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_quick_play))
                }
                item.game_type.isType8 -> {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_launch))
                }
                else -> {
                    // The fallback branch also forces the delete text, because updateLoadingStyle
                    // does not touch it.
                    updateLoadingStyle(item, playActionView)
                    helper.setText(
                        R.id.mine_tv_my_game_delete,
                        StringUtils.getString(R.string.mine_my_game_delete)
                    )
                }
            }
        } else {
            with(AppstoreManageHelper) { playActionView.setTakeOffStyle() }
        }
    }

    /**
     * 只对需要更新特定view的做处理
     */
    override fun bindPayload(
        helper: ViewHolder,
        item: MyGameItemEntity,
        payloads: MutableList<Any>
    ) {
        // Empty payload lists and non-string payloads do nothing here. Each matching entry in the
        // list calls updateStyle again, so duplicate payloads repeat the refresh.
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                if (payload is String) {
                    when (payload) {
                        PAYLOAD_LOADING_UPDATE -> {
                            updateStyle(helper, item)
                        }
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        item.apply {
            // The action button is made visible on every bind, because rows are reused from other
            // items.
            helper.itemView.findViewById<View>(R.id.mine_tv_my_game_action).setVisibleOrInvisible(true)
            //游戏图标
            helper.loadImageWithCenterCrop(
                R.id.mine_iv_my_game_icon,
                icon,
                R.drawable.ic_default_square_loading,
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            )
            //游戏标题
            helper.setText(R.id.mine_tv_my_game_title, title?.ellipsize(10))
            //存储信息
            var strStorage = StringUtils.getString(R.string.mine_my_game_storage_null)
            // The subtitle is shown before the coroutine, which may hide it again depending on
            // type.
            helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
            // strStorage is captured and reassigned inside the coroutine. Types that match no
            // branch, and type3/type1, keep the default storage-null text.
            mScope.launch(Dispatchers.Main.immediate) {
                when {
                    game_type.isType3OrType1 -> {
                        helper.setGone(R.id.mine_tv_my_game_subtitle, false)
                    }
                    game_type.isType5 -> {
                        strStorage =
                            StringUtils.getString(R.string.mine_my_game_storage_null)
                    }
                    game_type.isType2 || game_type.isType10 -> {
                        strStorage =
                            StringUtils.getString(R.string.mine_my_game_storage_size, size)
                    }
                    game_type.isType6 -> {
                        //普通应用
                        val mAppStoreService = ServiceRegistry.mAppStoreService
                        // When the app cannot be launched, the subtitle shows the version plus
                        // size, e.g. "V" + "1.2" + three spaces + sizeByteString. With no version,
                        // only the size is shown.
                        if (!mAppStoreService.canLaunchApp(item.package_name ?: "")) {
                            val packageVerName =
                                mAppStoreService.getPackageVersion(item.package_name ?: "")
                            val versionName =
                                if (!TextUtils.isEmpty(packageVerName)) "V" + packageVerName + "   " else ""
                            strStorage = versionName + item.sizeByteString
                            helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                        } else {
                            // When the app can be launched, the subtitle shows the service's
                            // stored size. Null counts as 0, which hides the subtitle.
                            val gameDownloadSize = mAppStoreService.getGameSize(
                                    gid ?: "",
                                    item.package_name ?: "",
                                    item.md5 ?: ""
                                ) ?: 0L
                            if (gameDownloadSize > 0) {
                                strStorage = StringUtils.getString(
                                    R.string.mine_my_game_storage_size,
                                    DownloadStatusInfo.formatSize(gameDownloadSize)
                                )
                                helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                            } else {
                                helper.setVisible(R.id.mine_tv_my_game_subtitle, false)

                            }
                        }
                    }
                    game_type.isType4 -> {
                        // The subtitle is hidden first and shown again only when the virtual game
                        // size is positive.
                        helper.setVisible(R.id.mine_tv_my_game_subtitle, false)
                        val gameSize =
                            ServiceRegistry.mVirtualService.getVirtualGameSize(
                                gid ?: "",
                                item.package_name ?: "",
                                item.md5 ?: "",
                                item.obbFiles
                            )
                        if (gameSize > 0) {
                            strStorage =
                                StringUtils.getString(R.string.mine_my_game_storage_size,
                                    DownloadStatusInfo.formatSize(gameSize)
                                )
                            helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                        } else {
                            helper.setVisible(R.id.mine_tv_my_game_subtitle, false)

                        }
                    }
                    game_type.isType7 -> {
                        strStorage = ""
                    }
                    game_type.isType8 -> {
                        strStorage = ""
                    }
                }
                // Runs after every branch, so the subtitle text is always rewritten even when the
                // branch hid the view.
                helper.setText(R.id.mine_tv_my_game_subtitle, strStorage)
            }
            // Both clicks are forwarded through the base adapter's child-click mechanism rather
            // than handled here.
            helper.addOnClickListener(R.id.mine_tv_my_game_action)
            helper.addOnClickListener(R.id.mine_iv_my_game_more)
            // Called last, after all other row fields are bound, and it can still change the
            // delete text and the button asynchronously.
            updateStyle(helper, item)
        }

    }
}
