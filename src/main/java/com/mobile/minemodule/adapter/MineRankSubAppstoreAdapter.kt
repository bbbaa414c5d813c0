/*
 * Binds app-store ranking rows and drives each row's download, install, upgrade or open button.
 * convert binds the rank medal, icon, title and subtitle, then calls updateStyle. convertPayloads
 * reruns only updateStyle when given PAYLOAD_LOADING_UPDATE, so a progress refresh skips rebinding
 * the rest of the row. updateStyle runs in the caller-supplied mScope on the main dispatcher and
 * reads state from ServiceRegistry.mAppStoreService to pick one button style.
 * updateStartPlayAction applies the green or yellow colours that style uses. Cancelling mScope
 * cancels any restyle still running.
 */
package com.mobile.minemodule.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankSubItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 应用商店排行榜，二级列表
 */
class MineRankSubAppstoreAdapter(var mScope: CoroutineScope) :
    BaseAdapter<MineRankSubItemEntity>(R.layout.mine_item_rank_sub_appstore) {

    companion object {
        /**
         * String payload that requests only a button restyle. Other payloads are ignored by
         * convertPayloads.
         */
        const val PAYLOAD_LOADING_UPDATE = "subappstore_payload_loading_update"
    }

    /**
     * isGreen selects green colours, used only for the launch state, and otherwise yellow. Start
     * and end gradient colours are the same resource, so the gradient is flat over a white second
     * background.
     */
    private fun updateStartPlayAction(btn: AnimDownloadProgressButton, isGreen: Boolean) {
        val white = ColorUtils.getColor(R.color.white)
        val colorStartStates = ColorUtils.getColor(if (isGreen) R.color.color_2AC975_10 else R.color.color_ffc016_10)
        val colorEndStates = ColorUtils.getColor(if (isGreen) R.color.color_2AC975_10 else R.color.color_ffc016_10)
        val colorText = ColorUtils.getColor(if (isGreen) R.color.color_2AC975 else R.color.color_ffbb16)
        btn.setTextColor(colorText)
        btn.setTextCoverColor(colorText)
        btn.updateGradientColor(colorStartStates, colorEndStates)
        btn.setProgressBtnBackgroundSecondColor(white)
    }

    private fun updateStyle(helper: ViewHolder, item: MineRankSubItemEntity) {
        val btn = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_rank_appstore_action)
        // Runs on Main because it changes views directly.
        mScope.launch(Dispatchers.Main) {
            // A null versioncode falls back to "0" and a null package_name to "" before the
            // service is queried.
            val versioncode = item.versioncode ?: "0"
            val packageName = item.package_name ?: ""
            val service = ServiceRegistry.mAppStoreService
            // A null server size becomes 0, and an unparsable item.size also becomes 0. These
            // zeros decide which branch below applies.
            val serverFileSize = service.getGameFileSize(item.id, item.md5) ?: 0L
            val localFileSize = item.size.parseLongOr(0)
            val canLaunch = service.isAppInstalled(packageName)
            val isUpdateAvailable = service.isUpgrade(packageName, versioncode)

            // Pending takes precedence and returns early. That also skips the stroke update at the
            // end, so the stroke keeps its previous visibility.
            if (service.isPending(item.id)) {
                with(AppstoreManageHelper) { btn.setGrayPendingStyle() }
                return@launch
            }
            var isGameDownloading = ServiceRegistry.mAppStoreService.isDownIng(item.id)
            var isShowDownloadBtnStroke = false
            if (serverFileSize > 0 && serverFileSize != localFileSize) {
                val sizeFloat = localFileSize.toFloat()
                if (sizeFloat > 0) {
                    isShowDownloadBtnStroke = true
                    updateStartPlayAction(btn, false)
                    // Example: serverFileSize 50 and size 200 give 50 / 200 * 100 = 25. This value
                    // goes through formatFloat(…, 2) and parseFloatOr(0f) for both the text and
                    // the progress.
                    val progress = 1.0f * serverFileSize / sizeFloat * 100
                    isGameDownloading = ServiceRegistry.mAppStoreService.isDownIng(item.id)
                    btn.setState(1)
                    // Shows the percentage while isDownIng is true, and the continue label
                    // otherwise.
                    btn.setProgressText(
                        if (isGameDownloading) "${formatFloat(progress, 2).parseFloatOr(0f)}%" else StringUtils.getString(
                            R.string.game_continue
                        ), formatFloat(progress, 2).parseFloatOr(0f), true
                    )
                }
            } else if (!isGameDownloading && isUpdateAvailable && serverFileSize != localFileSize) {
                // The upgrade label applies only when not downloading, an upgrade exists, and the
                // two sizes differ.
                updateStartPlayAction(btn, false)
                btn.setNormalStyle(StringUtils.getString(R.string.common_upgrade))
            } else if (canLaunch == true && isUpdateAvailable == false) {
                // An installed app with no upgrade gets the green style. isApp() chooses the
                // open-app label over go-play.
                updateStartPlayAction(btn, true)
                btn.setNormalStyle(
                    StringUtils.getString(
                        if (item.isApp())
                            R.string.common_open_app
                        else
                            R.string.common_go_play
                    )
                )
            } else if (!canLaunch && serverFileSize <= 0) {
                // Not installed with no positive server size shows the download label.
                updateStartPlayAction(btn, false)
                btn.setNormalStyle(StringUtils.getString(R.string.common_download))
            } else if (serverFileSize > 0 && serverFileSize == localFileSize && isUpdateAvailable == false) {
                updateStartPlayAction(btn, false)
                btn.setNormalStyle(StringUtils.getString(R.string.common_install))
            } else if (canLaunch == true && isUpdateAvailable == true && serverFileSize == localFileSize) {
                updateStartPlayAction(btn, false)
                btn.setNormalStyle(StringUtils.getString(R.string.common_install))
            }
            // The stroke is visible only after the progress branch; every other non-pending
            // outcome hides it.
            val strokeView = helper.itemView.findViewById<View>(R.id.mine_tv_rank_appstore_action_stroke)
            strokeView.setVisibleReturn(isShowDownloadBtnStroke)
        }
    }

    override fun convertPayloads(holder: ViewHolder, item: MineRankSubItemEntity, payloads: MutableList<Any>) {
        if (!CollectionUtils.isEmpty(payloads)) {
            // Each matching payload launches its own restyle, so repeated PAYLOAD_LOADING_UPDATE
            // entries in one list launch several coroutines.
            payloads.forEach { payload ->
                if (payload is String) {
                    if (payload == PAYLOAD_LOADING_UPDATE) {
                        updateStyle(holder, item)
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: MineRankSubItemEntity) {
        helper.addOnClickListener(R.id.mine_tv_rank_appstore_action)
        // Same id-based rank rule as the other rank adapters: a missing id gives 0, which hides
        // the medal and blanks the number.
        val pos = data.indexOfFirst { it.id == item.id } + 1
        val iv = helper.getView<ImageView>(R.id.mine_iv_rank_sub_common_top_icon)
        when (pos) {
            1 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_one)
            }
            2 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_two)
            }
            3 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_three)
            }
            else -> {
                iv.setVisibleReturn(false)
            }
        }
        helper.setText(R.id.mine_tv_rank_sub_common_index, if (pos <= 3) "" else pos.toString())
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_rank_appstore_icon,
            item.img,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // The title is shortened with ellipsize(10). The safe call skips that step for a null
        // title.
        helper.setText(R.id.mine_tv_rank_appstore_title, item.title?.ellipsize(10))
        helper.setText(R.id.mine_tv_rank_appstore_subtitle, item.subTitle)

        // Every full bind also launches a restyle coroutine. The button text and colours may
        // change after convert returns.
        updateStyle(helper, item)
    }
}
