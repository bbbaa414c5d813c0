/*
 * The settings screen: it binds its layout, subscribes to EventBus, and wires each row to
 * navigation, a system permission screen, a stored toggle, cache clearing, an update check or
 * logout. init must create the binding first, because initView, initdata and initListener all read
 * it, and the presenter must be initialised before checkUpdate calls it. The presenter answers
 * through update(), which marks the update row. onResume recomputes the overlay, notification and
 * login labels each time the screen returns to the front, and the two event handlers refresh the
 * login label when outside events arrive.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.contract.UpdateCheckContract
import com.mobile.commonmodule.entity.UpdateResponEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.UpdateCheckPresenter
import com.mobile.commonmodule.utils.CacheCleaner
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivitySettingBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import events.ClassRegistry
import app.model.UpdateSuccessEvent

@Route(path = "/mine/setting")
class MineSettingActivity : BaseActivity(), UpdateCheckContract.View {
    /**
     * Null until init binds it, and every use goes through a safe call, so UI code that runs
     * before init does nothing.
     */
    var binding: MineActivitySettingBinding? = null
    /**
     * Created with the activity but usable only after init(this); its update-check result comes
     * back through update().
     */
    var mUpdatekPresenter: UpdateCheckPresenter = UpdateCheckPresenter()
    /**
     * Set only in update(), so it stays null until the presenter reports an update.
     */
    var mUpdateEntity: UpdateResponEntity? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_setting

    /**
     * The order matters: bind the views, register for events, attach the presenter, then fill the
     * views and attach listeners.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivitySettingBinding.bind(contentView)
        // Lets the @Subscriber methods below receive events; it is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this)
        // Must run before initdata, whose checkUpdate call uses this presenter.
        mUpdatekPresenter.init(this)
        initView()
        initdata()
        initListener()
    }

    private fun initListener() {
        // The title bar's left icon closes the screen.
        binding?.mineTvMineSettingTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })

        //账户安全
        binding?.mineTvMineSettingAccountSafety?.setActionCallBack {
            CommonLoginCheckUtils.checkLogin(this, block = MineSettingOpenAccountAction)
        }

        //其他设置
        binding?.mineTvMineSettingOthers?.setActionCallBack {
            CommonLoginCheckUtils.checkLogin(this) {
                ARouter.getInstance().build(RouteConstants.MINE_OTHER_SETTING).navigation()
            }
        }

        // 游戏队列震动提醒
        binding?.mineTvMineSettingQueueVibrate?.setOnClickListener {
            // Flip the switch first, then store its new state: an unchecked row becomes checked
            // and true is saved.
            binding?.mineTvMineSettingQueueVibrate?.toggle()
            // If the binding is gone, the elvis operator stores false.
            DaoMmkv.instance.isGameQueueVibrate = binding?.mineTvMineSettingQueueVibrate?.isChecked ?: false
        }

        //悬浮窗权限
        binding?.mineTvMineSettingOverlay?.setActionCallBack {
            PermissionHelper.openOverlaySettings(this)
        }

        //通知
        binding?.mineTvMineSettingNotification?.setActionCallBack {
            PermissionHelper.openNotificationSettings(this)
        }

        //S1黑名单查询
        binding?.mineTvMineSettingBlackList?.setActionCallBack {
            CommonLoginCheckUtils.checkLogin(this) {
                ARouter.getInstance().build(RouteConstants.SOCIAL_BLACK_LIST).navigation()
            }
        }

        //实名验证
        binding?.mineTvMineSettingRealName?.setActionCallBack {
            CommonLoginCheckUtils.checkLogin(this, block = MineSettingOpenRealNameAction)
        }

        //隐私管理
        binding?.mineTvMineSettingPrivacy?.setActionCallBack(MineSettingOpenRevokePrivacyAction)

        //收藏列表
        binding?.mineTvMineSettingCollectList?.setActionCallBack {
            // config is nullable, so the URL passed here can be null when no config is loaded.
            Navigator.getInstance().getCommonNavigator().openWeb(CommonConfigManager.getInstance().config?.collectListUrl)
        }

        //共享列表
        binding?.mineTvMineSettingSharedList?.setActionCallBack {
            Navigator.getInstance().getCommonNavigator().openWeb(CommonConfigManager.getInstance().getSkinId())
        }

        //用户协议
        binding?.mineTvMineSettingProtocol?.setActionCallBack {
            Navigator.getInstance().getCommonNavigator().openUserProtocol()
        }

        //关于
        binding?.mineTvMineSettingAbout?.setActionCallBack(MineSettingOpenAboutAction)

        //视频播放
        binding?.mineTvMineSettingVideoPlay?.setActionCallBack {
            ARouter.getInstance().build(RouteConstants.MINE_VIDEO_PLAY_SETTING).navigation()
        }

        //软件更新
        binding?.mineClMineSettingUpdate?.setOnClickListener {
            // The refusal message string and an action built with this activity are both handed to
            // the permission request.
            PermissionsUtils.requestPermission(
                this,
                StringUtils.getString(R.string.common_permission_refuse_app_update_msg),
                MineSettingShowUpdateAction(this)
            )
        }

        //模式
        binding?.mineTvMineSettingMode?.setActionCallBack {
        }

        //清除缓存
        binding?.mineTvMineSettingCache?.setActionCallBack {
            // The cache is cleared only from the dialog's right button; closing the dialog any
            // other way changes nothing.
            AlertPopFactory.Builder()
                .setContentString(getString(R.string.mine_setting_clear_cache_remind))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        CacheCleaner.clearCache(this@MineSettingActivity)
                        // Reads the size again after clearing, so the row shows the new value
                        // instead of the old one.
                        setCache()
                    }
                })
                .show(this)
        }

        //退出
        binding?.mineTvMineSettingExit?.setOnClickListener {
            CommonLoginCheckUtils.checkLogin(this) {
                showExitDialog()
            }
        }

        //S1手机白名单
        binding?.mineTvMineSettingWhiteList?.let {
            // Throttled, so fast repeated taps do not send the battery-optimisation request more
            // than once.
            setThrottledClick(it) {
                PermissionHelper.requestIgnoreBatteryOptimizations(this)
            }
        }
    }

    private fun initView() {
        // Loads the stored value so that the toggle in the click listener starts from the saved
        // state.
        binding?.mineTvMineSettingQueueVibrate?.setChecked(DaoMmkv.instance.isGameQueueVibrate)
        val appChannel = ZennoRioUtils.getChannel()
        // 仅这两个渠道显示用户协议入口
        val visibleProtocal =
            appChannel == "870game_yingyongbao" || appChannel == "870game_xiaomi"
        binding?.mineTvMineSettingProtocol?.let {
            // Shows the protocol row when visibleProtocal is true and hides it otherwise.
            setVisibleReturn(it, visibleProtocal)
        }
        val content = getString(R.string.mine_setting_about_tip)
        binding?.mineTvMineSettingAbout?.setContent(content)
    }

    private fun initdata() {
        // Shows the installed version name, filled into the version string.
        binding?.mineTvMineSettingUpdateContent?.setText(
            getString(
                R.string.mine_setting_current_version,
                AppUtils.getAppVersionName()
            )
        )
        // Also called after cache clearing, so the cache label always comes from this one method.
        setCache()
        setPhone()
        checkUpdate()
    }

    fun setCache() {
        // A failure while measuring the cache is only logged, and the row keeps whatever text it
        // had before.
        try {
            val totalCache = CacheCleaner.getCacheSize(this)
            binding?.mineTvMineSettingCache?.setContent(totalCache)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkUpdate() {
        // The result does not come back as a return value; it arrives in update() through the View
        // contract.
        mUpdatekPresenter.updateCheck(this)
    }

    private fun exit() {
        // Logs out first, then closes the settings screen.
        ZennoRioUtils.logout()
        finish()
    }

    private fun setPhone() {
    }

    fun showExitDialog() {
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.mine_setting_exit_msg))
            .setRightString(getString(R.string.mine_setting_exit))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    // dismissWith runs exit only after the popup has closed, so the screen is not
                    // finished while the dialog is still on it.
                    pop.dismissWith { exit() }
                }
            })
            .show(this)
    }

    /**
     * Runs on the main thread because it changes views; it refreshes the login or quit label.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        setPhone()
        updateUserStatus()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClassRegistry) {
        setPhone()
    }

    /**
     * Only ever shows the update marker; nothing on this screen hides it again.
     */
    override fun update(entity: UpdateResponEntity) {
        binding?.mineTvMineSettingUpdateStatus?.let {
            setVisibleReturn(it, true)
        }
        mUpdateEntity = entity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        var hasOverlay = false
        // Any exception from the check counts as no overlay permission.
        hasOverlay = try {
            PermissionHelper.checkOverlayPermission(this@MineSettingActivity, false)
        } catch (e: Exception) {
            false
        }
        if (!hasOverlay) {
            // Called on every resume while the overlay permission is missing, not just once.
            ServiceRegistry.mAppService.onUnauthorized()
        }

        binding?.mineTvMineSettingOverlay?.setContent(getString(if (hasOverlay) R.string.mine_setting_open else R.string.mine_setting_unopen))
        // Checked again on each resume, so the label changes after the user comes back from the
        // system notification settings.
        val isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding?.mineTvMineSettingNotification?.setContent(getString(if (isOpen) R.string.mine_setting_open else R.string.mine_setting_unopen))
        updateUserStatus()
    }

    private fun updateUserStatus() {
        // The same row serves as logout or login: a logged-in user sees the quit text, everyone
        // else sees the login text.
        val isLogin = ZennoRioUtils.isLoggedIn()
        binding?.mineTvMineSettingExit?.setText(
            getString(
                if (isLogin) R.string.mine_setting_quit else R.string.mine_setting_login
            )
        )
    }

}
