/*
 * Shows one detail item opened through the "/find/detail" route and lets the user comment on,
 * collect and share it. `init` injects the route arguments and attaches the presenter, then asks
 * it for two payloads. `requestSuccess` fills the body and header from the first payload.
 * `requestExtraSuccess` fills the counters and collect state from the second, sets the comment
 * status and only then builds the comment area. A scroll listener keeps the title and the comment
 * button in step with what is on screen. The `refresh` flag links a collect tap to a later
 * `UpdateSuccessEvent`, which reopens the page.
 */
package com.mobile.findmodule.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatCountText
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.NoOpCommentCheckListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.findmodule.R
import com.mobile.findmodule.contract.FindDetailContract
import com.mobile.findmodule.databinding.FindActivityFindDetailBinding
import com.mobile.findmodule.entity.FindDetailExtraEntity
import com.mobile.findmodule.entity.FindDetailRespEntity
import com.mobile.findmodule.presenter.FindDetailPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.model.UpdateSuccessEvent

@Route(path = "/find/detail")
class FindDetailActivity : com.mobile.basemodule.base.BaseActivity(), FindDetailContract.View{
    override fun getLayoutId(): Int {
        return R.layout.find_activity_find_detail
    }

    /**
     * Item id taken from the route extra "find_item_detail_id". It is passed to both presenter
     * requests and to the comment fragment, and it is used when the page is reopened.
     */
    @JvmField
    @Autowired(name = "find_item_detail_id")
    var mFindItemID: String = ""
    @JvmField
    @Autowired(name = "data")
    var img: String? = null

    /**
     * Passed as the second argument of `requestData`; a null value is sent as an empty string.
     */
    @JvmField
    @Autowired(name = "extra")
    var file_url: String? = null


    /**
     * Built by the comment service on the first read of this property, so any access, including
     * the one in `onActivityResult`, creates it. By then `mFindItemID` has already been injected.
     */
    private val mCommentFragment: com.mobile.basemodule.base.BaseFragment? by lazy {
        ServiceRegistry.mCommentService.getGameCommentTabFragment(mFindItemID, 2, false)
    }
    val mRichDelegate by lazy {
        RichTextDelegate(this@FindDetailActivity)
    }

    /**
     * True while the comment button acts as "go to comments" and false while it acts as "back to
     * top". Only the scroll listener changes it.
     */
    private var mIsInContent = true

    /**
     * Last main payload; the header action button reads `gameInfo` from it when tapped.
     */
    var mEntity: FindDetailRespEntity? = null
    /**
     * Last extra payload. The scroll listener reads its comment count, and `collectResult` reads
     * and rewrites its collect count.
     */
    internal var mExtraData: FindDetailExtraEntity? = null
    internal var isCollected: Boolean = false

    var binding: FindActivityFindDetailBinding? = null

    var mPresenter = FindDetailPresenter()

    /**
     * Set when the collect button is tapped. While it is set, an `UpdateSuccessEvent` closes and
     * reopens this page.
     */
    private var refresh = false

    /**
     * Steps run in a fixed order. Route injection must come before `initData`, which reads
     * `mFindItemID`. The presenter must be attached before its requests start. The binding is made
     * first so that every later `binding?.` call has views to work on.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = FindActivityFindDetailBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // The two requests are started together. Nothing shown here orders their callbacks, which
        // is why the scroll listener and `collectResult` handle a null `mExtraData`.
        mPresenter.requestData(mFindItemID, file_url?:"", this)
        mPresenter.requestExtraData(mFindItemID, this)
    }


    /**
     * Lets the comment config choose the layout. Close mode hides the comment container, its
     * divider and the bottom bar. Normal and maintenance modes show them all and place the comment
     * fragment in the container. `commitAllowingStateLoss` lets the transaction run even if it
     * arrives after the activity state has been saved. A second call replaces the container with
     * the same fragment instance.
     */
    private fun initFragment() {
        CommentConfigUtils.getInstance().dispatchMode(object : NoOpCommentCheckListener() {
            override fun closeMode() {
                super.closeMode()
                binding?.fraFindDetailContent?.setVisibleReturn(false)
                binding?.viewFindDetailContentLine?.setVisibleReturn(false)
                showBottomBar(false)
            }

            override fun nomalMode() {
                binding?.fraFindDetailContent?.setVisibleReturn(true)
                binding?.viewFindDetailContentLine?.setVisibleReturn(true)
                showBottomBar(true)
                mCommentFragment?.let {
                    supportFragmentManager.beginTransaction().replace(R.id.fra_find_detail_content, it)
                        .commitAllowingStateLoss()
                }
            }

            override fun maintenanceMode() {
                super.maintenanceMode()
                binding?.fraFindDetailContent?.setVisibleReturn(true)
                binding?.viewFindDetailContentLine?.setVisibleReturn(true)
                showBottomBar(true)
                mCommentFragment?.let {
                    supportFragmentManager.beginTransaction().replace(R.id.fra_find_detail_content, it)
                        .commitAllowingStateLoss()
                }
            }

        })
    }

    private fun initListener() {
        binding?.findNsvDetailScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, y, _, _ ->
            val rect = Rect()
            binding?.findNsvDetailScroll?.getHitRect(rect)
            // Swap the bar title once the summary leaves the visible area
            val summaryContentIsVisible = binding?.findTvDetailSummary?.getLocalVisibleRect(rect)
            if (summaryContentIsVisible == true) {
                binding?.findTvDetailTitle?.visibility = View.VISIBLE
                binding?.findTvDetailTitleContent?.visibility = View.INVISIBLE
            } else {
                binding?.findTvDetailTitleContent?.visibility = View.VISIBLE
                binding?.findTvDetailTitle?.visibility = View.GONE
            }
            val contentIsVisible = binding?.fraFindDetailContent?.getLocalVisibleRect(rect)
            // The `y != 0` check keeps the button in "go to comments" mode at the very top, even
            // if the comment area is already partly visible there.
            if (contentIsVisible == true&&y!=0) {
                mIsInContent = false
                binding?.findDetailIvComment?.setImageResource(R.mipmap.forum_ic_content)
                binding?.findDetailTvCommentNum?.text = "正文"
            } else {
                mIsInContent = true
                binding?.findDetailIvComment?.setImageResource(R.mipmap.forum_ic_comment)
                // A comment count that is empty or exactly "0" shows the default comment label;
                // any other value is shortened by `formatCountText`. This repeats the rule used in
                // `requestExtraSuccess`.
                binding?.findDetailTvCommentNum?.text = if (!TextUtils.isEmpty(mExtraData?.commentNum)) {
                    if (mExtraData?.commentNum != "0") {
                        formatCountText(mExtraData?.commentNum)
                    } else {
                        getString(R.string.forum_detail_posts_comment)
                    }
                } else {
                    getString(R.string.forum_detail_posts_comment)
                }
            }
        })

        binding?.findDetailIvComment?.setDebouncedClickListener {
            if (mIsInContent){
                // Scrolls so that `llFindDetailContent` starts 16dp from the top of the scroll
                // view. A missing view counts as top 0.
                binding?.findNsvDetailScroll?.smoothScrollTo(0,(binding?.llFindDetailContent?.top?:0)+dpIntToPx(16))
            }else{
                binding?.findNsvDetailScroll?.fullScroll(NestedScrollView.FOCUS_UP)
            }
        }

        binding?.findIvDetailTitleFinish?.setOnClickListener {
            finish()
        }

        binding?.findTvDetailTitleAction?.setOnClickListener {
            mEntity?.gameInfo?.let {
                Navigator.getInstance().getGameNavigator().openGameDetail(it.gameId)
            }
        }

        binding?.findDetailTvPostComment?.setDebouncedClickListener {
            CommonLoginCheckUtils.checkLogin(this) {
                postCommentLoginAction(this@FindDetailActivity)
            }
        }

        binding?.findDetailIvCollect?.setDebouncedClickListener {
            // The flag is set before the login check, so it stays set even if the login is not
            // completed.
            refresh = true
            CommonLoginCheckUtils.checkLogin(this) {
                collectLoginAction(this@FindDetailActivity)
            }
        }

        binding?.findDetailIvShare?.setDebouncedClickListener {
            CommonLoginCheckUtils.checkLogin(this@FindDetailActivity) {
                shareLoginAction(this@FindDetailActivity)
            }
        }
    }

    private fun initView() {
        binding?.findDetailIvShare?.setVisibleReturn(!CommonConfigManager.getInstance().isThirdPartyType())
    }

    private fun showBottomBar(isVisible: Boolean) {
        binding?.findDetailBottomBar?.setVisibleReturn(isVisible)
        binding?.findDetailLine?.setVisibleReturn(isVisible)
    }

    /**
     * The body arrives Base64-encoded and is decoded, then rendered as clickable rich text. If
     * either the raw or the decoded text is empty, the body view is left as it was.
     */
    override fun requestSuccess(datas: FindDetailRespEntity) {
        mEntity = datas
        if (!TextUtils.isEmpty(datas.content) ){
            val bodyHtml = StringFormatUtils.base64Decode(datas.content)
            if (!TextUtils.isEmpty(bodyHtml)){
                binding?.findTvDetailContent?.let { mRichDelegate.renderRichTextClickable(bodyHtml, it, true)}
            }
        }
        binding?.findTvDetailSummary?.text = datas.title
        binding?.findTvDetailFrom?.text = datas.source
        // Only `jumpType` values 1 and 2 show the header action button. For any other value it is
        // hidden and its text is left unchanged.
        binding?.findTvDetailTitleAction?.visibility = if (datas.jumpType==1|| datas.jumpType==2){
            View.VISIBLE
        }else{
            View.GONE
        }
        when( datas.jumpType){
            1 ->{
                binding?.findTvDetailTitleAction?.text = getString(
                    if (datas.gameInfo?.isGame == true) {
                        if (datas.gameInfo?.isPlayable == true) {
                            if (datas.gameInfo?.isInstalledApp == true) {
                                R.string.common_open_app
                            } else {
                                R.string.find_index_play
                            }
                        } else {
                            R.string.find_index_play
                        }
                    } else {
                        R.string.find_index_info
                    }
                )

                binding?.findTvDetailTitleAction?.setBackgroundResource(R.drawable.common_bg_main_corners_11)
            }
            2 ->{
                binding?.findTvDetailTitleAction?.text = getString(R.string.find_index_info)
                binding?.findTvDetailTitleAction?.setBackgroundResource(R.drawable.find_bg_ffb516_to_ff9635_corners_11)
            }
        }
        binding?.findTvDetailTitleContent?.text = datas.title
    }

    override fun requestFail(msg: String?) {
        toast(msg)
    }

    /**
     * Results are passed on only to a comment fragment that is already attached, so closed
     * comments ignore them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mCommentFragment?.isAdded == true) {
            mCommentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun requestExtraSuccess(datas: FindDetailExtraEntity) {
        mExtraData = datas
        binding?.findTvDetailHot?.text = datas.hot
        binding?.findTvDetailTime?.text = datas.time
        binding?.findTvDetailIp?.let {
            it.setVisibleReturn(!TextUtils.isEmpty(datas.ip))
            it.text= datas.ip
        }


        // A null or unparsable count becomes 0. Formatted zero shows the fixed text label instead
        // of a number.
        val collectNum = StringFormatUtils.formatCount((datas.collectNum?.parseIntOrDefault(0) ?: 0).toString(), 1)
        binding?.findDetailTvCollectNum?.text = if (collectNum == "0") "收藏" else collectNum
        isCollected = datas.isCollect
        binding?.findDetailIvCollect?.setProgress(if (isCollected) 1F else 0F)
        binding?.findDetailTvCollectNum?.setTextColor(
            ColorUtils.getColor(
                if (isCollected) R.color.color_ffb816 else R.color.color_656b70
            )
        )

        binding?.findDetailTvCommentNum?.text = if (!TextUtils.isEmpty(datas.commentNum)) {
            if (datas.commentNum != "0") {
                formatCountText(datas.commentNum)
            } else {
                getString(R.string.forum_detail_posts_comment)
            }
        } else {
            getString(R.string.forum_detail_posts_comment)
        }
        // The status must be stored before `initFragment`, because `dispatchMode` picks the
        // comment layout from it.
        CommentConfigUtils.getInstance().setStatus(datas.commentStatus)
        initFragment()
    }

    /**
     * On failure, `isCollected` is flipped and the text colour and animation progress are redrawn
     * from it. The count shown comes from the stored `collectNum`, which this path does not
     * change. On success, only the stored count moves, by one in the direction of `isCollected`:
     * "12" with `isCollected` true becomes "13". The label on screen is not rewritten here.
     */
    override fun collectResult(success: Boolean) {
        if (!success) {
            isCollected = !isCollected
            var intCollect: Int = mExtraData?.collectNum?.parseIntOrDefault(0)?:0
            val str = StringFormatUtils.formatCount(intCollect.toString(), 1)
            binding?.findDetailTvCollectNum?.text = if (str == "0") "收藏" else str
            binding?.findDetailTvCollectNum?.setTextColor(
                ColorUtils.getColor(
                    if (isCollected) R.color.color_ffb816 else R.color.color_656b70
                )
            )
            // The running animation is stopped first, so the fixed progress set next is what stays
            // on screen.
            binding?.findDetailIvCollect?.cancelAnimation()
            binding?.findDetailIvCollect?.setProgress(if (isCollected) 1F else 0F)
        } else {
            val intCollect = mExtraData?.collectNum?.parseIntOrDefault(0)?:0
            if (isCollected) {
                mExtraData?.collectNum = (intCollect + 1).toString()
                ToastHelper.show(R.string.find_collect_tip)

            } else {
                mExtraData?.collectNum = (intCollect - 1).toString()
                ToastHelper.show(R.string.find_uncollect_tip)
            }
        }
    }

    /**
     * Clearing `binding` turns any later presenter callback into a no-op through the `binding?.`
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mRichDelegate.clearRichText()
        binding = null
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        // Without a prior collect tap the event is ignored. With one, this page closes and a new
        // detail page opens for the same id.
        if (refresh) {
            finish()
            Navigator.getInstance().getFindNavigator().openFindDetail(mFindItemID)
        }

    }

}
