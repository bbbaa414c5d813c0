/*
 * Shows the detail page for one system message. init binds the layout, has ARouter fill mMsgItemID
 * from the intent, and asks the presenter to load that message, which answers through
 * requestSuccess or requestFail. On success, the base64-decoded body is rendered as rich text, and
 * the summary, sender and time fill their text views. A scroll listener switches between two title
 * views depending on whether the summary is still on screen.
 */
package com.mobile.gamemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameMsgDetailContract
import com.mobile.gamemodule.databinding.GameActivityMsgDetailBinding
import com.mobile.gamemodule.entity.GameMsgDetailRespEntity
import com.mobile.gamemodule.presenter.GameMsgDetailPresenter

@Route(path = "/game/system_msg_detail")
class GameMsgDetailActivity : BaseActivity(), GameMsgDetailContract.View {

    var mPresenter: GameMsgDetailPresenter = GameMsgDetailPresenter()

    var binding: GameActivityMsgDetailBinding? = null

    val mRichDelegate by lazy {
        RichTextDelegate(this)
    }

    @Autowired(name = "game_item_msg_id")
    @JvmField
    var mMsgItemID: String = ""

    /**
     * 获取布局
     */
    override fun getLayoutId(): Int {
        return R.layout.game_activity_msg_detail
    }

    /**
     * 初始化
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = GameActivityMsgDetailBinding.bind(contentView)
        // Injection has to run before initData, or the request would go out with the empty default
        // id.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        binding?.gameNsvMsgDetailScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            binding?.gameNsvMsgDetailScroll?.getHitRect(rect)
            // getLocalVisibleRect returns true while any part of the summary is visible, and then
            // the plain title shows. Once the summary is gone, the title view holding the summary
            // text, set in requestSuccess, takes its place.
            if (binding?.gameTvMsgDetailSummary?.getLocalVisibleRect(rect) == true) {
                binding?.gameTvDetailTitle?.visibility = View.VISIBLE
                binding?.gameTvDetailTitleContent?.visibility = View.INVISIBLE
            } else {
                binding?.gameTvDetailTitleContent?.visibility = View.VISIBLE
                binding?.gameTvDetailTitle?.visibility = View.INVISIBLE
            }
        })
        binding?.gameIvDetailTitleBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * 页面布局初始化
     */
    private fun initView() {

    }

    /**
     * 初始化数据
     */
    private fun initData() {
        mPresenter.requestData(mMsgItemID, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mRichDelegate.clearRichText()
    }

    /**
     * 请求错误
     */
    override fun requestFail(msg: String?) {
        toast(msg)
    }

    /**
     * 请求信息成功
     */
    override fun requestSuccess(datas: GameMsgDetailRespEntity) {
        // The content is base64 encoded, and empty content or an empty decode result leaves the
        // body view untouched.
        if (!TextUtils.isEmpty(datas.content)) {
            val contentDesc = StringFormatUtils.base64Decode(datas.content)
            if (!TextUtils.isEmpty(contentDesc)) {
                // If the binding is null, this return leaves the method, so the summary, sender
                // and time are not set either.
                mRichDelegate.setRichText(contentDesc, binding?.gameTvMsgDetailContent ?: return)
            }
        }
        binding?.gameTvMsgDetailSummary?.text = datas.summary
        binding?.gameTvMsgDetailFrom?.text = getString(R.string.game_system_msg_detail_from, datas.from)
        binding?.gameTvMsgDetailTime?.text = datas.time
        // The same summary also fills the title shown once the summary scrolls out of view.
        binding?.gameTvDetailTitleContent?.text = datas.summary
    }
}
