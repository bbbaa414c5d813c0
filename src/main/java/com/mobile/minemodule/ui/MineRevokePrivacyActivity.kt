/*
 * Screen where the user withdraws privacy consent, with its content text and back action set up in
 * init. The action button opens a confirm dialog. Confirming clears the stored agreement, stores
 * -1 as the privacy version code, logs out and relaunches the app. Declining closes this screen
 * along with the settings and account security screens. The binding is created from contentView
 * before any other step, and every later access uses safe calls.
 */
package com.mobile.minemodule.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import alert.DialogDismisser
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityRevokePrivacyBinding

@Route(path = "/mine/revoke_privacy")
class MineRevokePrivacyActivity : BaseActivity() {

    var binding: MineActivityRevokePrivacyBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_revoke_privacy
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must come first: initData and initListener read binding, and with a null binding their
        // safe calls would silently do nothing.
        binding = MineActivityRevokePrivacyBinding.bind(contentView)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
        // The layout's own text stays unless getVersionName returns a non-null, non-empty string.
        CommonConfigManager.getInstance().getVersionName().let {
            if (!it.isNullOrEmpty()) {
                binding?.mineTvRevokePrivacyContent?.text = it
            }
        }
    }

    private fun initListener() {
        binding?.mineTvRevokePrivacyAction?.setOnClickListener {
            confirmToRevoke()
        }
        binding?.mineTvRevokePrivacyTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
    }

    private fun confirmToRevoke() {
        CommonAlertDialog(this).apply {

            // Not cancelable, so only one of the two buttons can close the dialog.
            this.setCancelable(false)

            // Maps an empty privacy text to null so that both null and "" fall through to the
            // bundled tips string. For example, "" gives null, the ?: branch runs and the resource
            // text is shown.
            CommonConfigManager.getInstance().getPrivacyText()?.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }?.let {
                this.setMessage(it)
            } ?: run {
                this.setMessage(this@MineRevokePrivacyActivity.getString(R.string.mine_setting_confirm_to_revoke_privacy_tips))
            }

            this.setLeftText(this@MineRevokePrivacyActivity.getString(R.string.mine_setting_confirm_to_revoke_privacy))
            this.setRightText(this@MineRevokePrivacyActivity.getString(R.string.common_real_name_next_time))

            this.setOnAlertListener(object : DialogDismisser() {
                override fun onLeft(dialog: Dialog?) {
                    super.onLeft(dialog)
                    // Local consent state is reset before logout and relaunch, so the restarted
                    // app sees the user as not having agreed.
                    BaseDaoMmkv.apply {
                        setUserAgree(false)
                        setPrivacyVersionCode(-1)
                    }
                    ZennoRioUtils.logout()
                    // With true, the process is killed as it relaunches, so no in-memory state
                    // survives the restart.
                    AppUtils.relaunchApp(true)
                }

                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    this@MineRevokePrivacyActivity.finish()
                    // Closes these screens if they are in the back stack, returning the user to
                    // whatever lies below the settings flow.
                    ActivityUtils.finishActivity(MineSettingActivity::class.java)
                    ActivityUtils.finishActivity(MineAccountSecurityActivity::class.java)
                }
            })

        }.show()
    }

}
