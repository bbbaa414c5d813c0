/*
 * Lets the user switch the three notice rows. ARouter injection sets mFromSocial, which decides
 * whether the tip shows. The cached config from DaoMmkv is drawn at once, and a server request
 * follows. Each toggle in the adapter sends its type with 1 or 0 to setNoticeConfig. Every config
 * the server returns, from the first fetch or from a toggle, goes through updateConfig, which
 * stores it and then redraws all three rows. The two banner rows can only be used while the
 * red-point switch is on.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.AppNotificationContract
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.presenter.AppNotificationPresenter
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMsgNoticeSettingAdapter
import com.mobile.minemodule.databinding.MineLayoutMsgNoticeSettingTopBinding
import com.mobile.minemodule.entity.MineIndexMsgNoticeSettingEntity

/**
 * 消息通知设置: the red-point switch and, under it, the two banner switches (outside and inside a
 * game). Each toggle goes to the server; the config it returns is kept and shown.
 */
@Route(path = "/mine/msg_notice_setting")
class MineMsgNoticeSettingActivity : BaseActivity(), AppNotificationContract.View {

    /**
     * True when opened from a social notification, so the tip about closing them shows.
     */
    @Autowired(name = "action")
    @JvmField
    var mFromSocial: Boolean = false

    private val mPresenter = AppNotificationPresenter()
    private val mAdapter = MineMsgNoticeSettingAdapter()
    var topBinding: MineLayoutMsgNoticeSettingTopBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_msg_notice_setting

    override fun init(savedInstanceState: Bundle?) {
        // Injection has to run before mFromSocial is read for the tip below; otherwise the field
        // keeps its default false.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        // Binds to the included top layout found by id instead of inflating a new one.
        topBinding = MineLayoutMsgNoticeSettingTopBinding.bind(findViewById(R.id.mine_ll_msg_notice_setting_top))
        topBinding?.run {
            mineTvMsgNoticeSettingTitle.setCenterTitle(getString(R.string.mine_msg_notice_setting_title))
            mineTvMsgNoticeSettingTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineIvCloseSocialNotificationTip.setVisibleReturn(mFromSocial)
        }
        findViewById<RecyclerView>(R.id.mine_rcv_msg_notice_setting_list).apply {
            layoutManager = LinearLayoutManager(this@MineMsgNoticeSettingActivity)
            adapter = mAdapter
        }
        // type is the row's TYPE_ITEM_* constant; open true is sent as 1 and false as 0. The row
        // is redrawn only when the presenter hands back a config.
        mAdapter.actionCallback = { open, type ->
            mPresenter.setNoticeConfig(type, if (open) 1 else 0) { updateConfig(it) }
        }
        // The cached config fills the list while the request is in flight; the server's answer
        // then replaces it.
        showConfig(DaoMmkv.getNoticeConfig())
        mPresenter.getNoticeConfig { updateConfig(it) }
    }

    private fun updateConfig(config: MineNoticeConfigEntity) {
        // The config is stored before it is shown, so the next opening starts from the last server
        // answer.
        DaoMmkv.setMsgNoticeConfig(config)
        showConfig(config)
    }

    private fun showConfig(config: MineNoticeConfigEntity) {
        // The red-point row is always enabled. Its value becomes the enable flag of both banner
        // rows, so turning red-point off greys them out but keeps their own on/off state.
        val red = config.isRedPointNotice()
        mAdapter.setNewData(
            mutableListOf(
                item(MineIndexMsgNoticeSettingEntity.TYPE_ITEM_RED, R.string.mine_msg_notice_setting_red, R.string.mine_msg_notice_setting_red_sub, true, red),
                item(MineIndexMsgNoticeSettingEntity.TYPE_ITEM_OUT_GAME, R.string.mine_msg_notice_setting_out_game, R.string.mine_msg_notice_setting_out_game_sub, red, config.shouldShowOutGameBanner()),
                item(MineIndexMsgNoticeSettingEntity.TYPE_ITEM_IN_GAME, R.string.mine_msg_notice_setting_in_game, R.string.mine_msg_notice_setting_in_game_sub, red, config.shouldShowInGameBanner()),
            )
        )
    }

    /**
     * title and subTitle are string resource ids and are resolved to text here.
     */
    private fun item(type: Int, title: Int, subTitle: Int, enable: Boolean, open: Boolean) =
        MineIndexMsgNoticeSettingEntity().also {
            it.type = type
            it.title = getString(title)
            it.subTitle = getString(subTitle)
            it.enable = enable
            it.isOpen = open
        }

    /**
     * Left empty; this screen has no use for the social socket callback.
     */
    override fun onGetSocialSocket(url: String) {}
}
