/*
 * Shows a web page with an action button that manages downloading and installing a newer lab
 * build. initData asks the presenter for the latest lab build info, and the result arrives in
 * checkLabSuccess, which stores it in mEntity and sets the button text. A button click requests
 * permissions first and then runs showUpdateDialog. That method pauses a running download,
 * installs an already verified APK, resumes the download, or shows a confirmation dialog. The
 * presenter then reports back through downLoadStep, downLoadSuccess, downLoadError and rangeError,
 * which update the shared downLoading flag and redraw the button from mEntity.
 */
package com.mobile.commonmodule.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.click
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.isNewerVersion
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.basemodule.xpop.LinkAlertPopFactory
import com.mobile.commonmodule.R
import com.mobile.commonmodule.contract.LabCheckContract
import com.mobile.commonmodule.databinding.CommonActivityLabBinding
import com.mobile.commonmodule.entity.LabCheckRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LabCheckPresenter
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.web.CommonWebActivity
import java.io.File

/**
 * @功能描述:  Lab活动窗口
 *
 */
@Route(path = "/common/lab")
class LabActivity : CommonWebActivity(), LabCheckContract.View {

    /**
     * Set in init and cleared in onDestroy; every access uses safe calls, so callbacks that arrive
     * after destroy change nothing.
     */
    var binding: CommonActivityLabBinding? = null

    var labCheckPresenter: LabCheckPresenter = LabCheckPresenter()

    /**开启安装权限**/
    var INSTALL_PERMISS_CODE = 1

    /**
     * Null until checkLabSuccess runs; until then showUpdateDialog, updateActionText, downLoadStep
     * and startDownLoadApk do nothing.
     */
    var mEntity: LabCheckRespEntity? = null

    /** 下载中标识*/
    var downLoading = false

    /**
     * Kept after downLoadSuccess so onActivityResult can retry the install with the same file.
     */
    var mFile: File? = null

    /**
     * The presenter is initialised with this view before the update check, which reports back
     * through the LabCheckContract.View callbacks.
     */
    private fun initData() {
        labCheckPresenter.init(this)
        labCheckPresenter.checkLabUpdate(this)
        initZoom(false)
    }

    private fun initListener() {
        binding?.commonIvLabRefresh?.click {
            mWebDelegate.reload()
        }

        binding?.commonTvLabQuestion?.click {
            Navigator.instance.getCommonNavigator().toLabQuestion()
        }

        // The update flow runs only inside the permission callback; the string argument is the
        // message shown when permission is refused.
        binding?.commonBtnLabAction?.click {
            PermissionsUtils.requestPermissions(this@LabActivity, StringUtils.getString(R.string.common_permission_refuse_close_beta_msg)) {
                showUpdateDialog()
            }
        }
    }

    private fun initView() {
        titleView?.apply {
            getCenterTextView().gravity = Gravity.START
            setCenterTitleBold(true)
            getCenterTextView().setTextColor(ContextCompat.getColor(this@LabActivity, R.color.color_ffffff))
            getContentRootView().setBackgroundColor(ContextCompat.getColor(this@LabActivity, R.color.transparent))
            setLeftIcon(R.mipmap.base_ic_back_arrow_white)
        }
        // Posted so the margin is applied once the title view is attached; the status bar height
        // is added because getViewConfig turns off fitsSystemWindows.
        titleView?.post {
            ViewUtils.setMarginTop(titleView, BarUtils.getStatusBarHeight())
        }
    }

    private fun showUpdateDialog() {
        mEntity?.apply {
            // A missing version falls back to "0" before it is compared with the installed version
            // name; if that check fails, a click does nothing.
            if ((version ?: "0").isNewerVersion(AppUtils.getAppVersionName())) {
                // Pausing comes before the downLoading check, so a click during a download acts as
                // a pause: the flag is cleared and the button shows the continue state.
                labCheckPresenter.pauseDownLoad()
                if (downLoading) {
                    downLoading = false
                    updateActionText()
                    return
                }
                // The APK file name is md5 plus ".apk"; with a null md5, Kotlin string
                // concatenation yields "null.apk".
                if (labCheckPresenter.checkLoaded(md5 + ".apk")) {
                    //下载完成的安装包存在
                    if (labCheckPresenter.checkApkStatus(md5 + ".apk", md5 ?: "")) {
                        downLoadSuccess(labCheckPresenter.LAB_APK_PATH, md5 + ".apk")
                    } else {
                        startDownLoadApk()
                    }
                } else {//未下载过
                    // When the entity does not allow the dialog, the download starts without
                    // asking.
                    if (this.updateDialogCanShow()) {
                        LinkAlertPopFactory.Builder()
                                .setShowClose(true)
                                .setOnTouchOutside(false)
                                .setContentGravity(Gravity.START)
                                .setSingle(true)
                                .setContentString(msg_content)
                                .setRightString(StringUtils.getString(R.string.common_update_lab))
                                .setTitleString(StringUtils.getString(R.string.common_lab_find_newst_version))
                                .setCommonBindViewListener(object : AlertBindViewListener {
                                    override fun bind(popupView: BasePopupView?) {
                                        super.bind(popupView)
                                        // Widens the dialog's right button to 240dp and gives it
                                        // the same two gradient colours as the action button.
                                        popupView?.findViewById<RadiusTextView>(R.id.common_link_alert_dialog_tv_right)?.apply {
                                            ViewUtils.setViewWidth(this, 240.dpIntToPx())
                                            delegate?.setGradientColors(Color.parseColor("#27F4CB"), Color.parseColor("#11BFE2"))
                                        }
                                    }
                                })
                                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                                    override fun onRight(pop: BasePopupView) {
                                        super.onRight(pop)
                                        startDownLoadApk()
                                    }
                                })
                                .show(this@LabActivity)
                    } else {
                        startDownLoadApk()
                    }
                }
            }
        }
    }

    /** 更新按钮*/
    private fun updateActionText() {
        // Picks one of four button states: install (verified APK present), continue with progress
        // (partial file), join (nothing downloaded), or a grey latest-version message.
        mEntity?.apply {
            if ((version ?: "0").isNewerVersion(AppUtils.getAppVersionName())) {
                binding?.commonBtnLabAction?.updateGradientColor(Color.parseColor("#27F4CB"), Color.parseColor("#11BFE2"))
                if (labCheckPresenter.checkLoaded(md5 + ".apk")) {//下载完成的安装包存在
                    if (labCheckPresenter.checkApkStatus(md5 + ".apk", md5 ?: "")) {
                        binding?.commonBtnLabAction?.setNormalStyle(StringUtils.getString(R.string.common_lab_install_test))
                    } else {
                        val totalSize = apk_size?.parseLongOr(0L) ?: 0L
                        val gameFileSize = labCheckPresenter.getGameFileSize(md5)
                        // Percent downloaded is the file size on disk over apk_size; for example,
                        // 500 bytes of 2000 gives 500/2000*100 = 25, formatted to two decimals.
                        val progress = (gameFileSize * 1.0f / totalSize * 100).formatFloat(2)
                        binding?.commonBtnLabAction?.let {
                            it.setState(1)
                            // Shows the stored progress with the continue label for a paused
                            // partial download.
                            it.setProgressText(StringUtils.getString(R.string.game_continue), progress.parseFloatOr(0f), true)
                        }
                    }
                } else {//未下载过
                    binding?.commonBtnLabAction?.setNormalStyle(getString(R.string.common_join_lab))
                }
            } else {
                // Both gradient stops get the same grey, so the button looks flat when no newer
                // build exists.
                binding?.commonBtnLabAction?.updateGradientColor(Color.parseColor("#B1BDC5"), Color.parseColor("#B1BDC5"))
                binding?.commonBtnLabAction?.setNormalStyle(getString(R.string.common_lab_newest_version_msg))
            }
        }
    }

    /**
     * Called with the result of checkLabUpdate; it stores the entity so later clicks and progress
     * callbacks can use it.
     */
    override fun checkLabSuccess(respon: LabCheckRespEntity) {
        this.mEntity = respon
        updateActionText()
    }

    /**
     * Also called directly from showUpdateDialog when a verified APK is already in LAB_APK_PATH,
     * so installing does not always need a new download.
     */
    override fun downLoadSuccess(path: String, name: String) {
        downLoading = false
        updateActionText()
        mFile = File(path, name)
        mFile?.apply {
            AppUtils.installApp(this)
        }
    }

    /**
     * Retries installing the stored file only when the result matches INSTALL_PERMISS_CODE and is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == INSTALL_PERMISS_CODE && resultCode == RESULT_OK) && mFile != null) {
            AppUtils.installApp(mFile)
        }
    }

    /**
     * After showing the message, clearing the flag lets the next click start or resume instead of
     * pausing.
     */
    override fun downLoadError(msg: String?) {
        toast(msg)
        this.downLoading = false
        updateActionText()
    }

    /**
     * Sets downLoading so the next click pauses the download; progress is recomputed from the file
     * size on disk and apk_size.
     */
    override fun downLoadStep(percent: String) {
        this.downLoading = true
        mEntity?.apply {
            val totalSize = apk_size?.parseFloatOr(0f) ?: 0f
            val gameFileSize = labCheckPresenter.getGameFileSize(md5)
            var progress = (gameFileSize * 1.0f / totalSize * 100)
            // A zero or negative ratio is raised to 0.001, so a download that has just started
            // still shows a non-zero value.
            if (progress <= 0f) progress = 0.001f
            binding?.commonBtnLabAction?.let {
                it.setState(1)
                it.setProgressText(getString(R.string.game_downing) + "  ", progress.formatFloat(2).parseFloatOr(0f), false)
            }
        }
    }

    /**
     * Redraws the button, then offers a fresh download; choosing cancel leaves the current state
     * as it is.
     */
    override fun rangeError() {
        updateActionText()
        AlertPopFactory.Builder().setContentString(getString(R.string.common_lab_down_range_error))
                .setLeftString(getString(R.string.common_cancel))
                .setRightString(getString(R.string.common_re_download))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        startDownLoadApk()
                    }
                }).show(this@LabActivity)
    }

    /**
     * The binding needs the content view created by super.init, and the listeners are attached
     * after the update check has started.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding = CommonActivityLabBinding.bind(contentView)
        initView()
        initData()
        initListener()
    }

    /**
     * Stops any running download so it does not continue after the screen is gone, then drops the
     * binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.labCheckPresenter.pauseDownLoad()
        this.binding = null
    }

    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_activity_lab
    }

    /**
     * Shows or hides the action button through setVisibleReturn; it does nothing once the binding
     * is null.
     */
    fun setActionVisiable(show: Boolean) {
        binding?.apply {
            commonBtnLabAction.setVisibleReturn(show)
        }
    }

    /**
     * An anonymous client with no overrides, so the web view keeps the base WebViewClient
     * behaviour.
     */
    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

        }
    }

    /**
     * Passes the entity together with its download URL, md5 and apk_size; the last argument
     * replaces a null apk_size with an empty string.
     */
    fun startDownLoadApk() {
        mEntity?.let {
            labCheckPresenter.downLoadLabApk(it, this@LabActivity, it.down_url, it.md5, it.apk_size, it.apk_size ?: "")
        }
    }

    /**
     * Turns off dark status bar text, makes the immersive bar transparent and turns off
     * fitsSystemWindows, so content draws under the status bar.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false)
    }

}
