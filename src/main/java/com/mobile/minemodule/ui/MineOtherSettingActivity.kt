/*
 * Shows the "other settings" screen, where a switch turns low-network game mode on or off and a
 * guide icon opens a web page. init binds the layout first, because initView and initListener both
 * reach the views through that binding. initView copies the saved mode from DaoMmkv onto the
 * switch and shows the guide icon only when an accountId is configured. initListener wires the
 * back arrow, the switch (saved on every tap) and the guide icon.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityOtherSettingBinding

/**
 * 其他
 */
@Route(path = "/mine/other_setting")
class MineOtherSettingActivity : BaseActivity() {

    var binding: MineActivityOtherSettingBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_other_setting
    }

    override fun init(savedInstanceState: Bundle?) {
        // The binding is created from the contentView of BaseActivity, inflated from getLayoutId,
        // and must exist before initView and initListener run.
        binding = MineActivityOtherSettingBinding.bind(contentView)
        initView()
        initdata()
        initListener()
    }

    private fun initView() {
        binding?.mineTvMinePermissionLowNetMode?.isChecked = DaoMmkv.isGameLowNetMode
        // The icon is hidden when accountId is null or empty, since its click handler passes that
        // same value to openWeb.
        binding?.mineIvMinePermissionLowNetModeGuide?.visibility =
            if (CommonConfigManager.getInstance().accountId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun initdata() {

    }

    private fun initListener() {
        binding?.mineTvMineAccountSecurityTitle?.setAction(
            object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }
            })
        binding?.mineTvMinePermissionLowNetMode?.setOnClickListener {
            // The switch is toggled by hand inside the click handler, and its new checked state is
            // saved at once, so the stored flag always matches what the user sees.
            binding?.mineTvMinePermissionLowNetMode?.toggle()
            DaoMmkv.setGameLowNetMode(binding?.mineTvMinePermissionLowNetMode?.isChecked!!)
            // The new value is saved whatever the game state; the single-button tip appears only
            // while a game is playing or its menu is showing, and touching outside the popup does
            // not dismiss it.
            if (ServiceRegistry.mGameService.isPlaying() || ServiceRegistry.mGameService.isMenuShowing()) {
                AlertPopFactory.showPopup(this, AlertPopFactory.Builder()
                        .setSingle(true)
                        .setOnTouchOutside(false)
                        .setRightString(getString(R.string.common_know))
                        .setContentString(getString(R.string.mine_setting_switch_low_net_mode_tip))
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {

                        }))
            }
        }

        binding?.mineIvMinePermissionLowNetModeGuide?.setOnClickListener {
            Navigator.getInstance().commonNavigator.openWeb(CommonConfigManager.getInstance().accountId, false)
        }
    }
}
