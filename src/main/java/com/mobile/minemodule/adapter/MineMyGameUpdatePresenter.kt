/*
 * Binds one row of the list of games that have an update: icon, shortened title, size and update
 * time, installed-to-new version, a collapsible update log, an ignore button and a progress action
 * button. convert does a full bind, and convertWithPayloads redraws only the action button or the
 * log for two known string payloads. Each bind puts a fresh token object on the action button.
 * Coroutines launched on mScope capture that token and compare it after every suspending call, so
 * a holder that has been rebound to another item drops outdated results. Type-6 games read their
 * status from the app store service, other games read their OBB size from the virtual service, and
 * taken-off games get a fixed style with no coroutine.
 */
package com.mobile.minemodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ColorUtil
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonUtils
import com.mobile.minemodule.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description:我的页-待更新应用-Presenter
 */
class MineMyGameUpdatePresenter(var mScope: CoroutineScope) : ItemViewDelegate<MyGameItemEntity>() {
    /**
     * The layout resource id also serves as this delegate's view type.
     */
    override fun getItemViewType(): Int {
        return R.layout.mine_item_my_game_update
    }

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        // The action button is made invisible, keeping its space, until bindActionButton shows it
        // again. Its id is also registered as a child click so the adapter receives the tap.
        intArrayOf(R.id.mine_tv_my_game_update_action).apply {
            helper.itemView.findViewById<View>(this[0])
                .setVisibleOrInvisible(false)
            helper.addOnClickListener(*this)
        }
        helper.addOnClickListener(R.id.mine_tv_my_game_ignore)
        // The listener is set again on each bind, so its closure holds the current item. A tap
        // does nothing when the item has no update log.
        helper.getView<View>(R.id.mine_ll_my_game_update_log).setDebouncedClick {
            if (item.isHasUpdateLog()) {
                toggleUpdateLog(helper)
            }

        }
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_my_game_icon,
            item.icon,
            placeholder = R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )
        // A null title is passed through as null. Other titles are shortened with ellipsize at 10.
        helper.setText(R.id.mine_tv_my_game_title, item.title?.let { it.ellipsize(10) })

        // The action button is bound before the ignore button, and the asynchronous status lookup
        // may later change the ignore view's visibility again.
        bindActionButton(helper, item)
        bindUpdateLogVisibility(helper, item)
        bindUpdateInfo(helper, item)
        bindIgnoreButton(helper, item)
    }

    /**
     * Only String payloads are handled. Other payload types and unknown strings are skipped, and
     * an empty list binds nothing here.
     */
    override fun convertWithPayloads(helper: ViewHolder, item: MyGameItemEntity, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                (payload as? String)?.let {
                    when (it) {
                        "payload_loading_update" -> {
                            // Rebinding sets a new token, which invalidates any lookup still
                            // pending from the previous bind.
                            bindActionButton(helper, item)
                            helper.setGone(R.id.mine_tv_my_game_update_action, !item.isIgnore)
                        }

                        PAYLOAD_UPDATE_SHOW_LOG -> {
                            // Only the log visibility is refreshed, so a log the user has toggled
                            // open is reset to the item's isShowUpdateLog flag.
                            bindUpdateLogVisibility(helper, item)
                        }
                    }
                }
            }
        }
    }

    private fun toggleUpdateLog(helper: ViewHolder) {
        val updateLog = helper.getView<RadiusTextView>(R.id.mine_tv_my_game_update_log)
        // The open state is read from the view itself and not from the item, so toggling never
        // changes isShowUpdateLog.
        updateLog.setVisibleReturn(!updateLog.isShown)
        val logIcon = helper.getView<ImageView>(R.id.mine_iv_my_game_update_log_icon)
        // The arrow turns 180 degrees while the log is shown and returns to 0 when it is hidden.
        logIcon.rotation = if (updateLog.isShown) {
            180f
        } else {
            0f
        }
    }

    private fun bindUpdateInfo(
        helper: ViewHolder,
        item: MyGameItemEntity
    ) {
        // The text is the size string, three spaces, then the update time.
        helper.setText(
            R.id.mine_tv_my_game_subtitle,
            "${item.sizeByteString}   ${item.utime}"
        )
        val mAppstoreService = ServiceRegistry.mAppStoreService
        // A null package name is looked up as "". The text reads installed version, an arrow, then
        // the new version, for example "1.2→1.3".
        val version = mAppstoreService.getPackageVersion(item.package_name ?: "")
        helper.setText(R.id.mine_tv_my_game_version, "$version→${item.version}")

        val mineMyGameUpdateLog = R.id.mine_tv_my_game_update_log_action
        helper.setText(mineMyGameUpdateLog, item.releaseNotesTitle)

        val mineMyGameUpdateLogIcon = R.id.mine_iv_my_game_update_log_icon
        // A full bind resets the arrow so a recycled holder does not keep the rotation of an
        // earlier row.
        helper.getView<ImageView>(mineMyGameUpdateLogIcon).rotation = 0f
        helper.setText(R.id.mine_tv_my_game_update_log, item.releaseNotesDetail)

        helper.setGone(mineMyGameUpdateLog, item.isHasUpdateLog())
        helper.setGone(mineMyGameUpdateLogIcon, item.isHasUpdateLog())
    }

    private fun bindAppstoreAction(
        item: MyGameItemEntity,
        helper: ViewHolder
    ) {
        val actionView: AnimDownloadProgressButton =
            helper.getView(R.id.mine_tv_my_game_update_action)
        val ignoreView: TextView =
            helper.getView(R.id.mine_tv_my_game_ignore)
        val mAppstoreService = ServiceRegistry.mAppStoreService
        // When no download is running the button text is cleared. A running download keeps its
        // progress text.
        if (!mAppstoreService.isGameDownloading(item.gid)) {//非下载中 清空进度值
            actionView.setCurrentText("")
        }
        // The token is read before launching so the coroutine checks against the bind that started
        // it.
        val bindToken = actionView.getTag(R.id.mine_tv_my_game_update_action)
        // Ignored items skip the status lookup entirely and only show the ignore view.
        if (!item.isIgnore) {
            mScope.launch(Dispatchers.Main) {
                // A null size counts as 0. A local file whose size equals the total size gets the
                // install label first, and the status branch below may still override it.
                val fileSize = mAppstoreService.fetchGameFileSize(item.gid, item.md5) ?: 0
                if (isStale(actionView, bindToken)) return@launch
                if (fileSize > 0 && fileSize == item.getTotalSize()) {//如果存在安装包 且大小一样
                    ProgressButtonUtils.setActionViewOrange(actionView)
                    actionView.setNormalStyle(StringUtils.getString(R.string.common_install))
                }
                val gameStatus = mAppstoreService.getGameStatus(
                        item.gid ?: "",
                        item.package_name ?: "",
                        item.versioncode ?: "",
                        item.md5 ?: "",
                        item.getTotalSize()
                    )
                // This second check is needed because getGameStatus is also awaited, and the row
                // may have been rebound meanwhile.
                if (isStale(actionView, bindToken)) return@launch
                // Statuses 2, 5, 6 and 7 show progress, while 4, 8 and 10 show install. Status 9
                // shows a gray pending label. Any other status shows upgrade and is the only case
                // that reveals the ignore view.
                when (gameStatus) {
                    2, 5 -> {
                        ProgressButtonUtils.setActionViewOrange(actionView)
                        ignoreView.setVisibleReturn(false)
                        setIngStyle(item, actionView)
                    }

                    6, 7 -> {
                        ProgressButtonUtils.setActionViewOrange(actionView)
                        ignoreView.setVisibleReturn(false)
                        setIngStyle(item, actionView)
                    }

                    4, 8, 10 -> {
                        ProgressButtonUtils.setActionViewOrange(actionView)
                        actionView.setNormalStyle(StringUtils.getString(R.string.common_install))
                        ignoreView.setVisibleReturn(false)
                    }

                    9 -> {
                        ProgressButtonUtils.setActionViewGray(actionView)
                        actionView.setNormalStyle(StringUtils.getString(com.mobile.commonmodule.R.string.mine_my_game_action_pending))
                        ignoreView.setVisibleReturn(false)
                    }

                    else -> {
                        ProgressButtonUtils.setActionViewOrange(actionView)
                        actionView.setNormalStyle(StringUtils.getString(R.string.common_upgrade))
                        ignoreView.setVisibleReturn(true)
                    }
                }
            }
        } else {
            ignoreView.setVisibleReturn(true)
        }
    }

    /**
     * Progress is downloaded divided by total, times 100, so 30 MB of 120 MB gives 25.0. The value
     * is rounded to two decimals with formatFloat and parsed back, with 0 if parsing fails.
     */
    private suspend fun setIngStyle(
        item: MyGameItemEntity,
        playActionView: AnimDownloadProgressButton
    ) {
        val mAppStoreService = ServiceRegistry.mAppStoreService
        val totalSize = item.getTotalSize()
        val bindToken = playActionView.getTag(R.id.mine_tv_my_game_update_action)
        val downloadSize = mAppStoreService.fetchGameFileSize(item.gid, item.md5) ?: 0
        if (isStale(playActionView, bindToken)) return
        // When the total size is 0 or less, the style is left unchanged and no division happens.
        if (totalSize > 0) {
            val downloadProgress: Float =
                ((downloadSize * 1f) / totalSize) * 100
            // A bar left at 100 is reset to 0 so the new progress starts from an empty bar.
            if (playActionView.getProgress() == 100f) {
                playActionView.progress = 0f
            }
            playActionView.setState(1)
            val isDownloading = mAppStoreService.isGameDownloading(item.gid)
            // A paused download shows the continue text, and the third argument is true only when
            // the download is not running.
            playActionView.setProgressText(
                if (isDownloading) {
                    ""
                } else {
                    StringUtils.getString(R.string.game_continue)
                }, downloadProgress.formatFloat(2).parseFloatOr(0f), !isDownloading
            )
        }
    }

    /**
     * This picks one of two looks: gray "ignore" for normal items, or green "cancel ignore" for
     * ignored ones.
     */
    private fun bindIgnoreButton(helper: ViewHolder, item: MyGameItemEntity) {
        helper.setGone(R.id.mine_tv_my_game_update_action, !item.isIgnore)
        val ignoreView = helper.getView<RadiusTextView>(R.id.mine_tv_my_game_ignore)
        if (!item.isIgnore) {
            ignoreView.text = StringUtils.getString(R.string.mine_my_game_ignore)
            ignoreView.textSize = 12f
            ignoreView.setTextColor(ContextCompat.getColor(ignoreView.context, R.color.color_ffffff))
            ignoreView.delegate.setSolidColor(
                ContextCompat.getColor(
                    ignoreView.context,
                    R.color.color_9EA9B0
                )
            )
            ignoreView.delegate.setStrokeColor(
                ContextCompat.getColor(
                    ignoreView.context,
                    R.color.color_ffffff
                )
            )
        } else {
            ignoreView.text = StringUtils.getString(R.string.mine_my_game_cancel_ignore)
            ignoreView.textSize = 11f
            val textCoi =
                ContextCompat.getColor(ignoreView.context, R.color.color_2AC975)
            val strokeCoi =
                ColorUtil.colorWithAlpha(0.1f, textCoi)
            ignoreView.setTextColor(textCoi)
            ignoreView.delegate.setSolidColor(strokeCoi)
            ignoreView.delegate.setStrokeColor(strokeCoi)
        }
    }

    /**
     * This is for games that are not type 6. It uses the OBB file size from the virtual service
     * instead of an app store status.
     */
    private fun launchLoadingStyle(item: MyGameItemEntity, playActionView: AnimDownloadProgressButton) {
        val mGameDownloadService = ServiceRegistry.mVirtualService
        val bindToken = playActionView.getTag(R.id.mine_tv_my_game_update_action)
        mScope.launch(Dispatchers.Main) {
            val fileSize = mGameDownloadService.fetchObbFileSize(item.gid, item.md5, item.obbFiles)
                if (isStale(playActionView, bindToken)) return@launch
                // A size of 0 or less, or an installed virtual package, shows "go play".
                if (fileSize <= 0 || mGameDownloadService.isVirtualPackageInstalled(item.package_name)) {
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
                // A positive size with a positive total draws progress the same way setIngStyle
                // does.
                if (fileSize > 0) {
                    val totalSize = item.getTotalSize()
                    if (totalSize > 0) {
                        val downloadProgress: Float = ((fileSize * 1f) / totalSize) * 100
                        if (playActionView.getProgress() == 100f) {
                            playActionView.progress = 0f
                        }
                        playActionView.setState(1)
                        val isDownloading = mGameDownloadService.isGameDownloading(item.gid)
                        playActionView.setProgressText(
                            if (isDownloading) {
                                ""
                            } else {
                                StringUtils.getString(R.string.game_continue)
                            }, downloadProgress.formatFloat(2).parseFloatOr(0f), !isDownloading
                        )
                    }
                }
                // This step runs last, so a complete download replaces the progress style with "go
                // play".
                if (fileSize > 0 && fileSize == item.getTotalSize()) {//如果存在安装包 且大小一样
                    playActionView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
                }
        }
    }

    private fun bindUpdateLogVisibility(helper: ViewHolder, item: MyGameItemEntity) {
        // The log shows only when the item has a log and its isShowUpdateLog flag is set.
        helper.setGone(
            R.id.mine_tv_my_game_update_log,
            item.isHasUpdateLog() && item.isShowUpdateLog
        )
    }

    private fun bindActionButton(helper: ViewHolder, item: MyGameItemEntity) {
        val actionView =
            helper.itemView.findViewById<AnimDownloadProgressButton>(R.id.mine_tv_my_game_update_action)
        // A new Any() every bind makes the identity check in isStale fail for coroutines started
        // by earlier binds.
        actionView.setTag(R.id.mine_tv_my_game_update_action, Any())
        if (!item.isTakeOff()) {
            if (item.game_type.isType6) {
                bindAppstoreAction(item, helper)
            } else {
                ProgressButtonUtils.setActionViewGreen(actionView)
                launchLoadingStyle(item, actionView)
            }
        } else {
            // Taken-off items get setTakeOffStyle from AppstoreManageHelper, with no service
            // lookup.
            with(AppstoreManageHelper) { actionView.setTakeOffStyle() }
        }
        // This undoes the invisibility set at the start of convert, after the style has been
        // chosen.
        actionView.setVisibleOrInvisible(true)
    }

    /**
     * Compares by reference, so only the exact token object from the current bind counts as fresh.
     */
    private fun isStale(view: View, token: Any?): Boolean =
        view.getTag(R.id.mine_tv_my_game_update_action) !== token

    companion object{
        /**
         * convertWithPayloads matches this string to refresh only the update log visibility.
         */
        const val PAYLOAD_UPDATE_SHOW_LOG = "payload_update_show_log"

    }
}
