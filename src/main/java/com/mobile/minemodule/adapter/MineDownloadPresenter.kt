/*
 * Binds a MyGameItemEntity to one row of a game list: icon, shortened title, a version-and-size
 * subtitle, and an action button styled by take-off, install and download state. A full bind fills
 * the static views, launches a coroutine on mScope to build the subtitle, registers clicks for the
 * action and more views, then calls updateStyle. A partial bind carrying "payload_loading_update"
 * reruns only updateStyle. updateStyle picks the take-off style, setInstalledStyle, or the green
 * style plus updateAppstoreStyle, which sets the delete label and launches the appstore play
 * action.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemPresenter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.AppServiceLocator
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.StringTruncator
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonUtils
import com.mobile.minemodule.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scope for the subtitle and button coroutines; they run on Dispatchers.Main, and their lifetime
 * follows whatever scope the caller passes in.
 */
class MineDownloadPresenter(var mScope: CoroutineScope) : ItemPresenter<MyGameItemEntity>() {


    override fun getLayoutRes(): Int {
        return R.layout.mine_item_my_game
    }

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        helper.loadImage(
            R.id.mine_iv_my_game_icon,
            item.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // Titles are cut by StringTruncator with a limit of 10; a null title passes null to
        // setText.
        helper.setText(R.id.mine_tv_my_game_title, item.title?.let {
            StringTruncator.truncate(it, 10)
        })
        var subTitle = StringUtils.getString(R.string.mine_my_game_storage_null)
        // Visibility is reset to true because a reused row may have been hidden by the
        // not-installed branch of an earlier bind.
        helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
        mScope.launch(Dispatchers.Main) {
            val installInstance = AppServiceLocator.appInstallService
            if (item.isInstalled) {
                val installVersion =
                    installInstance.getPackageVersion(item.package_name.orEmpty())
                // Example: installed version "1.2" and sizeByteString "50MB" give "V1.2   50MB",
                // with three spaces; an empty version leaves only the size.
                subTitle = if (!TextUtils.isEmpty(
                        installVersion
                    )
                ) "V$installVersion   " else ""
                subTitle += item.sizeByteString
                helper.setVisible(R.id.mine_tv_my_game_subtitle, true)
                helper.setText(R.id.mine_tv_my_game_subtitle, subTitle)
            } else {
                val versionNameStr = if (!TextUtils.isEmpty(item.version)) "V${item.version}   " else ""
                // A null size from the service becomes 0, which makes the code fall back to
                // sizeByteString below.
                val fileSize =
                    installInstance.getGameSize(
                        item.gid.orEmpty(),
                        item.package_name.orEmpty(),
                        item.md5.orEmpty()
                    ) ?: 0L
                val fileSizeStr = if (fileSize > 0) {
                    DownloadStatusInfo.formatSize(fileSize)
                } else {
                    item.sizeByteString
                }
                subTitle = versionNameStr + fileSizeStr
                // The subtitle is hidden only when both the version text and the size text are
                // empty.
                helper.setVisible(R.id.mine_tv_my_game_subtitle, !TextUtils.isEmpty(subTitle))
                helper.setText(R.id.mine_tv_my_game_subtitle, subTitle)
            }
        }
        helper.addOnClickListener(R.id.mine_tv_my_game_action)
        helper.addOnClickListener(R.id.mine_iv_my_game_more)
        updateStyle(helper, item)
    }

    /**
     * Only String payloads equal to "payload_loading_update" do anything; other payloads, and an
     * empty list, leave the row unchanged.
     */
    override fun convert(helper: ViewHolder, item: MyGameItemEntity, payloads: MutableList<Any>) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            payloads.forEach { payload ->
                (payload as? String)?.let {
                    when (it) {
                        "payload_loading_update" -> {
                            updateStyle(helper, item)
                        }
                    }
                }
            }
        }
    }

    private fun updateStyle(
        helper: ViewHolder,
        item: MyGameItemEntity,
    ) {
        val btnProgress =
            helper.itemView.findViewById<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        //处理下架游戏
        if (item.isTakeOff()) {
            // Take-off is checked first, so it overrides the installed and download styles.
            with(AppstoreManageHelper) { btnProgress.setTakeOffStyle() }
        } else {
            if (item.isInstalled) {
                setInstalledStyle(helper)
            } else {
                // The green base style is applied before updateAppstoreStyle so that the appstore
                // action draws over it.
                ProgressButtonUtils.setActionViewGreen(btnProgress)
                updateAppstoreStyle(item, helper)
            }
        }
    }

    /**
     * 设置已安装的按钮样式与逻辑
     */
    private fun setInstalledStyle(helper: ViewHolder) {
        val button =
            helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        button.run {
            ProgressButtonUtils.setActionViewGreen(this)
            setNormalStyle(StringUtils.getString(R.string.common_go_play))
        }
    }

    /**
     * 更新刷新游戏下载状态
     */
    private fun updateAppstoreStyle(
        item: MyGameItemEntity,
        helper: ViewHolder,
    ) {
        val btnProgress =
            helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_action)
        val deleteBtn = helper.getView<TextView>(R.id.mine_tv_my_game_delete)
        val installInstance = AppServiceLocator.appInstallService
        val isAvailable = installInstance.isGameDownloading(item.gid)
        // When the game is not downloading, the button text is cleared so a reused row drops stale
        // progress text before the launched action sets the final state.
        if (!isAvailable) {
            btnProgress.setCurrentText("")
        }
        // The delete label comes from a live package check, not from item.isInstalled, so it reads
        // "uninstall" whenever the package is present on the device.
        if (installInstance.isPackageInstalled(item.package_name.orEmpty())) {
            deleteBtn.text = StringUtils.getString(R.string.mine_my_game_uninstall)
        } else {
            deleteBtn.text = StringUtils.getString(R.string.mine_my_game_delete)
        }
        mScope.launch(Dispatchers.Main) {
            // The final button state comes from setAppstorePlayAction with a third argument of 0,
            // run on Main inside mScope.
            AppstoreManageHelper.setAppstorePlayAction(item, btnProgress, 0)
        }
    }

}
