/*
 * Fills an about screen from CommonConfigManager values and sets up its touch actions. init binds
 * the layout first, then initData fills the texts, image and rich text, then initListener attaches
 * the actions. Builds whose flavor is not "pro" get a long-press dialog that switches the URL
 * configuration and relaunches the app. Channels containing either of two markers get a five-tap
 * trigger that shows the channel as a toast. onDestroy clears the rich text delegate.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.meituan.android.walle.WalleChannelReader
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.cgsdkplugin.CGPluginManager
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityAboutBinding
import app.urlconfig.UrlConfigManager

@Route(path = "/mine/about")
class MineAboutActivity : BaseActivity() {

    var binding: MineActivityAboutBinding? = null

    /**
     * Created on first use, either when initData renders the filing text or when onDestroy clears
     * it.
     */
    val mRichDelegate: RichTextDelegate by lazy {
        RichTextDelegate(this)
    }

    private fun initData() {
        val imageLoadHelp = ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setHolder(R.mipmap.basic_ic_default_square_holder)
        val configManager: CommonConfigManager = CommonConfigManager.getInstance()
        imageLoadHelp.load(configManager.getAgreementUrl(), binding!!.mineIvAboutIcon)
        binding?.mineTvAboutName?.setText(CommonConfigManager.getInstance().getChannel())

        // The contact group is hidden only when both the device id and the room id are empty. If
        // only the device id is empty, the room id goes in the left slot and the right slot keeps
        // its layout text. Otherwise the device id goes left and the room id goes right.
        if (TextUtils.isEmpty(CommonConfigManager.getInstance().getDeviceId())
            && TextUtils.isEmpty(CommonConfigManager.getInstance().getRoomId())
        ) {
            binding?.mineGAboutContract?.visibility = View.GONE
        } else {
            binding?.mineGAboutContract?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(CommonConfigManager.getInstance().getDeviceId())) {
                binding?.mineTvAboutContractLeft?.setText(CommonConfigManager.getInstance().getRoomId())
            } else {
                binding?.mineTvAboutContractLeft?.setText(CommonConfigManager.getInstance().getDeviceId())
                binding?.mineTvAboutContractRight?.setText(CommonConfigManager.getInstance().getRoomId())
            }
        }

        binding?.mineTvAboutIntroduce?.setText(CommonConfigManager.getInstance().getDownloadUrl())

        // A tap copies the result of StringFormatUtils.extractDigits on the text shown in this
        // slot, not the raw text.
        binding?.mineTvAboutContractLeft?.setOnClickListener {
            val trim = StringFormatUtils.extractDigits(binding?.mineTvAboutContractLeft?.text.toString())
            CommonUtils.copyToClipboard(trim)
        }

        binding?.mineTvAboutContractRight?.setOnClickListener {
            val trim =
                StringFormatUtils.extractDigits(binding?.mineTvAboutContractRight?.text.toString())
            CommonUtils.copyToClipboard(trim)
        }

        // Rendered only when the decoded couponCode value is non-empty. Links tapped in the
        // rendered text are opened through CommonUseDialog.openLink.
        val filingInformation = StringFormatUtils.base64Decode(CommonConfigManager.getInstance().couponCode)
        if (!TextUtils.isEmpty(filingInformation)){
                mRichDelegate.renderRichText(
                    filingInformation,
                    binding?.mineTvAboutFilingInformation!!,
                    true,
                    ColorUtils.getColor(R.color.color_b1bdc5),
                    false
                ) {
                    CommonUseDialog.openLink(this@MineAboutActivity, it)
                }
        }



    }

    private fun initListener() {
        binding?.mineTvAboutTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // The long-press URL switcher is attached only when Constant.buildFlavor is not "pro".
        if(Constant.buildFlavor !=  "pro") {
            binding?.mineIvAboutIcon?.setOnLongClickListener {
                val activity = ActivityUtils.getTopActivity()
                // With no top activity, the long press is still consumed but no dialog is shown.
                activity ?: return@setOnLongClickListener true

                // 获取url列表
                val urlList = UrlConfigManager.getConfigList()
                // Names stay in the same order as urlList, so the chosen index `which` maps
                // straight back to urlList[which].
                val urlStringList: Array<String> = Array(urlList.size) { i -> urlList[i].name }

                val alertDialog = AlertDialog.Builder(activity)
                    .setTitle("云游戏版本：" + CGPluginManager.loadGameCGManager()?.getSdkVersion() + "\n870code:${AppUtils.getAppVersionCode()}")
                    .setSingleChoiceItems(urlStringList, UrlConfigManager.getCurrentIndex()) { dialog, which ->
                        dialog.dismiss()
                        // Logs out, saves the chosen configuration and then relaunches the app.
                        ZennoRioUtils.logout()
                        // 更换url并重启应用
                        UrlConfigManager.setCurrentConfig(urlList[which])
                        AppUtils.relaunchApp(true)
                    }
                    .create()
                // The dialog is shown first, and its window width is then set to 95% of the screen
                // width. For example, a 1080 px wide screen gives (1080 * 0.95).toInt() = 1026 px.
                alertDialog.show()
                // 设置自定义的dialog宽度
                var params: WindowManager.LayoutParams? = null
                alertDialog.getWindow()?.let {
                    params = it.getAttributes()
                }
                params?.let {
                    it.width = (resources.displayMetrics.widthPixels * 0.95f).toInt()
                }
                alertDialog.getWindow()?.setAttributes(params)
                true
            }
        }

        if (WalleChannelReader.getChannel(this)?.contains("870toutiao") == true
            || WalleChannelReader.getChannel(this)?.contains("870kscl") == true) {
            // Holds the uptimes of the last five taps, oldest first. Each tap shifts the array
            // left and stores the current uptime at the end. If the oldest entry is within 2500 ms
            // of now, meaning five taps within 2.5 s, the channel toast is shown. The array is
            // then reset, so another five taps are needed.
            var hits = LongArray(5)
            binding?.mineTvAboutContractTitle?.setOnClickListener {
                //数据向左移位运算
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                //获得当前系统已经启动的时间
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (hits[0] >= SystemClock.uptimeMillis() - 2500) {
                    ToastHelper.showText(ZennoRioUtils.getChannel())
                    hits = LongArray(5)
                }
            }
        }

    }

    private fun initView() {
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_about

    override fun init(savedInstanceState: Bundle?) {
        // Must run before the init calls below, because they all read binding.
        binding = MineActivityAboutBinding.bind(contentView)

        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the rich text only after the base class has finished its own onDestroy.
        mRichDelegate.clearRichText()
    }

}
