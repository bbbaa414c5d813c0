/*
 * Shows the user's current login account and a list of other third-party accounts, and lets the
 * user bind or unbind each one. On start the activity sets up the social SDK and asks the
 * presenter for data, which comes back through requestSuccess to fill the header views and the
 * list adapter. Tapping an unbound row starts platform authorization. Its result comes back
 * through onActivityResult into authListener, which hands the openid and token to the presenter to
 * bind. Tapping a bound row opens a confirmation popup that asks the presenter to unbind by
 * bindId, and any successful bind or unbind reloads the data.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineAccountBindAdapter
import com.mobile.minemodule.contract.MineAccountBindContract
import com.mobile.minemodule.entity.MineAccountBindingItemEntity
import com.mobile.minemodule.presenter.MineAccountBindPresenter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/mine/account_bind")
class MineAccountBindActivity : BaseActivity(), MineAccountBindContract.View {

    /**
     * Holds only the non-current accounts passed as moreList; created lazily on first access.
     */
    val mAdapter: MineAccountBindAdapter by lazy { MineAccountBindAdapter() }

    var mPresenter = MineAccountBindPresenter()

    /**
     * Used to start authorization from list clicks; lazy so it is created only once the activity
     * exists.
     */
    val mShareAPI: UMShareAPI by lazy { UMShareAPI.get(this) }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_account_binding
    }

    /**
     * Views and the adapter are set up first, then data is requested, then click handlers are
     * attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        val config = UMShareConfig()
        // Makes the SDK run an authorization step when getPlatformInfo fetches user info.
        config.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(this).setShareConfig(config)
        // The presenter is given this view before requestData so it can call back into
        // requestSuccess or requestFail.
        mPresenter.init(this)
        mPresenter.requestData(this)
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A null row is ignored; a bound row leads to the unbind dialog, an unbound one to
            // authorization.
            item?.run {
                if (isBound) {
                    showUniteDialog(this)
                } else {
                    // Any type other than the three known ones falls back to SINA, so a row typed
                    // "abc" would authorize with Weibo.
                    val channel = when (this.type) {
                        "sina" -> SHARE_MEDIA.SINA
                        "qq" -> SHARE_MEDIA.QQ
                        "wx" -> SHARE_MEDIA.WEIXIN
                        else -> SHARE_MEDIA.SINA
                    }
                    // Returns at once; the outcome reaches authListener later, after
                    // onActivityResult forwards it.
                    mShareAPI.getPlatformInfo(this@MineAccountBindActivity, channel, authListener)
                }
            }
        }
        findViewById<TitleView>(R.id.mine_tv_account_bind_title).setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.mine_rcv_account_bind_list).adapter = mAdapter
        findViewById<RadiusConstraintLayout>(R.id.mine_tv_account_bind_head).delegate.setRadius(SizeUtils.dp2px(10f))
    }

    /**
     * The current account fills the fixed header views, while moreList replaces the whole adapter
     * content.
     */
    override fun requestSuccess(current: MineAccountBindingItemEntity, moreList: List<MineAccountBindingItemEntity>) {
        findViewById<ImageView>(R.id.mine_iv_account_bind_item_icon).setBackgroundResource(current.icon)
        findViewById<TextView>(R.id.mine_tv_account_bind_item_content).text = current.account
        findViewById<TextView>(R.id.mine_tv_account_bind_item_title).text = current.title

        mAdapter.setNewData(moreList)
    }

    override fun requestFail(data: String?) {
        toast(data)
    }

    /**
     * Bind and unbind success are handled the same way: isBind is ignored and the full list is
     * fetched again.
     */
    override fun bindOperateSuccess(isBind: Boolean) {
        mPresenter.requestData(this)
    }

    override fun bindOperateFail(isBind: Boolean, msg: String?) {
        toast(msg)
    }

    private fun showUniteDialog(item: MineAccountBindingItemEntity) {

        // An unknown type gives an empty label, so the account shows as "name()".
        val channel = when (item.type) {
            "sina" -> getString(R.string.mine_login_weibo)
            "qq" -> getString(R.string.mine_login_qq)
            "wx" -> getString(R.string.mine_login_wechat)
            else -> ""
        }

        // For account "abc" of type "qq" this yields "abc(" plus the QQ label plus ")".
        val accountName = "${item.account}($channel)"

        XPopup.Builder(this)
            .asCustom(object : CenterPopupView(this) {

                override fun getImplLayoutId(): Int {
                    return com.mobile.commonmodule.R.layout.common_dialog_alert
                }

                override fun onCreate() {
                    super.onCreate()

                    val btnSure = findViewById<RadiusTextView>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_right)
                    val btnCancel = findViewById<RadiusTextView>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_left)
                    val btnClose = findViewById<ImageView>(com.mobile.commonmodule.R.id.common_alert_dialog_v_close)
                    val content = findViewById<TextView>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_message)
                    val title = findViewById<TextView>(com.mobile.commonmodule.R.id.common_alert_dialog_tv_tip)

                    // The popup closes before the unbind request; its result returns through
                    // bindOperateSuccess or bindOperateFail.
                    btnSure?.setOnClickListener {
                        dismiss()
                        mPresenter.accountUnBind(this@MineAccountBindActivity, item.bindId)
                    }
                    btnCancel?.setOnClickListener {
                        dismiss()
                    }
                    btnClose?.setOnClickListener {
                        dismiss()
                    }

                    val labelTitle = getString(R.string.mine_account_binding_unite_title)
                    title?.text = labelTitle

                    title?.setVisibleReturn(true)
                    btnClose?.setVisibleReturn(true)

                    val displayText = getString(
                        R.string.mine_account_binding_unite_format,
                        accountName,
                        channel
                    )
                    // The formatted text is converted to half-width characters and then parsed as
                    // HTML, so markup in the format resource renders as styled text.
                    val displayHtml = StringFormatUtils.toHalfWidth(displayText)

                    content.gravity = Gravity.START
                    val body = Html.fromHtml(displayHtml)
                    content.text = body
                }
            })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is needed so the SDK can finish an authorization that returns through an
        // activity result and invoke authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            // QQ and WeChat supply the id under "openid"; for Sina it is replaced below by "uid".
            // The token is read from "accessToken" for every platform.
            var openId: String? = data["openid"]
            val token: String? = data["accessToken"]
            // A platform outside the three cases yields an empty name, which is still passed to
            // accountBind if an id and token exist.
            val platformName: String = when (platform) {
                SHARE_MEDIA.SINA -> {
                    openId = data["uid"]
                    "sina"
                }
                SHARE_MEDIA.QQ -> {
                    "qq"
                }
                SHARE_MEDIA.WEIXIN -> {
                    "wx"
                }
                else -> {
                    ""
                }
            }

            // If either the id or the token is missing or empty, only a failure toast is shown and
            // nothing is sent to the presenter.
            if (openId.isNullOrEmpty() || token.isNullOrEmpty()) {

                this@MineAccountBindActivity.toast(
                    StringUtils.getString(R.string.mine_umauth_fail)
                )

            } else {

                mPresenter.accountBind(this@MineAccountBindActivity, platformName, openId, token)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            this@MineAccountBindActivity.toast(
                StringUtils.getString(R.string.mine_umauth_fail)
            )
        }

        // Cancelling authorization does nothing, so the list stays unchanged with no message.
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }
    }
}
