/*
 * Runs a chat screen for the user passed in as a route parameter. It hosts a chat fragment, shows
 * the user's name and badges in the title, and offers a bottom menu to mute, blacklist or report
 * that user. `init` fills `user` first, closing the screen if it is missing. The title is drawn
 * from the route entity and redrawn when the presenter returns fresh info. Menu actions update
 * `AppNotificationManager`, the local `noticeMessage` flag and the fragment's block state.
 */
package com.mobile.socialmodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.dialog.CommonBottomMenuDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.socialmodule.R
import com.mobile.socialmodule.databinding.SocialActivityChatBinding
import com.mobile.socialmodule.utils.SocialOperateUtil

@Route(path = "/social/chat")
class SocialChatActivity : BaseActivity(), GetUserInfoContract.View {
    /**
     * Set in init and cleared in onDestroy; every access uses safe calls, so a presenter callback
     * arriving after destroy updates nothing.
     */
    var binding: SocialActivityChatBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.social_activity_chat
    }

    /**
     * Filled only by ARouter.inject from the "param" extra; when it stays null, init closes the
     * screen.
     */
    @Autowired(name = "param")
    @JvmField
    var user: LoginUserInfoEntity? = null

    var mPresenter: GetUserInfoPresenter = GetUserInfoPresenter()
    /**
     * Cached copy of the stored notify setting for this user; it picks the first menu label and is
     * flipped by that item.
     */
    var noticeMessage: Boolean = true
    private fun setUserInfo(data: LoginUserInfoEntity?) {
        // A null entity or a null nickname gives an empty title.
        binding?.socialChatTitleTvTitle?.text = data?.nickname?.wrapTextForBidi() ?: ""
        binding?.socialChatTitleIvVipStatus?.checkShow(data?.vipIcon)
        // 永生标签
        binding?.socialChatTitleIvLifelongStatus?.checkShow(data?.isLifelong() == true)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = SocialActivityChatBinding.bind(contentView)

        // Injection has to come before the null check, because `user` has no other source.
        ARouter.getInstance().inject(this)

        if (user == null) {
            finish()
            return
        }

        mPresenter.init(this)
        // A null uid is looked up under the empty string.
        noticeMessage =
            com.mobile.commonmodule.manager.AppNotificationManager.shouldNoticeMessage(user?.uid ?: "")
        val fragment = SocialChatFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.social_fl_content, fragment).show(fragment).commit()
        // Shows the route entity at once; getUserInfoSuccess later replaces it with the fetched
        // data.
        setUserInfo(user)

        mPresenter.getUserInfo(user?.uid ?: "", this)
        binding?.socialChatTitleIvBack?.setDebouncedClick {
            finish()
        }
        binding?.socialChatTitleIvMenu?.setDebouncedClick {
            // Read from the fragment each time the menu opens. The callbacks capture this local
            // var, so a successful block toggle flips it for this dialog only.
            var isInBlackList = fragment.isInBlacklist
            // The local val shadows the mutable field, so the null check smart-casts `user` inside
            // the callback lambdas.
            val user = user
            if (user != null) {
                val dialog = CommonBottomMenuDialog(this)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    57.dpIntToPx()
                )
                val customView = View.inflate(this, R.layout.social_view_chat_set_bg_entry, null)
                customView.setDebouncedClick {
                    com.mobile.commonmodule.navigator.Navigator.getInstance().getMineNavigator().navigateToChatBackground()
                    dialog.dismiss()
                }
                dialog.addCustomHeaderView(customView, params)
                // Menu order: silence messages, blacklist, report
                dialog.setMenu(
                    *arrayOf(
                        getString(if (noticeMessage) R.string.social_set_silence_message_enable else R.string.social_set_silence_message_disable),
                        getString(if (isInBlackList) R.string.common_remove_the_blacklist else R.string.common_join_the_blacklist),
                        getString(R.string.common_report),
                    )
                )
                // The index follows the array order above: 0 toggles notifications, 1 toggles the
                // blacklist and 2 opens reporting.
                dialog.setCallback { index, data ->
                    when (index) {
                        0 -> {
                            // Stores the inverted value, then flips the cache. For example, true
                            // becomes false, and the toast then shows the silence-enabled text.
                            com.mobile.commonmodule.manager.AppNotificationManager.setNoticeMessage(user.uid ?: "", !noticeMessage)
                            noticeMessage = !noticeMessage
                            ToastHelper.showText(
                                getString(
                                    if (noticeMessage) R.string.social_silence_message_disabled
                                    else R.string.social_silence_message_enabled
                                )
                            )
                        }

                        1 -> {
                            // 10 removes the block, 9 adds it
                            SocialOperateUtil.operateUser(
                                this,
                                if (isInBlackList) 10 else 9,
                                user.uid ?: ""
                            ) {
                                // The flag, the fragment and the toast change only when
                                // operateUser runs this block.
                                isInBlackList = !isInBlackList
                                fragment.notifyBlock(isInBlackList)
                                ToastHelper.showText(
                                    getString(
                                        if (isInBlackList) R.string.social_user_blocked
                                        else R.string.social_user_block_removed
                                    )
                                )
                            }
                        }

                        2 -> {
                            com.mobile.commonmodule.navigator.Navigator.getInstance().getMineNavigator().navigateToReport(user.uid ?: "")
                        }
                    }
                }
                dialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so later safe calls do nothing.
        binding = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Rereads the stored setting whenever the window regains focus, for example on returning
        // from another screen. The notice icon is visible while notifications are off. This local
        // shadows the field, so the cached flag is not refreshed here.
        if (hasFocus) {
            val noticeMessage =
                com.mobile.commonmodule.manager.AppNotificationManager.shouldNoticeMessage(user?.uid ?: "")
            binding?.socialChatTitleIvNotice?.setVisibleReturn(!noticeMessage)
        }
    }
    override fun getUserInfoSuccess(entity: LoginUserInfoEntity) {
        setUserInfo(entity)
    }

    /**
     * On failure the title keeps whatever setUserInfo last drew.
     */
    override fun getUserInfoFail(msg: String?) {
    }
}
