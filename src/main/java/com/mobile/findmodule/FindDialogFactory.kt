/*
 * Builds and shows the XPopup dialogs for the partner-finding screens. Each function configures an
 * XPopup.Builder on the given Context, attaches either an inline CenterPopupView or
 * BottomPopupView or a dedicated popup class, and shows it. Results go back through
 * caller-supplied lambdas, and several functions return the BasePopupView so the caller can
 * dismiss it later. The inline popups bind their layout in onCreate, keep the binding in a field
 * for later callbacks, and clear it in doAfterDismiss.
 */
package com.mobile.findmodule

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import androidx.lifecycle.LifecycleOwner
import ad.listener.SimpleTextWatcher
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.findmodule.databinding.FindDialogConfirmAddPartnerBinding
import com.mobile.findmodule.databinding.FindDialogEditCardDesBinding
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.ui.FilterGameSearchDialog
import kotlinx.coroutines.flow.Flow

object FindDialogFactory {


    /**
     * 添加搭子
     */
    fun showAddPartnerConfirmDialog(
        ctx: Context,
        info: FindPartnersTimesLimitRespEntity,
        item: FindPartnerCardsRespEntity,
        callback: (FindPartnerCardsRespEntity) -> Unit
    ) {
        // Confirmation before adding a partner card. It shows the daily count against the daily
        // total and a weekly-limit tip, and passes the same item to callback only on the right
        // button.
        XPopup.Builder(ctx)
            .asCustom(object : CenterPopupView(ctx) {

                // Valid only between onCreate and doAfterDismiss, because it is set after bind and
                // nulled once the popup is gone.
                private var tempbinding: FindDialogConfirmAddPartnerBinding? = null

                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    tempbinding = null
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.find_dialog_confirm_add_partner
                }

                override fun onCreate() {
                    super.onCreate()
                    val binding = FindDialogConfirmAddPartnerBinding.bind(contentView)
                    tempbinding = binding
                    binding.findConfirmAddPartnerCenterText.setText(info.dayLimit)
                    // Prefixed with a slash so that, next to the centre text, the pair reads like
                    // "3/5" when dayAll is 5.
                    binding.findConfirmAddPartnerRightText.setText("/" + info.dayAll)
                    binding.findConfirmAddPartnerBottomText.setText(
                        StringUtils.getString(
                            R.string.find_add_partner_tip_content_week,
                            info?.weekLimit
                        )
                    )
                    // The dialog is dismissed before the callback runs, and item is passed through
                    // unchanged.
                    binding.findConfirmAddPartnerRightbtn.setClickListener {
                        dismiss()
                        callback(item)
                    }
                    binding.findConfirmAddPartnerLeftbtn.setClickListener {
                        dismiss()
                    }
                }

            }).show()
    }

    /**
     * 名片编辑框
     */
    fun showCardDesEditDialog(
        ctx: Context, content: String, saveCallback: (String) -> Unit
    ): BasePopupView {
        // One limit drives three things: the input filter, the tip message shown by that filter,
        // and the "n / 30" counter.
        val titleLengthMax = 30
        return XPopup.Builder(ctx)
            .enableDrag(false)
                .asCustom(object : BottomPopupView(ctx) {

            /**
             * 实现这个方法，返回要加载的弹窗布局
             */
            override fun getImplLayoutId(): Int {
                return R.layout.find_dialog_edit_card_des
            }

            private var tempbinding:  FindDialogEditCardDesBinding? = null
            override fun doAfterDismiss() {
                super.doAfterDismiss()
                tempbinding = null
            }

            /**
             * 弹窗加载完毕后初始化控件和点击事件
             */
            @SuppressLint("SetTextI18n")
            override fun onCreate() {
                super.onCreate()
                val binding = FindDialogEditCardDesBinding.bind(contentView)
                tempbinding = binding

                // The filter is installed before setText below, so prefilled content also passes
                // through it and cannot exceed 30 characters.
                binding.findEditCardDesContent.filters =
                    arrayOf<InputFilter>(LengthLimitFilter(
                        titleLengthMax,
                    StringUtils.getString(R.string.find_partner_card_my_card_introduction_submit_tip,titleLengthMax),
                        false
                    ))
                // Every edit refreshes the counter and the enabled state of Save through
                // updateLimit.
                binding.findEditCardDesContent.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        updateLimit( titleLengthMax)
                    }
                })
                binding.findEditCardDesContent.setText(content)
                try{
                    // Puts the cursor after the prefilled text. Any exception is printed and the
                    // dialog carries on.
                    binding.findEditCardDesContent.setSelection(binding.findEditCardDesContent.text.length)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // Refreshes the counter and Save state explicitly once the initial content is in
                // place.
                updateLimit( titleLengthMax)

                binding.findEditCardDesClose.setClickListener {
                    dismiss()
                }
                // Save does not call saveCallback directly. It opens a confirmation alert, and
                // this edit dialog stays open behind it.
                binding.findEditCardDesSave.setClickListener {
                    AlertPopFactory.Builder().modeOne().setTitleString(
                        StringUtils.getString( R.string.find_partner_card_my_card_introduction_submit_tip_confirmed)).setRightString(StringUtils.getString(
                        R.string.common_verify)).setContentString(
                        StringUtils.getString(R.string.find_partner_card_my_card_introduction_submit_tip_reviewing)).setCommonAlertListener(object : AlertPopListenerAdapter(){
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            // The text is read through tempbinding when the alert's right button
                            // is pressed, so any edits made after Save was tapped are included.
                            saveCallback.invoke(tempbinding?.findEditCardDesContent?.text.toString())
                        }
                    }).show(ctx)

                }


            }
            @SuppressLint("SetTextI18n")
            fun updateLimit( limit: Int) {
                val contentLength = tempbinding?.findEditCardDesContent?.text.toString().length
                tempbinding?.findEditCardDesLimit?.setText("%d / $limit".format(contentLength))
                tempbinding?.findEditCardDesSave?.setEnabled(contentLength>0)
            }
        }).show()
    }

    /**
     * 游戏玩法弹出框
     */
    fun showGameInfoDialog(ctx: Context,info:FindGameDialogInfoRespEntity){
        // Fire-and-forget: nothing is returned, so only the popup itself can close it.
        XPopup.Builder(ctx).asCustom(GameInfoPopupView(ctx,info)).show()
    }

    /**
     * 搭子接受邀请完成引导弹窗
     */
    fun showPartnerAcceptInviteFinishDialog(ctx: Context){
        XPopup.Builder(ctx).asCustom(PartnerAcceptInviteFinishPopupView(ctx)).show()
    }

    /**
     * 显示一些提示框弹窗
     */
    fun showPartnerIndexTipDialog(ctx: Context,title:String,content:String,actionCallback: (Boolean) -> Unit):BasePopupView{

        // Back press and outside taps are both disabled, so the popup stays until one of its own
        // actions or the caller dismisses it through the returned view.
        return XPopup.Builder(ctx).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(PartnerIndexTipPopupView(ctx,title,content,actionCallback)).show()
    }

    /**
     * 发布完成提示弹窗
     */
    fun showPublishFinishTipDialog(ctx: Context, actionCallback: () -> Unit){
        // Uses the same non-dismissable setup as the tip dialog, but nothing is returned, so the
        // caller cannot close it.
        XPopup.Builder(ctx).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(PublishFinishTipPopupView(ctx,actionCallback)).show()
    }

    /**
     * 编辑名片信息
     */
    fun showEditCardInfoDialog(ctx: Context, lifecycleOwner: LifecycleOwner,stateFlow: Flow<FindPartnerCardEditInfoRespEntity?>, onIntent: (FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit):BasePopupView{
        // Drag is disabled, and the dialog receives the status bar height, the intent sink, the
        // state flow and the lifecycle owner, in that order.
        return XPopup.Builder(ctx)
            .enableDrag(false)
            .asCustom(EditCardInfoDialog(ctx,BarUtils.getStatusBarHeight(),onIntent,stateFlow,lifecycleOwner)).show()
    }
    /**
     * Delegates to FilterGameSearchDialog, which receives itemSelectCallback for the item picked
     * in search.
     */
    fun showGameSearchDialog(ctx: Context,itemSelectCallback: (FindFilterGameSearchItemEntity) -> Unit,){
        FilterGameSearchDialog.create(ctx,itemSelectCallback).showDialog()
    }

    /**
     * 显示搭子筛选弹窗
     */
    fun showPartnersFilterDialog(ctx: Context,dateInfo:FindFilterRespEntity,gameSelect:((FindFilterGameEntity)->Unit)?=null, findAction:((PartnerMatchParams)->Unit)?=null,lifecycleOwner: LifecycleOwner):BasePopupView{
        // Both callbacks default to null. The popup gets the status bar height, the filter data,
        // the lifecycle owner, findAction and gameSelect, in that order.
        return XPopup.Builder(ctx)
            .enableDrag(false)
            .asCustom(PartnersFilterPopup(ctx,BarUtils.getStatusBarHeight(),dateInfo,lifecycleOwner,findAction,gameSelect)).show()
    }
}
