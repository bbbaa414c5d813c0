package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineTitleWallAdapter
import com.mobile.minemodule.contract.MineTitleWallContract
import com.mobile.minemodule.databinding.MineActivityTitleWallBinding
import com.mobile.minemodule.entity.TitleWallRespEntity
import com.mobile.minemodule.presenter.MineTitleWallPresenter

/**
 * 头衔墙: a user's titles (param is the user id), the worn one on its platform, and the way to the
 * show manager when the server offers it.
 */
@Route(path = "/mine/title_wall")
class MineTitleWallActivity : BaseActivity(), MineTitleWallContract.View {

    @Autowired(name = "param")
    @JvmField
    var mUid: String = ""

    private val mPresenter = MineTitleWallPresenter()
    private val mAdapter = MineTitleWallAdapter()
    var binding: MineActivityTitleWallBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_title_wall

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding = MineActivityTitleWallBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mPresenter.init(this)
        binding?.run {
            mineTvTitleWallTitle.setCenterTitle(getString(R.string.mine_title_wall_title))
            mineTvTitleWallTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineRcvTitleWallList.layoutManager = GridLayoutManager(this@MineTitleWallActivity, 3)
            mineRcvTitleWallList.adapter = mAdapter
            mineTvTitleWallManager.setOnClickListener {
                ARouter.getInstance().build("/mine/title_show_manager").withString("param", mUid).navigation()
            }
            mineEvTitleWallEmpty.setRetryCallback { loadData() }
        }
        loadData()
    }

    private fun loadData() {
        binding?.mineEvTitleWallEmpty?.setVisibleReturn(true)
        binding?.mineEvTitleWallEmpty?.setLoading()
        mPresenter.loadData(mUid, this)
    }

    override fun loadSuccess(data: TitleWallRespEntity) {
        binding?.run {
            mineEvTitleWallEmpty.setVisibleReturn(data.list.isNullOrEmpty())
            if (data.list.isNullOrEmpty()) {
                mineEvTitleWallEmpty.setEmptyStyle(getString(R.string.mine_title_wall_empty_title))
            }
            mAdapter.setNewData(data.list)
            mineTvTitleWallOwn.text = data.size
            mineTvTitleWallManager.setVisibleReturn(data.isManagerOne())
            val wear = data.inWear
            mineIvTitleCurrentWear.setVisibleReturn(wear != null)
            mineTvTitleUnwear.setVisibleReturn(wear == null)
            wear?.let { ImageLoadHelp.Builder().setCenterInside().load(it.img, mineIvTitleCurrentWear) }
        }
    }

    override fun loadFail() {
        binding?.mineEvTitleWallEmpty?.setVisibleReturn(true)
        binding?.mineEvTitleWallEmpty?.setBadNetStyle()
    }
}
