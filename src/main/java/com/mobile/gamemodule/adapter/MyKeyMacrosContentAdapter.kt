/*
 * Binds one saved key macro to a row with its name, an optional upload-version subtitle, a key
 * icon and use, edit and delete controls. Button styling depends on two states: whether the macro
 * is in use, and whether isVipType() and isStatusActive() both hold. The second state overrides
 * the first for the use button's colours. Clicks are only registered by id, not handled here.
 */
package com.mobile.gamemodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosContentEntity
import com.mobile.gamemodule.widget.GameKeyMacroShowView

class MyKeyMacrosContentAdapter : ItemViewDelegate<MyKeyMacrosContentEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_my_key_macros_content
    }

    override fun convert(helper: ViewHolder, datas: MyKeyMacrosContentEntity) {
        helper.setText(R.id.game_iv_key_macros_my_macro_name, datas.macroName)
        helper.setText(R.id.game_iv_key_macros_my_subtitle, "上传版本号：${datas.subtitle}")
        helper.setGone(R.id.game_iv_key_macros_my_subtitle, !datas.subtitle.isNullOrEmpty())

        val iconView = helper.itemView.findViewById<GameKeyMacroShowView>(R.id.game_iv_key_macros_my_icon)

        iconView.setText(datas.keyName)

        val editView = helper.itemView.findViewById<RadiusTextView>(R.id.game_iv_key_macros_my_key_edit)
        if (editView != null) {
            // gColor can return null, and each colour is applied only when it resolves, so an
            // unresolved colour leaves whatever colour the view already had.
            editView.context.gColor(if (datas.isVipType() && datas.isStatusActive()) R.color.color_475d68 else R.color.white)?.also {
                editView.setColoredText("编辑", it)
            }
            editView.context.gColor(if (datas.isVipType() && datas.isStatusActive()) R.color.transparent else R.color.color_223540)
                ?.also {
                    editView.delegate.setBackgroundColor(it)
                }
        }


        // The label depends only on isInUse; the VIP-active override below changes colours but
        // never this text.
        val text = if (datas.isInUse) {
            "使用中"
        } else {
            "使用"
        }

        // These are the defaults for the use button. In use gives color_738896 text, a transparent
        // fill and a color_475d68 stroke. Not in use gives white text on a color_223540 fill with
        // a matching stroke.
        var textColor = ColorUtils.getColor(
            if (datas.isInUse) {
                R.color.color_738896
            } else {
                R.color.white
            }
        )

        var backGroundColor = ColorUtils.getColor(
            if (datas.isInUse) {
                R.color.transparent
            } else {
                R.color.color_223540
            }
        )

        var strokeColor = ColorUtils.getColor(
            if (datas.isInUse) {
                R.color.color_475d68
            } else {
                R.color.color_223540
            }
        )

        // VIP-active rows replace all three colours whatever isInUse says. For example, isInUse =
        // false still shows 使用, but with color_475d68 text, a transparent fill and a color_223540
        // stroke.
        if (datas.isVipType() && datas.isStatusActive()) {
            textColor = ColorUtils.getColor(R.color.color_475d68)
            backGroundColor = ColorUtils.getColor(R.color.transparent)
            strokeColor = ColorUtils.getColor(R.color.color_223540)
        }

        val useView = helper.itemView.findViewById<RadiusTextView>(R.id.game_iv_key_macros_my_key_use)
        if (useView != null) {
            useView.setColoredText(text, textColor)
            useView.delegate.setBackgroundColor(backGroundColor)
            useView.delegate.setStrokeColor(
                strokeColor
            )
        }

        // Listeners are added on every bind regardless of row state, so the code handling these
        // clicks must check isInUse and the VIP state itself.
        helper.addOnClickListener(R.id.game_iv_key_macros_my_key_use)
        helper.addOnClickListener(R.id.game_iv_key_macros_my_key_edit)
        helper.addOnClickListener(R.id.game_iv_key_macros_my_delete)
    }
}
