/*
 * Binds a MyGameItemEntity into one list row with an icon, a title, an upper-time line, a size
 * subtitle and a progress action button. A full bind goes through convert and a partial one
 * through the loading-update payload, and both call setSubtitle and then updateActionStyle. The
 * subtitle text and the button label are chosen by the item's game_type checks. Size lookups and
 * the store and virtual-service button states run in coroutines on the shared scope with
 * Dispatchers.Main, so they finish after the synchronous binding and can overwrite the visibility
 * set there. Taken-off items get a manage style, and book games lose their action and subtitle
 * before any type is checked.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.IAppstoreService
import com.mobile.basemodule.service.IVirtualService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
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
 * The scope passed in owns every coroutine this delegate launches, so cancelling it drops any
 * subtitle or button update still pending.
 */
class MineMyGameAppointmentPresenter(mScope: CoroutineScope) : ItemViewDelegate<MyGameItemEntity>() {
    var scope: CoroutineScope = mScope

    /**
     * The row layout resource id also serves as this delegate's view type.
     */
    override fun getItemViewType(): Int = R.layout.mine_item_my_game_appoint

    override fun convertWithPayloads(
        helper: ViewHolder,
        item: MyGameItemEntity,
        payloads: MutableList<Any>
    ) {
        // Only the "payload_loading_update" payload refreshes the row, and only its subtitle and
        // action button. Other payloads, or an empty list, change nothing here.
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                when (payload) {
                    "payload_loading_update" -> {
                        // Book games skip the subtitle here as they do in convert, so their
                        // subtitle keeps the flag hideActions gave it.
                        if (!item.isBookGame()) {
                            setSubtitle(helper, item)
                        }
                        updateActionStyle(helper, item)
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {
        // The button is hidden at the start of every full bind. bindActionButton, the coroutine in
        // updateAppstoreStyle and the fallback branch show it again, while the take-off and
        // book-game paths use setGone instead.
        helper.itemView.findViewById<View>(R.id.mine_tv_my_game_action).setVisibleOrInvisible(false)
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_my_game_icon,
            item.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        helper.setText(R.id.mine_tv_my_game_title, item.title?.ellipsize(10))
        helper.setText(R.id.mine_tv_my_game_upper_time, item.subTitle)
        if (!item.isBookGame()) {
            setSubtitle(helper, item)
        }
        // Only clicks on the action button and the more icon are registered, and their handling
        // happens outside this class.
        helper.addOnClickListener(R.id.mine_tv_my_game_action)
        helper.addOnClickListener(R.id.mine_iv_my_game_more)
        updateActionStyle(helper, item)
    }

    /**
     * Starts from the storage_null string and passes true to setGone before launching. Only the
     * type 6 and type 4 branches replace the captured subTitle, so types 3, 1, 10, 5 and 2 keep
     * the default text and pass false. Any type with no branch, such as 7 or 8, keeps both the
     * default text and the true flag.
     */
    private fun setSubtitle(helper: ViewHolder, item: MyGameItemEntity) {
        var subTitle: String = StringUtils.getString(R.string.mine_my_game_storage_null)
        helper.setGone(R.id.mine_tv_my_game_subtitle, true)
        scope.launch(Dispatchers.Main) {
            val gameType = item.game_type
            when {
                gameType.isType3OrType1 || gameType.isType10 -> {
                    helper.setGone(R.id.mine_tv_my_game_subtitle, false)
                }
                gameType.isType5 -> {
                    helper.setGone(R.id.mine_tv_my_game_subtitle, false)
                }
                gameType.isType2 -> {
                    helper.setGone(R.id.mine_tv_my_game_subtitle, false)
                }
                gameType.isType6 -> {
                    val service: IAppstoreService = ServiceRegistry.mAppStoreService
                    // For an installed app, a null size counts as 0. A positive size becomes the
                    // formatted text with flag true, and zero leaves the default text with flag
                    // false.
                    if (service.canLaunchApp(item.package_name ?: "")) {
                        val downloadSize = service.getGameSize(item.gid ?: "", item.package_name ?: "", item.md5 ?: "") ?: 0L
                        val isDownloadFinish = downloadSize > 0
                        if (isDownloadFinish) {
                            subTitle = DownloadStatusInfo.formatSize(downloadSize)
                            helper.setGone(R.id.mine_tv_my_game_subtitle, true)
                        } else {
                            helper.setGone(R.id.mine_tv_my_game_subtitle, false)
                        }
                    } else {
                        //没有安装呢，显示文件的大小
                        val obbFileSize = service.fetchGameFileSize(item.gid ?: "", item.md5 ?: "") ?: 0L
                        // Example: 300 MB on disk against a 1 GB total gives the downing string
                        // with the formatted 300 MB and sizeByteString. Zero bytes, or a size
                        // equal to the total, gives sizeByteString alone. This branch never calls
                        // setGone, so the flag stays true from before the launch.
                        subTitle = if (obbFileSize > 0 && obbFileSize != item.getTotalSize()) {
                            val downloadingSizeStr = DownloadStatusInfo.formatSize(obbFileSize)
                            StringUtils.getString(R.string.mine_my_game_storage_size_downing, downloadingSizeStr, item.sizeByteString)
                        } else {
                            item.sizeByteString
                        }
                    }
                }
                gameType.isType4 -> {
                    val service: IVirtualService = ServiceRegistry.mVirtualService
                    val gameSize = service.getGameSize(
                        gid = item.gid ?: "",
                        packageName = item.package_name ?: "",
                        md5 = item.md5 ?: "",
                        obbFiles = item.obbFiles
                    )
                    // Unlike type 6, this uses a strict less-than, so a size above the total also
                    // falls back to sizeByteString. For example, 200 of 800 gives the downing
                    // string, and 800 of 800 gives sizeByteString. The flag is true whenever the
                    // text is non-empty.
                    subTitle = if (gameSize > 0 && gameSize.toFloat() < item.getTotalSize()) {
                        val downloadingSizeStr = DownloadStatusInfo.formatSize(gameSize)
                        StringUtils.getString(R.string.mine_my_game_storage_size_downing, downloadingSizeStr, item.sizeByteString)
                    } else {
                        item.sizeByteString
                    }
                    helper.setGone(R.id.mine_tv_my_game_subtitle, !TextUtils.isEmpty(subTitle))
                }
            }
            // Runs after the when for every type, so types without a branch still get the default
            // storage_null text.
            helper.setText(R.id.mine_tv_my_game_subtitle, subTitle)
        }

    }

    /**
     * Take-off is checked before book game, so a taken-off book game gets the manage style.
     */
    private fun updateActionStyle(helper: ViewHolder, item: MyGameItemEntity) {
        if (item.isTakeOff()) {
            showManageStyle(helper)
            return
        }
        if (item.isBookGame()) {
            hideActions(helper, item)
            return
        }

        // convert and the loading-update payload call setSubtitle before this method, but setSubtitle's coroutine is queued on
        // Dispatchers.Main, which always dispatches. So the visibility it sets for the subtitle
        // runs after this line and overrides it.
        helper.setGone(R.id.mine_tv_my_game_subtitle, true)
        // Only the fallback branch uses this reference; the other branches look the button up
        // again themselves.
        val playActionView: AnimDownloadProgressButton = helper.getView(R.id.mine_tv_my_game_action)
        when {
            item.game_type.isType6 -> {
                updateAppstoreStyle(item, helper)
            }
            item.game_type.isType3OrType1 -> {
                bindActionButton(
                    helper,
                    StringUtils.getString(R.string.game_start_play_title_cloud)
                )
            }
            // Types 2 and 10 share the quick-play label with type 5 below, while types 3 and 1 get
            // the cloud label.
            item.game_type.isType2 || item.game_type.isType10 -> {
                bindActionButton(
                    helper,
                    StringUtils.getString(R.string.game_start_play_title_quick_play)
                )
            }

            item.game_type.isType7 -> {
                bindActionButton(
                    helper,
                    StringUtils.getString(R.string.game_start_play_title_qq_mini)
                )
            }
            item.game_type.isType8 -> {
                bindActionButton(
                    helper,
                    StringUtils.getString(R.string.game_start_launch)
                )
            }
            item.game_type.isType5 -> {
                bindActionButton(
                    helper,
                    StringUtils.getString(R.string.game_start_play_title_quick_play)
                )
            }
            else -> {
                // Covers types with no label of their own. The button is made visible before the
                // coroutine in updateLoadingStyle runs, so its earlier style shows until that
                // coroutine sets the new one.
                ProgressButtonUtils.setActionViewGreen(playActionView)
                updateLoadingStyle(item, playActionView)
                helper.itemView.findViewById<View>(R.id.mine_tv_my_game_action).setVisibleOrInvisible(true)
            }
        }
    }

    /**
     * Shared by every branch with a fixed label: green colours, normal style with the given title,
     * then shown.
     */
    private fun bindActionButton(helper: ViewHolder, actionTitle: String) {
        val playActionView: AnimDownloadProgressButton = helper.itemView.findViewById(R.id.mine_tv_my_game_action)
        ProgressButtonUtils.setActionViewGreen(playActionView)
        playActionView.setNormalStyle(actionTitle)
        playActionView.setVisibleOrInvisible(true)
    }

    /**
     * The store-driven state is set by AppstoreManageHelper inside a Main coroutine, and the
     * button becomes visible only after that call returns.
     */
    private fun updateAppstoreStyle(item: MyGameItemEntity, helper: ViewHolder) {
        val playActionView: AnimDownloadProgressButton = helper.getView(R.id.mine_tv_my_game_action)
        val service: IAppstoreService = ServiceRegistry.mAppStoreService
        scope.launch(Dispatchers.Main) {
            AppstoreManageHelper.setAppstorePlayAction(item, playActionView, 2)

            //actionView的可见性
            helper.itemView.findViewById<View>(R.id.mine_tv_my_game_action).setVisibleOrInvisible(true)
        }
    }

    /*
    1、先在虚拟容器中拿到已经下载的大小
    2、根据文件大小在做进度的处理
     */
    private fun updateLoadingStyle(
        item: MyGameItemEntity,
        playActionView: AnimDownloadProgressButton
    ) {
        // The three checks below run in order, and each later one can overwrite the style set by
        // an earlier one.
        val virtualService: IVirtualService = ServiceRegistry.mVirtualService
        scope.launch(Dispatchers.Main) {
            //先看该游戏的数据文件或者是下载的文件，在虚拟容器中有没有下载过
            val virtualDataSize = virtualService.getDownloadedSize(
                gid = item.gid,
                md5 = item.md5,
                obbFiles = item.obbFiles
            )
            val hasDownloadVirtualData = virtualDataSize > 0
            // Sets the quick-play label when nothing is downloaded or the package is installed in
            // the virtual service. The progress branch below still overwrites it whenever data
            // exists and the total is positive.
            if (!hasDownloadVirtualData || virtualService.isPackageInstalled(item.package_name)) {
                playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_quick_play))
            }
            if (hasDownloadVirtualData && item.getTotalSize() > 0) {
                // Example: 250 of 1000 bytes gives 25.0. The value is formatted to two places and
                // parsed back, with 0 as the fallback.
                val progress = virtualDataSize * 1.0f / item.getTotalSize() * 100
                // A button still at 100 is reset to 0 before the new progress is applied.
                if (playActionView.getProgress() == 100.0f) {
                    playActionView.setProgress(0.0f)
                }
                playActionView.setState(1)
                // While downloading, the progress text is empty; otherwise it shows the continue
                // label and passes true as the third argument.
                val isDownloading = virtualService.isDownloading(item.gid)
                playActionView.setProgressText(
                    if (isDownloading) "" else StringUtils.getString(R.string.game_continue),
                    formatFloat(progress, 2).parseFloatOr(0.0f),
                    !isDownloading
                )
            }
            // Checked last, so a complete download ends on the quick-play label. For example, 1000
            // of 1000 first sets progress 100 and then switches back to the normal style.
            if (virtualDataSize > 0 && virtualDataSize == item.getTotalSize()) {
                playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_play_title_quick_play))
            }
        }
    }


    /**
     * Passes false for both the action button and the subtitle. Book games never call setSubtitle,
     * so nothing later changes the subtitle flag.
     */
    private fun hideActions(helper: ViewHolder, item: MyGameItemEntity) {
        helper.setGone(R.id.mine_tv_my_game_action,false)
        helper.setGone(R.id.mine_tv_my_game_subtitle,false)
    }

    /**
     * Passes true for the action button and false for the subtitle, then applies the take-off
     * style. For a taken-off item that is not a book game, convert has already launched the
     * coroutine in setSubtitle, which can still change the subtitle flag after this runs.
     */
    private fun showManageStyle(helper: ViewHolder) {
        helper.setGone(R.id.mine_tv_my_game_action, true)
        helper.setGone(R.id.mine_tv_my_game_subtitle, false)
        val action: AnimDownloadProgressButton = helper.getView(R.id.mine_tv_my_game_action)
        with(AppstoreManageHelper) { action.setTakeOffStyle() }
    }

}
