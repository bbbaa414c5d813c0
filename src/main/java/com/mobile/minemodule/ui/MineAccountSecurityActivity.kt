/*
 * Shows the account-security screen: the bound phone number appears masked, and each row's tap
 * goes through a login check and then to the mine navigator. The phone row is redrawn by refresh
 * on init, on every resume, and when an UpdateSuccessEvent or RefreshAccountEvent arrives on the
 * main thread. For that reason, the event-bus registration in init must be matched by the
 * unregister in onDestroy.
 */
package com.mobile.minemodule.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityAccountSecurityBinding
import alert.DialogDismisser
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.model.UpdateSuccessEvent
import events.RefreshAccountEvent

@Route(path = "/mine/account_security")
class MineAccountSecurityActivity : BaseActivity() {

    /**
     * Stays null until init binds it, and every use goes through safe calls, so view work
     * attempted before init does nothing instead of throwing.
     */
    var binding: MineActivityAccountSecurityBinding?=null

    override fun getLayoutId()=R.layout.mine_activity_account_security

    override fun init(savedInstanceState: Bundle?) {
        binding= MineActivityAccountSecurityBinding.bind(contentView)
        // Registers both @Subscriber handlers; the unregister in onDestroy stops the bus from
        // holding a destroyed activity.
        EventBus.getDefault().register(this);

        initView()
        initdata()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        this.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the phone each time the screen returns to the front, so a number bound
        // elsewhere shows up without an event.
        this.refresh()
    }

    private fun initView() {

    }

    private fun initdata() {
        this.refresh()
    }

    /**
     * Reads the mobile number fresh on each call rather than caching it. A non-empty value is
     * masked before display, while null or empty sets the row content to an empty string.
     */
    private fun refresh() {
        var phone: String? = ZennoRioUtils.getMobile()
        if (!TextUtils.isEmpty(phone) ) {
            phone = StringFormatUtils.maskPhone(phone)
            binding?.mineTvMineAccountSecurityBindPhone?.setContent(phone)
        } else {
            binding?.mineTvMineAccountSecurityBindPhone?.setContent("")
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshAccountEvent) {
        this.refresh()
    }

    private fun initListener() {
        binding?.mineTvMineAccountSecurityTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // Every row callback wraps its navigation in checkLogin, passing the navigation as the
        // block.
        binding?.mineTvMineAccountSecurityBindAccount?.actionCallBack = {
            CommonLoginCheckUtils.checkLogin(this@MineAccountSecurityActivity, block = {
                Navigator.instance.getMineNavigator().toBindAccount()
            })
        }
        binding?.mineTvMineAccountSecurityBindPhone?.actionCallBack = {
            CommonLoginCheckUtils.checkLogin(this@MineAccountSecurityActivity, block = {
                if (TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                    Navigator.instance.getMineNavigator().toBindPhone()
                }
            })
        }
        binding?.mineTvMineAccountSecurityLogout?.actionCallBack = {
            CommonLoginCheckUtils.checkLogin(this@MineAccountSecurityActivity, block = {
                if (ZennoRioUtils.isLogout()) {
                    Navigator.instance.getMineNavigator().toLogoutProgress(true)
                } else {
                    Navigator.instance.getMineNavigator().toLogout()
                }
            })
        }
        binding?.mineTvMineAccountSecurityRevokePrivacy?.actionCallBack = {
            CommonLoginCheckUtils.checkLogin(this@MineAccountSecurityActivity, block = {
                Navigator.instance.getMineNavigator().toRevokePrivacy()
            })
        }
    }

    /**
     * Builds a non-cancelable dialog whose message is the configured privacy text when non-null
     * and non-empty, and the bundled revoke tip otherwise.
     */
    private fun confirmToRevoke() {
        val dialog = CommonAlertDialog(this)
        dialog.setCancelable(false)
        CommonConfigManager.getInstance().privacyText?.takeIf { it.isNotEmpty() }?.let {
            dialog.setMessage(it)
        } ?: run {
            val tip = resources.getString(R.string.mine_setting_confirm_to_revoke_privacy_tips)
            dialog.setMessage(tip)
        }
        val left = resources.getString(R.string.mine_setting_confirm_to_revoke_privacy)
        dialog.setLeftText(left)
        val right = resources.getString(R.string.common_real_name_next_time)
        dialog.setRightText(right)
        dialog.setOnAlertListener(object : DialogDismisser() {
            override fun onLeft(dialog: Dialog?) {
                super.onLeft(dialog)
                // Both values are written before relaunchApp restarts the app.
                BaseDaoMmkv.setUserAgree(false)
                BaseDaoMmkv.setPrivacyVersionCode(-1)
                AppUtils.relaunchApp(true)
            }

            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                // Declining closes this screen and the settings screen.
                finish()
                ActivityUtils.finishActivity(MineSettingActivity::class.java)
                ActivityUtils.finishActivity(MineAccountSecurityActivity::class.java)

            }
        })
        dialog.show()
    }
}
