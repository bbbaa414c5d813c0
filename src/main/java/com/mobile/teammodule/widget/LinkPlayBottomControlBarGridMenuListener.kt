/*
 * Handles taps in the bottom bar's grid menu by id: 0 opens room settings through the bar's
 * callback, 1 calls bar.gotoRecentPlay, 2 calls removeAllMicAndLock, 3 opens the archive dialog
 * and 4 opens the love dialog. Any other id does nothing.
 */
package com.mobile.teammodule.widget

import android.view.View
import com.mobile.commonmodule.dialog.CommonGridMenuDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.teammodule.strategy.LinkPlayManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class LinkPlayBottomControlBarGridMenuListener(
    private val bar: LinkPlayBottomControlBar,
    private val view: View,
    private val dialog: CommonGridMenuDialog
) : CommonGridMenuDialog.OnGridMenuListener {
    override fun onMenuClicked(id: Int) {
        // Id 3 needs the dialog's context to be an RxAppCompatActivity, for its fragment manager,
        // and the game to have a non-null archive entity; otherwise nothing opens.
        when (id) {
            //房间设置
            0x0 -> {
                // Skipped when the bar has no callback set.
                bar.mCallback?.onSetting(view)
            }
            //切换游戏
            0x01 -> {
                bar.gotoRecentPlay()
            }
            //一键下麦
            0x02 -> {
                LinkPlayManager.mOperator.removeAllMicAndLock()
            }
            //存档
            0x03 -> {
                (dialog.context as? RxAppCompatActivity)?.let { activity ->
                    LinkPlayManager.mGameInfo?.archiveEntity?.let { data ->
                        GameDialogFactory
                            .showArchiveDialog(
                                dialog.context,
                                LinkPlayManager.mGameInfo!!.id ?: "",
                                data,
                                activity.supportFragmentManager,
                                LinkPlayBottomControlBarMenuAction(dialog)
                            )
                    }
                }
            }
            //随心约
            0x04 -> {
                Navigator.getInstance().getLove().createLoveDialog()
            }
        }
    }
}
