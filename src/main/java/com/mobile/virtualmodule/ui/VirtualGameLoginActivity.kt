/*
 * Shows an account picker for a virtual game login and returns the chosen account to the caller as
 * an activity result. init binds the layout, sets the orientation from
 * VirtualGameManager.gameInfo.isPortrait, and sizes the panel as a bottom sheet or a centered
 * card. It then builds the list and the listeners. The current account from gameInfo comes first
 * and finishes at once with its refresh token and uid. Saved H5 accounts and the footer buttons
 * start another screen with request code 66056, and onActivityResult records and forwards the data
 * that screen returns.
 */
package com.mobile.virtualmodule.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.avatarUrl
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.adapter.VirtualGameLoginAdapter
import com.mobile.virtualmodule.databinding.VirtualActivityLoginBinding
import com.mobile.virtualmodule.utils.VirtualGameManager
import java.lang.reflect.Field

/**
 * Registered under this ARouter path. Callers receive either an Intent with refresh_token, msg and
 * uid, or the data sent back by the login screen it starts.
 */
@Route(path = "/virtual/game_login")
class VirtualGameLoginActivity : BaseActivity() {

    /**
     * Set in init and cleared in onDestroy, so every use goes through safe calls.
     */
    var binding: VirtualActivityLoginBinding? = null

    override fun getLayoutId() = R.layout.virtual_activity_login

    /**
     * Hides the status bar and draws content under a transparent bar without system-window
     * padding, so the panel's own layout params decide where it sits.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }


    override fun init(savedInstanceState: Bundle?) {
        binding = VirtualActivityLoginBinding.bind(contentView)
        // Orientation is requested before sizing so that the layout branch below matches the
        // requested mode.
        setOrientation()
        if (VirtualGameManager.gameInfo.isPortrait) {
            binding?.rcvH5LoginList?.let {
                // In portrait the list height follows its items, and the root spans the full width
                // at the bottom, forming a bottom sheet whose height grows with the account count.
                it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

                binding?.clRoot?.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
            }
        } else {
            binding?.clRoot?.let {
                // In landscape the panel is a fixed 360 by 336 dp card with 10 dp corners set
                // through the view's delegate.
                it.delegate?.setCornerRadius(dpIntToPx(10))
                it.layoutParams = it.layoutParams.apply {
                    height = dpIntToPx(336)
                    width = dpIntToPx(360)
                }
            }
        }


        // initView needs the binding from above because it attaches the adapter to rcvH5LoginList.
        initView()
        initListener()
        initData()
    }

    private fun initData() {

    }

    /**
     * 首项为当前账号，其后为已保存的H5登录账号；底部为其他账号登录和4399登录按钮。
     */
    private fun initView() {

        val manager = VirtualGameManager

        // A null saved list becomes an empty list. Each saved entry without an avatar gets one
        // derived from its uid and is written back to storage, so later loads already have it.
        // Entry order is unchanged.
        val list = DaoMmkv.instance.h5LoginInfo.let { savedList ->
            val list = savedList as ArrayList<CommonH5LoginInfo>? ?: arrayListOf()
            list.withIndex().reversed().forEach { (_, h5LoginInfo) ->
                if (h5LoginInfo.avatar.isNullOrEmpty()) {
                    h5LoginInfo.avatar = h5LoginInfo.uid.avatarUrl()
                    DaoMmkv.instance.recordH5LoginInfo(h5LoginInfo)
                }
            }
            list
        }
        // The current account is built from gameInfo with loginType 4, using the ZennoRioUtils
        // nickname as both username and display name. Inserting it at index 0 is what lets the
        // click handler tell it apart from saved accounts.
        CommonH5LoginInfo().apply {
            refresh_token = manager.gameInfo.refreshToken
            uid = manager.gameInfo.uid
            username = ZennoRioUtils.getNickname()
            loginType = 4
            display_name = ZennoRioUtils.getNickname()
        }.let {
            list.add(0, it)
        }

        val adapter = VirtualGameLoginAdapter(list)
        binding?.rcvH5LoginList?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (position != 0) {
                val item = list[position]
                jumpH5Login(
                    manager.gameInfo.gameID.orEmpty(),
                    manager.gameInfo.gameName.orEmpty(),
                    item.username.orEmpty(),
                    item.toUrlQueryStr(),
                    false
                )
            } else {
                // Position 0 returns at once. If its uid is null, nothing happens and the screen
                // stays open.
                val newIntent = Intent().apply {
                    putExtra("refresh_token", list[position].refresh_token)
                    putExtra("msg", "success")
                    putExtra("uid", list[position].uid)
                }
                list[position].uid?.let { setResultAndFinish(it, newIntent) }
            }
        }


        // The footer is added after the items, so it sits below the account list.
        val footer = LayoutInflater.from(this).inflate(R.layout.footer_virtual_activity_login, null)
        footer.findViewById<View>(R.id.tv_other_account_login).setClickWithDelay {
            // A blank username and blank parameters open the H5 login with no account prefilled.
            jumpH5Login(manager.gameInfo.gameID.orEmpty(), manager.gameInfo.gameName.orEmpty(), "", "", false)
        }

        footer.findViewById<View>(R.id.tv_login_4399).setClickWithDelay {
            if (AppUtils.isAppInstalled(getString(R.string.package_name_4399))) {
                try {
                    // Relays the incoming intent's action, package and five extras to the other
                    // app. It uses the same request code as the H5 login, so onActivityResult
                    // handles both the same way. A failure to start is only printed.
                    val newIntent = Intent(intent.action)
                    newIntent.setPackage(intent.getPackage())
                    newIntent.putExtra("client_id", intent.getStringExtra("client_id"))
                    newIntent.putExtra("game_key", intent.getStringExtra("game_key"))
                    newIntent.putExtra("game_id", intent.getStringExtra("game_id"))
                    newIntent.putExtra("device_id", intent.getStringExtra("device_id"))
                    newIntent.putExtra("channel", intent.getStringExtra("channel"))
                    startActivityForResult(newIntent, 66056)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // If the package named by R.string.package_name_4399 is not installed, only a
                // toast is shown.
                ToastHelper.showText(getString(R.string.uninstalled_4399_msg))
            }

        }

        adapter.addFooterView(footer)
    }

    /**
     * Stores uid as the last virtual H5 login, then returns RESULT_OK with the given intent.
     */
    private fun setResultAndFinish(uid4399: String, newIntent: Intent) {
        DaoMmkv.instance.setVirtualH5LoginLastInfo(uid4399)
        setResult(Activity.RESULT_OK, newIntent)
        finish()
    }

    private fun jumpH5Login(gid: String, title: String, userName: String, paramStr: String, showDefaultLogin: Boolean = false) {
        // client_id from the launching intent is appended to Constant.h5ZennoRioUrl to form the
        // page URL. The game ID travels in the extras map under H5_GAME_ID.
        val clientId = intent.getStringExtra("client_id")
        Navigator.getInstance().commonService.startH5GameForResult(
            this,
            66056,
            Constant.h5ZennoRioUrl + clientId,
            title,
            paramStr,
            userName,
            hashMapOf<String, String>().apply {
                put("H5_GAME_ID", gid)
            },
            isFullScreen = false,
            checkPlugin = true, //校验插件
            showDefaultLogin = showDefaultLogin,
            supportAutoOrientation = true,
            showLandscapeOrientation = false
        )
    }


    private fun initListener() {
        // Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED.
        binding?.tvCancel?.setClickWithDelay {
            finish()
        }
        binding?.ivQuestion?.setClickWithDelay {

            Navigator.getInstance().commonService.openWebPage(
                this,
                CommonConfigManager.getInstance().feedbackText,
                onlyBottom = true
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data leaves this screen open. Any non-null data with the matching code is forwarded
        // whatever resultCode is, and a missing uid is stored as an empty string.
        data ?: return
        if (requestCode == 66056) {
            setResultAndFinish(data.getStringExtra("uid").orEmpty(), data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 every orientation request is dropped with a warning, so setOrientation uses
        // fixOrientation on that version instead.
        if (Build.VERSION.SDK_INT == VERSION_CODES.O) {
            LogUtils.w("avoid calling setRequestedOrientation when Oreo.")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    private fun setOrientation() {
        try {
            if (Build.VERSION.SDK_INT == VERSION_CODES.O) {
                fixOrientation(this)
            } else {
                // Portrait games are locked to portrait. Others use sensor landscape, which still
                // turns between the two landscape sides.
                val screen: Int =
                    if (VirtualGameManager.gameInfo.isPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                requestedOrientation = screen
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * android 8.0 横屏兼容适配
     */
    private fun fixOrientation(activity: Activity): Boolean {
        try {
            // Reads Activity's private mActivityInfo and sets its screenOrientation to
            // unspecified, so the orientation declared for this activity no longer applies. If
            // reflection fails, it prints the error and returns false, which setOrientation
            // ignores.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val info = field.get(activity) as ActivityInfo
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


}
