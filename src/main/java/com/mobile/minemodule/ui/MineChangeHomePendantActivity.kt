/*
 * Lets the user pick a homepage pendant from a two-column grid and wear it. A mock homepage head
 * shows the user's avatar, avatar box and nickname, with the checked pendant loaded over them as
 * webp. The title's right text acts as the apply button. It is enabled only for a checked pendant
 * whose isShown() is false, and it sends that pendant's id to the presenter. On success,
 * show_status is rewritten on every item so the checked one is marked "1".
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineChangeHomePendantAdapter
import com.mobile.minemodule.contract.MineChangPendantContract
import com.mobile.minemodule.databinding.MineActivityChangeHomePendantBinding
import com.mobile.minemodule.entity.MineChangeHomePendantEntity
import com.mobile.minemodule.entity.MineChangeHomePendantItemEntity
import com.mobile.minemodule.presenter.MineChangPendantPresenter

/**
 * 修改主页挂件: the homepage head previews the checked pendant; the title's right text puts it on.
 */
@Route(path = "/mine/change_home_pendant")
class MineChangeHomePendantActivity : BaseActivity(), MineChangPendantContract.View {

    private val mPresenter = MineChangPendantPresenter()
    private val mAdapter = MineChangeHomePendantAdapter()
    var binding: MineActivityChangeHomePendantBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_change_home_pendant

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityChangeHomePendantBinding.bind(findViewById(R.id.mine_cl_change_home_pendant_root))
        mPresenter.init(this)
        binding?.run {
            mineTvChangeHomePendantTitle.setCenterTitle(getString(R.string.mine_change_home_pendant_title))
            mineTvChangeHomePendantTitle.setRightTitle(getString(R.string.mine_change_dress_use))
            mineTvChangeHomePendantTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }

                override fun onRightTitleAction(view: View) {
                    // Nothing is sent when no pendant is checked.
                    checkedItem()?.let { mPresenter.updateHomePendant(it.id, this@MineChangeHomePendantActivity) }
                }
            })
            mineRcvChangeHomePendantList.layoutManager = GridLayoutManager(this@MineChangeHomePendantActivity, 2)
            mineRcvChangeHomePendantList.adapter = mAdapter
            // The head is filled once, from the current user's avatar, box and nickname; only the
            // pendant layer changes with taps.
            mineIvChangeHomePendantBgAvatar.loadIcon(ZennoRioUtils.getAvatar())
            mineIvChangeHomePendantBgAvatar.loadIconBox(ZennoRioUtils.getAvatarBox())
            mineTvChangeHomePendantBgName.text = ZennoRioUtils.getNickname()
        }
        // One pendant at a time: the tapped one becomes the checked one.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, item -> item.setChecked(index == position) }
            mAdapter.notifyDataSetChanged()
            updatePreview()
        }
        mPresenter.requestData(this)
    }

    private fun checkedItem(): MineChangeHomePendantItemEntity? = mAdapter.data.firstOrNull { it.isChecked() }

    private fun updatePreview() {
        val item = checkedItem()
        binding?.mineIvChangeHomePendantBgPendant?.let {
            // With no checked pendant, an empty url is passed, so no pendant is drawn.
            ImageLoadHelp.Builder().loadWebp(it, item?.pic.orEmpty(), true)
        }
        binding?.mineTvChangeHomePendantTitle?.setRightTextEnable(item != null && !item.isShown())
    }

    override fun requestDataSuccess(s: MineChangeHomePendantEntity) {
        // The list is copied into a new mutable list for the adapter; a null list stays null.
        mAdapter.setNewData(s.list?.toMutableList())
        updatePreview()
    }

    override fun updateSuccess() {
        // The checked pendant gets show_status "1" and every other one "0".
        mAdapter.data.forEach { it.show_status = if (it.isChecked()) "1" else "0" }
        updatePreview()
        toast(getString(R.string.mine_change_dress_success))
    }
}
