/*
 * Shows a list of question entries whose title, data source and feedback target depend on the
 * "type" route extra, either OTHER_QUESTION or LAB_QUESTION. begin() attaches the presenter, lets
 * ARouter fill mtype, adds the title bar and feedback footer around the list, sets click handlers,
 * and then sets the title and calls onRefresh. fetchData sends each page request to the presenter,
 * which answers through requestSuccess or requestFail. These pass the list to setData or call
 * updateFail.
 */
package com.mobile.minemodule.ui

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.MineQuestionPresenter
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineQuestionAdapter

/**
 * 问题列表页
 */
@Route(path = "/mine/question")
class MineQuestionActivity : BaseListActivity<MineQuestionItemEntity>(), MineQuestionContract.View {

    /**
     * The only two values mtype is compared against; any other value gives a blank title and makes
     * fetchData send no request.
     */
    companion object {
        const val LAB_QUESTION = "1"
        const val OTHER_QUESTION = "0"
    }

    @JvmField
    @Autowired(name = "type")
    var mtype: String = OTHER_QUESTION

    var mPresenter: MineQuestionPresenter = MineQuestionPresenter()

    private fun initData() {
        // For example, mtype "1" picks the lab title, "0" the general title, and "2" falls through
        // to an empty string.
        val title: String? = when (mtype) {
            OTHER_QUESTION -> getString(R.string.mine_index_question)
            LAB_QUESTION -> getString(R.string.mine_index_lab_question)
            else -> ""
        }
        mTopView.setCenterTitle(title.orEmpty())
        // Called last so the first request already uses the injected mtype.
        onRefresh()
    }

    /**
     * The first access in initView inserts it at index 0, above the list.
     */
    val mTopView: TitleView by lazy {
        TitleView(this)
    }

    private fun initListener() {
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })

        mBottomView.setOnClickListener {
            // isLab is true only for LAB_QUESTION, so unknown types open the non-lab feedback.
            Navigator.instance.mineNavigator.toQuestionFeedback(isLab = mtype == LAB_QUESTION)
        }

        // The as? cast returns without navigating when the item at that position is not a
        // MineQuestionItemEntity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? MineQuestionItemEntity ?: return@setOnItemClickListener
            Navigator.instance.mineNavigator.toQuestionDetail(item)
        }
    }

    /**
     * Inflated with rootView only for layout params (attach false); initView adds it after the
     * list so it sits at the bottom.
     */
    val mBottomView by lazy {
        LayoutInflater
                .from(this)
                .inflate(R.layout.mine_layout_question_feedback, rootView, false)
    }

    private fun initView() {
        setRefreshEnable(false)
        setLoadMoreEnable(false)
        rootView.addView(mTopView, 0)
        rootView.addView(mBottomView)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_f5f6fa)))

        // 10dp in pixels, e.g. 30px top and bottom on a density-3 screen; left and right stay 0.
        val unit = SizeUtils.dp2px(10f)
        ViewUtils.setViewPadding(mRecyclerView, 0, unit, 0, unit)
    }

    /**
     * inject must run before initListener and initData, because both read mtype.
     */
    override fun begin() {
        mPresenter.init(this)
        ARouter.getInstance().inject(this)
        initView()
        initListener()
        initData()
    }

    override fun fetchData(pager: Int) {
        super.fetchData(pager)
        // OTHER_QUESTION requests with the page and a fixed "1", while LAB_QUESTION uses a
        // separate lab request with just the page.
        if (mtype == OTHER_QUESTION) {
            mPresenter.requestData(pager, "1")
        } else if (mtype == LAB_QUESTION) {
            mPresenter.requestLabData(pager)
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<MineQuestionItemEntity, ViewHolder> {
        return MineQuestionAdapter()
    }

    override fun requestSuccess(t: MineQuestionRespEntity?) {
        // A null response passes a null list on to setData.
        setData(t?.list, true)
    }

    override fun requestFail(msg: String?) {
        updateFail()
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
    }
}
