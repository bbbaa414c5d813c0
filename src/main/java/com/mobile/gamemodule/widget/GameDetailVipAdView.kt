/*
 * Shows a VIP promotion strip whose title and button text depend on login and VIP state. It starts
 * hidden. setData hides it when there is no info or no content. Otherwise it sets the content and
 * picks the open-VIP texts for guests and non-VIP users, or the recharge texts for VIP users.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailVipAdInfo

class GameDetailVipAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadiusLinearLayout(context, attrs), BaseCustomView<GameDetailVipAdInfo> {

    init {
        inflate(context, R.layout.game_view_detail_vip_ad, this)
        initView()
        initListener()
    }


    override fun initListener() {
    }

    override fun initView() {
        updateShow(false)
    }

    fun updateShow(showView: Boolean) {
        setVisibleReturn(showView)
    }

    override fun setData(vipAdInfo: GameDetailVipAdInfo?) {
        // Missing info or empty content hides the strip and leaves the earlier texts in place.
        if (vipAdInfo == null) {
            updateShow(false)
            return
        }
        if (vipAdInfo.content.isNullOrEmpty()) {
            updateShow(false)
            return
        }
        findViewById<TextView>(R.id.game_tv_detail_vip_ad_content)?.text =
            vipAdInfo.content

        // Guests never reach the user-info lookup below.
        if (ZennoRioUtils.isLoggedIn().not()) {
            //不是登陆状态，默认显示开通VIP的
            updateShow(true)
            findViewById<TextView>(R.id.game_tv_detail_vip_ad_title)?.text =
                StringUtils.getString(R.string.game_detail_ad_open_vip_title)
            findViewById<RadiusTextView>(R.id.game_tv_detail_vip_ad_action)?.text =
                StringUtils.getString(R.string.game_detail_ad_open_vip_action)
            return
        }
        val userInfo = ZennoRioUtils.getUserInfo()
        // If getUserInfo returns null, the test becomes null != false, which is true, so a
        // logged-in user without info is treated as VIP. Only this branch lets the ad info's own
        // isVipShow flag decide visibility.
        if (userInfo?.isVip() != false) {
            //已经是VIP用户
            updateShow(vipAdInfo.isVipShow())
            findViewById<TextView>(R.id.game_tv_detail_vip_ad_title)?.text =
                StringUtils.getString(R.string.game_detail_ad_vip_recharge)
            findViewById<RadiusTextView>(R.id.game_tv_detail_vip_ad_action)?.text =
                StringUtils.getString(R.string.game_detail_ad_vip_action_recharge)
        } else {
            //非VIP用户
            updateShow(true)
            findViewById<TextView>(R.id.game_tv_detail_vip_ad_title)?.text =
                StringUtils.getString(R.string.game_detail_ad_open_vip_title)
            findViewById<RadiusTextView>(R.id.game_tv_detail_vip_ad_action)?.text =
                StringUtils.getString(R.string.game_detail_ad_open_vip_action)
        }
    }
}
