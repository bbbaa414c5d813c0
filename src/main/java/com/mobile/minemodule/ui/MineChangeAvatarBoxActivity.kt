/*
 * Lets the user pick an avatar box from a three-column grid and wear it. The presenter loads the
 * boxes into the adapter. Tapping an item makes it the only checked one, and updatePreview redraws
 * the avatar, the name and the bottom button from that checked item. The button sends the checked
 * item's id to the presenter. On success, each item's selected flag is copied from its checked
 * flag, so the applied box becomes the worn one.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineChangeAvatarBoxAdapter
import com.mobile.minemodule.contract.MineChangBoxContract
import com.mobile.minemodule.databinding.MineActivityChangeAvatarBoxBinding
import com.mobile.minemodule.entity.MineChangeAvatarBoxRespEntity
import com.mobile.minemodule.entity.MineChangeBoxItemEntity
import com.mobile.minemodule.presenter.MineChangBoxPresenter

/**
 * 修改头像框: the user's avatar previews the checked box; the bottom button puts it on.
 */
@Route(path = "/mine/change_avatar_box")
class MineChangeAvatarBoxActivity : BaseActivity(), MineChangBoxContract.View {

    private val mPresenter = MineChangBoxPresenter()
    private val mAdapter = MineChangeAvatarBoxAdapter()
    var binding: MineActivityChangeAvatarBoxBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_change_avatar_box

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityChangeAvatarBoxBinding.bind(findViewById(R.id.mine_cl_change_avatar_box_root))
        // The presenter is bound to this view before the requests below are made.
        mPresenter.init(this)
        binding?.run {
            mineTvChangeAvatarBoxTitle.setCenterTitle(getString(R.string.mine_change_avatar_box_title))
            mineTvChangeAvatarBoxTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineRcvChangeAvatarBoxList.layoutManager = GridLayoutManager(this@MineChangeAvatarBoxActivity, 3)
            mineRcvChangeAvatarBoxList.adapter = mAdapter
            mineIvChangeAvatarBoxAvatar.loadIcon(ZennoRioUtils.getAvatar())
            mineTvChangeAvatarBoxBottomBg.text = getString(R.string.mine_change_dress_use)
            mineTvChangeAvatarBoxBottomBg.setOnClickListener {
                // Nothing is sent when no item is checked; updatePreview also disables the button
                // in that case.
                checkedItem()?.let { mPresenter.updateBox(it.id, this@MineChangeAvatarBoxActivity) }
            }
        }
        // One box at a time: the tapped one becomes the checked one.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, item -> item.isChecked = index == position }
            mAdapter.notifyDataSetChanged()
            updatePreview()
        }
        mPresenter.requestData(this)
    }

    /**
     * Returns the first checked item, or null when none is, as right after loading if no item came
     * checked.
     */
    private fun checkedItem(): MineChangeBoxItemEntity? = mAdapter.data.firstOrNull { it.isChecked }

    private fun updatePreview() {
        val item = checkedItem()
        binding?.mineIvChangeAvatarBoxAvatar?.loadIconBox(item?.boxIcon)
        binding?.mineTvChangeAvatarBoxName?.text = item?.name
        // Enabled only for a checked box that is not already worn; checking the worn box, or
        // checking nothing, disables it.
        binding?.mineTvChangeAvatarBoxBottomBg?.isEnabled = item != null && !item.selected
    }

    override fun requestDataSuccess(s: MineChangeAvatarBoxRespEntity) {
        mAdapter.setNewData(s.list)
        // The empty message shows when the list is null or has no items.
        binding?.mineTvBoxEmptyMsg?.setVisibleReturn(s.list.isNullOrEmpty())
        updatePreview()
    }

    override fun operateFail(s: String?) {
        toast(s)
    }

    override fun updateSuccess() {
        // The checked box becomes the worn one, and every other box loses its selected flag.
        mAdapter.data.forEach { it.selected = it.isChecked }
        updatePreview()
        toast(getString(R.string.mine_change_dress_success))
    }
}
