/*
 * Shows a centred popup for one TitleShowInfoEntity: its icon, description lines, unlock condition
 * and an optional action button. The button's type string, "1", "2" or "3", decides both its click
 * behaviour and its colours. Each handled click dismisses this popup before acting. Types "1" and
 * "2" call CommonUseDialog.useTitle with false and true, and type "3" hands the button's jump
 * fields to the game service.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.TitleShowInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * ctx hosts this popup and the confirmation alert, while actionCtx and id are only forwarded to
 * CommonUseDialog.useTitle.
 */
class TitleDialog(private val ctx : Context, private val entity: TitleShowInfoEntity, private val id : String,private val actionCtx : Context) : CenterPopupView(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_show_title
    }

    override fun onCreate() {
        super.onCreate()
        // The close icon only dismisses, with no further action.
        contentView.findViewById<View>(R.id.common_iv_dialog_show_title_close).onSingleClick {
            dismiss()
        }

        //设置称号 图片
        ImageLoadHelp.Builder()
            .setCenterInside()
            .setError(R.mipmap.base_ic_default_error)
            .setHolder(R.mipmap.base_ic_default_rectangle_holder)
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(entity.icon,contentView.findViewById(R.id.common_iv_dialog_show_title_pic))


        // The ear view's visibility follows whether des is null or empty; the description text is
        // set either way.
        contentView.findViewById<View>(R.id.common_l_dialog_show_title_ear).setVisibleOrInvisible(!TextUtils.isEmpty(entity.des))
        //设置称号标题和副标题
        contentView.findViewById<TextView>(R.id.common_tv_dialog_show_title_desc).text = entity.des
        contentView.findViewById<TextView>(R.id.common_tv_dialog_show_title_desc_sub).text = entity.desSub

        // The condition block's visibility follows whether condition is empty, and its text is
        // still assigned when hidden.
        contentView.findViewById<View>(R.id.common_l_dialog_show_title_condition).setVisibleReturn(!TextUtils.isEmpty(entity.condition))
        //设置解锁条件
        contentView.findViewById<TextView>(R.id.common_tv_dialog_show_title_condition).text = entity.condition

        //设置称号按钮
        val btnAction = contentView.findViewById<RadiusTextView>(R.id.common_tv_dialog_show_title_action)

        btnAction?.apply {
            // The button is shown only when entity.btn is non-null; with no btn the click handler
            // below finds no type and does nothing.
            setVisibleReturn(entity.btn != null)
            onSingleClick{
                // A null type, or any string other than "1", "2" or "3", falls through without
                // dismissing, so the popup stays open.
                entity.btn?.type?.let { type->
                    when(type){
                        "1" ->{
                            dismiss()
                            CommonUseDialog.useTitle(this@TitleDialog.id, actionCtx,entity.id?:"", entity.icon ?: "", false)
                        }
                        "2" ->{
                            dismiss()
                            // With no user info or no current title, the title is used at once.
                            // Otherwise a confirmation alert is shown, and useTitle runs only from
                            // its right button.
                            ZennoRioUtils.getUserInfo().let { user->
                                if (user?.currentTitle == null){
                                    CommonUseDialog.useTitle(this@TitleDialog.id, actionCtx,entity.id?:"", entity.icon ?: "", true)
                                }else{
                                    AlertPopFactory.Builder()
                                        .modeOne()
                                        .setTitleString(StringUtils.getString(R.string.common_wear_title_tip_title))
                                        .setContentString(StringUtils.getString(R.string.common_wear_title_tip))
                                        .setCommonAlertListener(object : AlertPopListenerAdapter(){
                                            override fun onRight(pop: BasePopupView) {
                                                super.onRight(pop)
                                                CommonUseDialog.useTitle(this@TitleDialog.id, actionCtx,entity.id?:"", entity.icon ?: "", true)
                                            }
                                        }).show(ctx)
                                }
                            }
                        }
                        "3" ->{
                            dismiss()
                            // Missing jump fields are passed as empty strings rather than null.
                            ServiceRegistry.mGameService.commonAction2(entity.btn?.jumpType?:"",entity.btn?.jumpUrl?:"")
                        }
                    }
                }
            }

            // These defaults apply when btn or its type is null or unrecognised; types "2" and "3"
            // get identical colours.
            var bgStartColor = ColorUtils.getColor(R.color.white)
            var bgTextColor = ColorUtils.getColor(R.color.color_eff0f4)
            var bgEndColor = ColorUtils.getColor(R.color.color_eff0f4)
            when(entity.btn?.type){
                "3" ->{
                    bgStartColor = (ColorUtils.getColor(R.color.white))
                    bgTextColor = (ColorUtils.getColor(R.color.color_6def6d))
                    bgEndColor = (ColorUtils.getColor(R.color.color_00d68a))
                }
                "2" ->{
                    bgStartColor = (ColorUtils.getColor(R.color.white))
                    bgTextColor = (ColorUtils.getColor(R.color.color_6def6d))
                    bgEndColor = (ColorUtils.getColor(R.color.color_00d68a))
                }
                "1" ->{
                    bgStartColor = (ColorUtils.getColor(R.color.color_b1bdc5))
                    bgTextColor = (ColorUtils.getColor(R.color.color_eff0f4))
                    bgEndColor = (ColorUtils.getColor(R.color.color_eff0f4))
                }
            }

            text = entity.btn?.title
            // bgTextColor becomes the gradient's first colour, bgEndColor its second, and
            // bgStartColor the text colour. For example, type "1" gives b1bdc5 text on a gradient
            // from eff0f4 to eff0f4.
            delegate.setGradientBg(bgTextColor,bgEndColor)
            delegate.setTextColor(bgStartColor)
        }
    }
}
