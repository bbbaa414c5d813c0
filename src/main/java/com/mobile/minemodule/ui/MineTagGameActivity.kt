/*
 * Screen for the /mine/tag_game route that shows one tag's games as paged tabs. init binds the
 * layout, lets ARouter fill id, wires the pager to the tab strip and the title's back action, and
 * then asks the presenter for data. The presenter answers through requestSuccess or requestFail.
 * On success, the list and tag id go to the pager adapter, the tabs are refreshed, the title is
 * set, and the tab strip's visibility is decided.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineTagGamePagerAdapter
import com.mobile.minemodule.contract.MineTagGameContract
import com.mobile.minemodule.databinding.MineActivityTagGameBinding
import com.mobile.minemodule.entity.MineTagGameRespEntity
import com.mobile.minemodule.presenter.MineTagGamePresenter

@Route(path = "/mine/tag_game")
class MineTagGameActivity : BaseActivity(), MineTagGameContract.View {

    @Autowired(name = "param")
    @JvmField
    var id: String? = null

    var binding: MineActivityTagGameBinding? = null

    val mPresenter: MineTagGamePresenter by lazy {
        MineTagGamePresenter()
    }
    val mAdapter: MineTagGamePagerAdapter by lazy {
        MineTagGamePagerAdapter(this, supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_tag_game
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityTagGameBinding.bind(contentView)
        // Injection must run before requestData, so that id holds the routed "param" value instead
        // of null.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        binding?.mineVpTagGamePager?.adapter = mAdapter
        binding?.mineCstTagGameTab?.setViewPager(binding?.mineVpTagGamePager!!)
        binding?.mineTvTagGameTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // A missing id is sent to the presenter as an empty string.
        mPresenter.requestData(id ?: "")
    }

    override fun requestFail(msg: String?) {
        toast(msg)
    }

    override fun requestSuccess(data: MineTagGameRespEntity?) {
        data?.list?.apply {
            // A null tag_id reaches the adapter as an empty string.
            mAdapter.updateData(this, data.tag_id ?: "")
            binding?.mineCstTagGameTab?.notifyDataSetChanged()
        }
        binding?.mineTvTagGameTitle?.setCenterTitle(data?.title ?: "")
        // The condition is true only for two or more entries. For example, a list of size 1, an
        // empty list or a null list all give false.
        binding?.mineCstTagGameTab?.setVisibleReturn(data?.list?.isNotEmpty() == true && (data.list?.size ?: 0) > 1)
    }
}
