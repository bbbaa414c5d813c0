/*
 * Handles a newcomer-gift response by showing a centered popup that back press and outside touches
 * cannot close, but only when the response and its gift list are present. While the popup is
 * created, NewComerHelp fills the gift list, the bottom tip layer is shown or hidden, and click
 * handlers are attached. Claiming one gift, tapping the tip action or pressing the main action
 * button each dismiss the popup, pass true to dismissCallback, and then claim a gift or hand the
 * jump to the game service. The close button only dismisses.
 */
package com.mobile.commonmodule

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.CommonNewComerResEntity

class ShowNewComerDialogCallback(
    private val ctx: Context,
    private val isFromDialog: Boolean,
    private val dismissCallback: ((result: Boolean) -> Unit)?
) : EmptyResponseCallback<CommonNewComerResEntity>(){
    override fun success(response: CommonNewComerResEntity?) {
        super.success(response)
        // A null response shows nothing, but super.success has already run.
        response ?: return
        response.sourList.apply {
            // apply is inline, so this return leaves success itself: a null or empty sourList
            // means no popup.
            if(this.isNullOrEmpty())return
        }
        // isFromDialog is used only when it is forwarded to setupGiftList.
        XPopup.Builder(ctx)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CenterPopupView(ctx) {
                override fun getImplLayoutId(): Int {
                    return R.layout.common_dialog_newcomer
                }

                override fun onCreate() {
                    super.onCreate()
                    //刷新礼包列表
                    NewComerHelp.setupGiftList(contentView.findViewById<RecyclerView>(R.id.common_rcv_newcomer_dialog_content), response, isFromDialog) {
                        //直接领取，领取后关闭弹窗
                        dismiss()
                        // Steps run in order: dismiss, notify, then claim; a gift with a null id
                        // is claimed with an empty string.
                        dismissCallback?.invoke(true)
                        NewComerHelp.receiveGift(it.id ?: "")
                    }

                    //底部提示
                    response.tip?.run {
                        // Runs only when response.tip is non-null; a null tip falls to the elvis
                        // branch after the block, which hides the layer.
                        contentView.findViewById<Layer>(R.id.common_ll_newcomer_dialog_bottom_layer)?.setVisibleReturn(true)
                        contentView.findViewById<TextView>(R.id.common_ll_newcomer_dialog_bottom_text).text = text
                        // An empty or null tip string hides the tip label and its arrow, while the
                        // layer stays visible.
                        val isTipShow = !TextUtils.isEmpty(tip)
                        contentView.findViewById<RadiusTextView>(R.id.common_iv_newcomer_dialog_bottom_tip_text).apply {
                            this.text = tip
                        }
                        contentView.findViewById<View>(R.id.common_iv_newcomer_dialog_bottom_tip_text).setVisibleReturn(isTipShow)
                        //底部右侧的箭头
                        contentView.findViewById<View>(R.id.common_iv_newcomer_dialog_bottom_tip_action_arrow).setVisibleReturn(isTipShow)
                    } ?: contentView.findViewById<Layer>(R.id.common_ll_newcomer_dialog_bottom_layer)?.setVisibleReturn(false)
                    //底部跳转事件
                    contentView.findViewById<RadiusTextView>(R.id.common_ll_newcomer_dialog_bottom_tip_action)?.setSingleClickListener {
                        dismiss()
                        //跳转任务
                        dismissCallback?.invoke(true)
                        // A null tip or null jump fields still fire the action, with empty strings
                        // passed.
                        ServiceRegistry.mGameService.commonAction2(response.tip?.jump_type ?: "", response.tip?.jump_url ?: "")
                    }
                    //关闭按钮
                    contentView.findViewById<View>(R.id.common_iv_newcomer_dialog_close).setSingleClickListener {
                        // Closing here does not invoke dismissCallback.
                        dismiss()
                    }
                    with(contentView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_dialog_action)) {
                        // with is inline, so a missing button returns from onCreate and skips the
                        // button setup.
                        this ?: return
                        //领取按钮是否可以领取
                        isEnabled = response.hasNewClaim()
                        // Both enablement and label come from hasNewClaim(); for example, false
                        // gives a disabled button showing the already-received text.
                        text = StringUtils.getString(if (response.hasNewClaim()) R.string.common_receive else R.string.common_already_receive)
                        setSingleClickListener {
                            dismiss()
                            //领取第一个可领取的礼包
                            dismissCallback?.invoke(true)
                            // Only the first gift whose isCanReceive() is true is claimed; if none
                            // qualifies, nothing is claimed, yet the popup has closed and the
                            // callback got true.
                            response.sourList?.firstOrNull {
                                return@firstOrNull it.isCanReceive()
                            }?.let {
                                NewComerHelp.receiveGift(it.id ?: "")
                            }
                        }
                    }
                }
            })
            .show()
    }
}
