/*
 * Binds one row of the game-update list: icon, title, version change, release notes, and two
 * buttons whose look depends on download and install state. The full convert fills every part. The
 * payload convert redraws only the action button or the release-notes visibility. Button styling
 * follows one of two paths chosen by game_type. Both paths query services in coroutines on the
 * main dispatcher inside mScope and restyle the button once those calls return.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemPresenter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.AppServiceLocator
import com.mobile.basemodule.utils.ColorHelper
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.keepDecimals
import com.mobile.commonmodule.utils.show
import com.mobile.commonmodule.utils.throttleFirst
import com.mobile.commonmodule.utils.toFloatOrDefault
import com.mobile.commonmodule.utils.truncate
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonStyles
import com.mobile.minemodule.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every asynchronous style lookup in this presenter is launched in this scope, so the scope's
 * lifetime bounds those restyles.
 */
class MineUpdatePresenter(var mScope: CoroutineScope) :
    ItemPresenter<MyGameItemEntity>() {

    override fun getLayoutRes(): Int =
        R.layout.mine_item_my_game_update

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        helper.addOnClickListener(R.id.mine_tv_my_game_update_action)
        helper.addOnClickListener(R.id.mine_tv_my_game_ignore)
        val mLlMyGameLog = helper.getView<LinearLayout>(R.id.mine_ll_my_game_update_log)
        // Tapping the log row toggles the notes only when the item has an update log; otherwise
        // the tap does nothing.
        mLlMyGameLog.throttleFirst {
            if (item.isHasUpdateLog()) {
                setUpdateLogShow(helper)
            }
        }

        helper.loadImage(
            R.id.mine_iv_my_game_icon, item.icon, R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // The title is passed through truncate(10) before display.
        helper.setText(R.id.mine_tv_my_game_title, item.title?.truncate(10))

        // The four steps touch separate views, so their order does not matter; together they fully
        // restyle a recycled row.
        updateStyle(helper, item)
        updateShowLog(helper, item)
        setUpdateView(helper, item)
        updateIgnoreView(helper, item)
    }

    /**
     * Partial refresh: only String payloads matching one of the two known keys trigger work, and
     * with an empty list nothing is redrawn here.
     */
    override fun convert(helper: ViewHolder, item: MyGameItemEntity, payloads: MutableList<Any>) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                if (payload is String) {
                    // This key is a literal, while the log key uses the companion constant.
                    if (payload == "payload_loading_update") {
                        updateStyle(helper, item)
                    } else if (payload == PAYLOAD_UPDATE_SHOW_LOG) {
                        updateShowLog(helper, item)
                    }
                }
            }
        }
    }

    /**
     * 切换更新日志的显示
     */
    private fun setUpdateLogShow(helper: ViewHolder) {
        // Flips the notes view based on its current isShown value.
        val tvMyGameUpdateLog = helper.getView<RadiusTextView>(R.id.mine_tv_my_game_update_log).apply {
            show(!isShown)
        }
        // The arrow is read after the flip, so it turns to 180 degrees exactly when the notes end
        // up showing.
        helper.getView<ImageView>(R.id.mine_iv_my_game_update_log_icon).rotation =
            if (tvMyGameUpdateLog.isShown) 180f else 0f
    }

    /**
     * 设置升级显示字段
     */
    private fun setUpdateView(helper: ViewHolder, item: MyGameItemEntity) {
        // The size string and the update time are joined with three spaces.
        helper.setText(R.id.mine_tv_my_game_subtitle, "${item.sizeByteString}   ${item.utime}")

        val currentVersion = AppServiceLocator.appInstallService.getInstalledVersionName(item.package_name ?: "")
        // Installed version and new version joined by an arrow, e.g. "1.2.0→1.3.0". A null package
        // name is looked up as an empty string.
        val versionStr = "$currentVersion→${item.version}"
        helper.setText(R.id.mine_tv_my_game_version, versionStr)

        helper.setText(R.id.mine_tv_my_game_update_log_action, item.releaseNotesTitle)
        // Resetting the arrow keeps a recycled row from showing it flipped.
        helper.getView<ImageView>(R.id.mine_iv_my_game_update_log_icon).rotation = 0f
        helper.setText(R.id.mine_tv_my_game_update_log, item.releaseNotesDetail)

        // The notes title and its arrow both depend on whether the item has an update log.
        helper.setGone(R.id.mine_tv_my_game_update_log_action, item.isHasUpdateLog())
        helper.setGone(R.id.mine_iv_my_game_update_log_icon, item.isHasUpdateLog())
    }

    /**
     * 更新操作按钮样式
     */
    private fun updateStyle(helper: ViewHolder, item: MyGameItemEntity) {
        val mTvUpdate = helper.itemView.findViewById<AnimDownloadProgressButton>(R.id.mine_tv_my_game_update_action)
        // Taken-off items get only the take-off style and skip every download or install lookup.
        if (!item.isTakeOff()) {
            // Clears whatever style the recycled button carried before the path-specific style is
            // applied.
            ProgressButtonStyles.helper.resetStyle(mTvUpdate)
            if (item.game_type == "6") {
                updateAppstoreStyle(item, helper)
            } else {
                updateLoadingStyle(item, mTvUpdate)
            }
        }else{
            with(AppstoreManageHelper) { mTvUpdate.setTakeOffStyle() }
        }
    }

    private fun updateIgnoreView(helper: ViewHolder, item: MyGameItemEntity) {
        // The action button's visibility follows the ignore flag, and the ignore button switches
        // between its two looks.
        helper.setGone(R.id.mine_tv_my_game_update_action, !item.isIgnore)
        val tvIgnore = helper.getView<RadiusTextView>(R.id.mine_tv_my_game_ignore)
        if (!item.isIgnore) { // 忽略
            tvIgnore.text = StringUtils.getString(R.string.mine_my_game_ignore)
            tvIgnore.textSize = 12f
            tvIgnore.delegate.setBackgroundColor(
                ContextCompat.getColor(tvIgnore.context, R.color.color_9EA9B0)
            )
            tvIgnore.delegate.setStrokeColor(
                ContextCompat.getColor(
                    tvIgnore.context,
                    R.color.color_ffffff
                )
            )
        } else {
            tvIgnore.text = StringUtils.getString(R.string.mine_my_game_cancel_ignore)
            tvIgnore.textSize = 11f
            val textColor = ContextCompat.getColor(tvIgnore.context, R.color.color_2AC975)
            // The "cancel ignore" state uses the green colour at 10% alpha for the fill and full
            // strength for the text and stroke.
            val backgroundColor = ColorHelper.applyAlpha(0.1f, textColor)
            tvIgnore.setTextColor(textColor)
            tvIgnore.delegate.setBackgroundColor(backgroundColor)
            tvIgnore.delegate.setStrokeColor(textColor)
        }
    }

    /**
     * 更新直接加载样式
     */
    private fun updateLoadingStyle(item: MyGameItemEntity, updateView: AnimDownloadProgressButton) {
        val virtualService = AppServiceLocator.virtualService
        // Runs on Main so the suspend lookups can be followed directly by view updates.
        mScope.launch(Dispatchers.Main) {
            val position = virtualService.getDownloadedSize(
                item.gid,
                item.md5,
                item.obbFiles
            )
            // Nothing downloaded, or the package already installed, gives the "go play" label. A
            // partial download below then overwrites it with progress.
            if (position <= 0 || virtualService.isInstall(item.package_name)
            ) {
                updateView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
            }
            if (position > 0) {
                val mTotalSize = item.getTotalSize().toFloat()
                if (mTotalSize > 0) {
                    // Progress is a percentage: 50,000,000 of 200,000,000 bytes gives 25.0. The
                    // check on the line above skips a zero total, which would otherwise divide by
                    // zero.
                    val progress: Float = position * 1.0f / mTotalSize * 100
                    // A button left at 100 is set back to 0 before it enters state 1.
                    if (updateView.getProgress() == 100f) {
                        updateView.setProgress(0f)
                    }
                    updateView.setState(1)
                    val hasTaskPause =
                        virtualService.hasTask(item.gid)
                    // With a task present, D gets empty text and false; without one, it gets the
                    // "continue" text and true. The progress is rounded to two decimals and falls
                    // back to 0 if it cannot be parsed.
                    updateView.D(
                        if (hasTaskPause) "" else StringUtils.getString(R.string.game_continue),
                        progress.keepDecimals(2).toFloatOrDefault(0f),
                        !hasTaskPause
                    )
                }
            }

            // A complete download (e.g. 200 of 200) overrides the progress display with "go play".
            if (position > 0 && position == item.getTotalSize()) {
                updateView.setNormalStyle(StringUtils.getString(R.string.common_go_play))
            }
        }
    }

    /**
     * 更新虚拟商店样式
     */
    private fun updateAppstoreStyle(
        item: MyGameItemEntity,
        helper: ViewHolder
    ) {
        val tvUpdate = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_update_action)
        val tvIgnore = helper.getView<TextView>(R.id.mine_tv_my_game_ignore)
        val appStoreService = AppServiceLocator.appInstallService

        // 没有任务时清空按钮文字
        val hasTask = appStoreService.hasTask(item.gid)
        // Clearing the text right away stops stale text from showing while the coroutine below is
        // still running.
        if (!hasTask) {
            tvUpdate.setCurrentText("")
        }

        if (!item.isIgnore) { // 未忽略
            // Ignored items skip the state lookup entirely and just show the ignore button.
            mScope.launch(Dispatchers.Main) {
                val position = appStoreService.getDownloadedSize(
                    item.gid,
                    item.md5
                )
                // The when below sets a style in every branch, so this full-download result only
                // shows until the state is resolved.
                if (position > 0 && position == item.getTotalSize()) {
                    ProgressButtonStyles.helper.setAppstoreStyle(tvUpdate)
                    tvUpdate.setNormalStyle(StringUtils.getString(R.string.common_install))
                }

                val state = appStoreService.getUpdateState(
                    item.gid ?: "",
                    item.package_name ?: "",
                    item.versioncode ?: "",
                    item.md5 ?: "",
                    item.getTotalSize()
                )

                // Codes 2, 5, 6 and 7 show progress; 4, 8 and 10 show "install"; 9 shows pending;
                // any other code shows "upgrade". The ignore button appears only in that last
                // case.
                when (state) {
                    2, 5 -> {
                        ProgressButtonStyles.helper.setAppstoreStyle(tvUpdate)
                        setIngStyle(item,tvUpdate)
                        tvIgnore.show(false)
                    }
                    4, 8, 10 -> {
                        ProgressButtonStyles.helper.setAppstoreStyle(tvUpdate)
                        tvUpdate.setNormalStyle(StringUtils.getString(R.string.common_install))
                        tvIgnore.show(false)
                    }
                    6, 7 -> {
                        ProgressButtonStyles.helper.setAppstoreStyle(tvUpdate)
                        setIngStyle(item,tvUpdate)
                        tvIgnore.show(false)
                    }
                    9 -> {
                        tvUpdate.apply {
                            ProgressButtonStyles.helper.setPendingStyle(this)
                            setNormalStyle(StringUtils.getString(com.mobile.commonmodule.R.string.mine_my_game_action_pending))
                        }
                        tvIgnore.show(false)
                    }
                    else -> {
                        ProgressButtonStyles.helper.setAppstoreStyle(tvUpdate)
                        tvUpdate.setNormalStyle(StringUtils.getString(R.string.common_upgrade))
                        tvIgnore.show(true)
                    }
                }
            }
        } else {
            tvIgnore.show(true)
        }
    }

    /**
     * Suspend: it must be called from a coroutine, and here it is always called on Main inside
     * mScope.
     */
    private suspend fun setIngStyle(item: MyGameItemEntity, tvUpdate: AnimDownloadProgressButton) {
        val appstoreService = AppServiceLocator.appInstallService
        val apkTotalSize = item.getTotalSize()
        val position = appstoreService.getDownloadedSize(
            item.gid,
            item.md5
        )
        val mTotalSize = apkTotalSize.toFloat()
        // If the total is zero or negative, the button is left untouched.
        if (mTotalSize > 0) {
            val progress: Float = position * 1.0f / mTotalSize * 100
            if (tvUpdate.getProgress() == 100f) {
                tvUpdate.setProgress(0f)
            }
            tvUpdate.setState(1)
            // The same task check as the direct path decides both the text and the last flag
            // passed to D.
            val hasTaskPause =
                appstoreService.hasTask(item.gid)

            tvUpdate.D(
                if (hasTaskPause) "" else StringUtils.getString(R.string.game_continue),
                progress.keepDecimals(2).toFloatOrDefault(0f),
                !hasTaskPause
            )
        }
    }

    /**
     * 更新日志显示
     */
    private fun updateShowLog(
        helper: ViewHolder,
        item: MyGameItemEntity
    ) {
        // The notes body is shown only when a log exists and the item's isShowUpdateLog flag is
        // set.
        helper.setGone(R.id.mine_tv_my_game_update_log, item.isHasUpdateLog() && item.isShowUpdateLog)
    }

    companion object {
        /**
         * Payload key that the partial convert matches to refresh only the notes visibility.
         */
        const val PAYLOAD_UPDATE_SHOW_LOG = "payload_update_show_log"
    }
}
