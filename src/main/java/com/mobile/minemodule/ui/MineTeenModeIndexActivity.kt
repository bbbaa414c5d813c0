/*
 * The screen's state lives in BaseDaoMmkv and is read again on every onResume. As a result, coming
 * back from the action or change-password screen shows the current state. The description list
 * comes from a string array resource and does not change. The action button opens the action
 * screen with the opposite of the current state. Changing the password is offered only while the
 * mode is on.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.constant.BundleKeys
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityTeenIndexBinding

/**
 * 青少年模式: whether the mode is on, what it does, and the way to turn it on or off (the action
 * screen) or to change its password.
 */
@Route(path = "/mine/teen_mode")
class MineTeenModeIndexActivity : BaseActivity() {

    var binding: MineActivityTeenIndexBinding? = null

    /**
     * Each item is a plain string shown in one text view.
     */
    private val mContentAdapter = object : BaseAdapter<String>(R.layout.mine_item_teen_mode_content) {
        override fun convert(helper: ViewHolder, item: String) {
            helper.setText(R.id.mine_tv_teen_mode_content_msg, item)
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_teen_index

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityTeenIndexBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding?.run {
            mineTvTeenIndexTitle.setCenterTitle(getString(R.string.mine_teen_mode_title))
            mineTvTeenIndexTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineIvTeenIndexContentList.layoutManager = LinearLayoutManager(this@MineTeenModeIndexActivity)
            mineIvTeenIndexContentList.adapter = mContentAdapter
            // The array's order is kept; it is turned into a mutable list for setNewData.
            mContentAdapter.setNewData(resources.getStringArray(R.array.mine_teen_mode_content).toMutableList())
            // The action screen opens the mode when it is off and closes it when it is on.
            mineTvTeenIndexAction.setOnClickListener {
                ARouter.getInstance().build("/mine/teen_mode_action")
                    .withBoolean(BundleKeys.OPEN_TEEN_MODE, !isTeenMode())
                    .navigation()
            }
            mineTvTeenIndexChangPwd.setOnClickListener {
                // TEENAGER_CHANGE_PWD is always passed as true from here.
                ARouter.getInstance().build("/mine/teen_mode_change_pwd").withBoolean(BundleKeys.TEENAGER_CHANGE_PWD, true).navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after init, so this call also fills the first display; init itself never
        // sets the status.
        updateStatus()
    }

    /**
     * Only the exact stored value "1" counts as on; anything else, including no value, counts as
     * off.
     */
    private fun isTeenMode(): Boolean = BaseDaoMmkv.getTeenagerMode() == "1"

    private fun updateStatus() {
        val open = isTeenMode()
        binding?.run {
            mineIvTeenIndexStatusMsg.text = getString(if (open) R.string.mine_teen_already_open else R.string.mine_teen_already_close)
            mineIvTeenIndexStatusIcon.isSelected = open
            mineTvTeenIndexAction.text = getString(if (open) R.string.mine_teen_close_action else R.string.mine_teen_open_action)
            // The change-password button is hidden while the mode is off.
            mineTvTeenIndexChangPwd.setVisibleReturn(open)
        }
    }
}
