/*
 * Binds rows of the "my game" help-tools list. convert does a full bind: it wires the action
 * button and log-row clicks, then loads the icon and title, styles the action button, and sets the
 * update-log views. convertPayloads handles partial rebinds: string payloads refresh only the
 * action button or only the log visibility. Button styling runs as a coroutine launched on the
 * main dispatcher in the caller-supplied mScope. The log text is shown or hidden from two sources:
 * a tap toggles the view directly, while binds read item.isShowUpdateLog.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.minemodule.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MineHelpToolsAdapter(
    var mScope: CoroutineScope,
) : BaseAdapter<MyGameItemEntity>(R.layout.mine_item_my_game_help_tools) {

    companion object {
        /**
         * Payload string that makes convertPayloads re-apply only the log text visibility.
         */
        const val PAYLOAD_UPDATE_SHOW_LOG = "payload_update_show_log"
    }

    /*
    * 设置更新日志的显示状态
    * */
    private fun setUpdateLogShow(helper: ViewHolder) {
        val tvUpdateLog = helper.getView<RadiusTextView>(R.id.mine_tv_my_game_install_log)
        val ivUpdateLogIcon = helper.getView<ImageView>(R.id.mine_iv_my_game_update_log_icon)
        tvUpdateLog.setVisibleReturn(!tvUpdateLog.isShown)
        ivUpdateLogIcon.rotation = if (tvUpdateLog.isShown) {
            180f
        } else {
            0f
        }
    }


    /**
     * Fills the subtitle, the log action label and the log content. TextUtils.isEmpty treats both
     * null and "" as empty, so either case falls back to the string resource label.
     */
    private fun setUpdateView(helper: ViewHolder, item: MyGameItemEntity) {
        helper.setText(R.id.mine_tv_my_game_subtitle, item.subTitle)
        helper.setText(
            R.id.mine_tv_my_game_install_log_action,
            if (!TextUtils.isEmpty(item.installTitle)) {
                item.installTitle
            } else {
                StringUtils.getString(R.string.mine_my_game_install_log)
            },
        )
        // Resets the arrow because a recycled row may still be rotated from an earlier tap.
        helper.getView<ImageView>(R.id.mine_iv_my_game_update_log_icon).rotation = 0f
        helper.setText(R.id.mine_tv_my_game_install_log, item.installContent)
        // Whether the log row shows depends only on isHasInstallLog(), separately from the log
        // text, which updateShowLog controls.
        helper.setGone(R.id.mine_ll_my_game_install_log, item.isHasInstallLog())
    }


    /*
    * appstore 的一些相关操作
    * **/
    private fun updateAppstoreStyle(item: MyGameItemEntity, helper: ViewHolder) {
        val mTvToolAction =
            helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_my_game_tools_action)
        // For games the appstore service does not contain, the label is cleared first. A recycled
        // row then shows no stale text before the coroutine below sets the action.
        if (!ServiceRegistry.mAppStoreService.containsGame(item.gid)) {
            mTvToolAction.setCurrentText("")
        }
        // The helper runs inside mScope on the main thread. If the scope is cancelled before the
        // coroutine starts, the button keeps whatever state it had.
        mScope.launch(Dispatchers.Main) {
            AppstoreManageHelper.setAppstorePlayAction(item, mTvToolAction, 1)
        }
    }

    /**
     * The log text shows only when the item has a log and isShowUpdateLog is true.
     */
    private fun updateShowLog(helper: ViewHolder, item: MyGameItemEntity) {
        helper.setGone(R.id.mine_tv_my_game_install_log, item.isHasInstallLog() && item.isShowUpdateLog)
    }

    /**
     * Taken-off items get the take-off style and skip the appstore lookup. All other items go
     * through updateAppstoreStyle.
     */
    private fun updateStyle(helper: ViewHolder, item: MyGameItemEntity) {
        val tvToolAction =
            helper.itemView.findViewById<AnimDownloadProgressButton>(R.id.mine_tv_my_game_tools_action)
        if (!item.isTakeOff()) {
            updateAppstoreStyle(item, helper)
        } else {
            with(AppstoreManageHelper) { tvToolAction.setTakeOffStyle() }
        }
    }

    /**
     * Each payload is handled in order, so one bind can refresh both the button and the log.
     * Payloads that are not Strings, and unknown strings, are skipped. An empty or null-free empty
     * list does nothing here.
     */
    override fun convertPayloads(helper: ViewHolder, item: MyGameItemEntity, payloads: MutableList<Any>) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                if (payload !is String) {
                    continue
                }
                when (payload) {
                    "payload_loading_update" -> {
                        updateStyle(helper, item)
                    }
                    PAYLOAD_UPDATE_SHOW_LOG -> {
                        updateShowLog(helper, item)
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: MyGameItemEntity) {

        helper.addOnClickListener(R.id.mine_tv_my_game_tools_action)

        val mLlInstallLog = helper.getView<View>(R.id.mine_ll_my_game_install_log)
        // Taps on the log row toggle the log text only for items that have a log. For other items
        // the tap is ignored.
        mLlInstallLog.setDebounceClick {
            if (item.isHasInstallLog()) {
                setUpdateLogShow(helper)
            }
        }

        helper.loadImageWithCenterCrop(
            R.id.mine_iv_my_game_icon,
            item.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )

        // Titles are passed through ellipsize(10); a null title gives null text.
        helper.setText(R.id.mine_tv_my_game_title, item.title?.ellipsize(10))

        // Styles the button first, then applies the log visibility, then the texts. setUpdateView
        // touches only the row and arrow, not the log text's visibility.
        updateStyle(helper, item)
        updateShowLog(helper, item)
        setUpdateView(helper, item)
    }
}
