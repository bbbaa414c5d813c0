/*
 * Shows and changes whether strangers may send friend applications. The binding is taken from the
 * view that getLayoutId put under the content root. A click asks the presenter for the opposite of
 * the switch's current state, and the switch is set only in the two success callbacks.
 */
package com.mobile.socialmodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.socialmodule.R
import com.mobile.socialmodule.contract.SocialApplicationSettingStatusContract
import com.mobile.socialmodule.databinding.SocialActivityFriendApplicationSettingBinding
import com.mobile.socialmodule.presenter.SocialApplicationSettingStatusPresenter

/**
 * Whether strangers may ask to be friends. The switch shows the server's setting and changes only
 * once the server has taken the new one.
 */
@Route(path = "/social/friend_application_setting")
class SocialFriendApplicationSettingActivity : BaseActivity(), SocialApplicationSettingStatusContract.View {

    private val presenter = SocialApplicationSettingStatusPresenter()
    private lateinit var binding: SocialActivityFriendApplicationSettingBinding
    /**
     * Holds the value last sent, so setStatusSuccess can apply it once the server has accepted it.
     */
    private var requestedStatus = false

    override fun getLayoutId(): Int = R.layout.social_activity_friend_application_setting

    override fun init(savedInstanceState: Bundle?) {
        // Binds to the first child of android.R.id.content, which is the layout inflated from
        // getLayoutId.
        binding = SocialActivityFriendApplicationSettingBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.socialTvFriendApplicationTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        binding.socialTvFriendApplicationStanger.setOnClickListener {
            // The request uses the opposite of the checked state read at click time.
            requestedStatus = !binding.socialTvFriendApplicationStanger.isChecked
            presenter.setStatus(requestedStatus)
        }
        // The view is attached before getStatus, so the answer has somewhere to go.
        presenter.init(this)
        presenter.getStatus()
    }

    override fun getSuccess(status: Boolean) {
        binding.socialTvFriendApplicationStanger.isChecked = status
    }

    override fun setStatusSuccess() {
        binding.socialTvFriendApplicationStanger.isChecked = requestedStatus
    }
}
