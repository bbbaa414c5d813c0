/*
 * Shows a game's introduction tab: mode cards, description, tags, screenshots, recommended games,
 * an extra-info card with a share credit, and an embedded comment fragment. On init, the views and
 * adapters are wired first, then the click listeners, and only then is the presenter asked for the
 * extra game info. Its success callback stores the response in mEntity and fills the recommend
 * list and the extra-info card. The other public setters (setData, setShowdownMsg, setContent,
 * setTagData, setPicData) each return early when the fragment is not added. Click handlers read
 * mEntity at tap time, so they act on whichever response arrived last.
 */
package com.mobile.gamemodule.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.NoOpCommentCheckListener
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameBottomDetailPicAdapter
import com.mobile.gamemodule.adapter.GameDetailBottomRecommendAdapter
import com.mobile.gamemodule.adapter.GameDetailIntroduceHItemPresenter
import com.mobile.gamemodule.adapter.GameDetailIntroduceVItemPresenter
import com.mobile.gamemodule.adapter.GameDetailTagAdapter
import com.mobile.gamemodule.adapter.GameInfoExtraNewAdapter
import com.mobile.gamemodule.contract.GameDetailIntrodueContract
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailExtraRespEntity
import com.mobile.gamemodule.entity.GameDetailGameExtraInfoItem
import com.mobile.gamemodule.entity.GameDetailIntroduceHEntity
import com.mobile.gamemodule.entity.GameDetailIntroduceRespEntity
import com.mobile.gamemodule.entity.GameDetailIntroduceVEntity
import com.mobile.gamemodule.entity.GameDetailPicItem
import com.mobile.gamemodule.entity.GameDetailTagItem
import com.mobile.gamemodule.presenter.GameDetailIntroducePresenter
import com.mobile.gamemodule.utils.GameHelp

/**
 * Acts as the View of the introduce contract; the presenter reports back through
 * getGameDetailExtraGameInfoSuccess.
 */
class GameDetaiIntroduceFragment : BaseFragment(), GameDetailIntrodueContract.View {

    /**
     * Read once from the arguments built by buildBundle; it is null when the fragment has no
     * arguments, so every use goes through orEmpty.
     */
    private val mID by lazy { arguments?.getString("id","") }
    /**
     * Inflated without a parent and attached in initView as the extra-info adapter's header; its
     * report text view is wired in initListener.
     */
    val gameInfoHeadView by lazy{
        LayoutInflater.from(context).inflate(R.layout.game_layout_detail_extra_game_info_head, null)
    }
    /**
     * Added to the extra-info list only when there are more than two entries; tapping it opens the
     * full extra-info dialog.
     */
    val gameInfoFootView by lazy{
        LayoutInflater.from(context).inflate(R.layout.game_layout_detail_extra_game_info_foot, null)
    }
    /**
     * Created on first access, by initFragment or addDataFromIntroduce, and then reused, so data
     * passed in later reaches the same instance that was added to the comment container.
     */
    private val mCommentFragment by lazy {
        ServiceRegistry.mCommentService.getGameCommentTabFragment(mID.orEmpty(), 1, true)
    }

    /**
     * Holds GameDetailIntroduceVEntity and GameDetailIntroduceHEntity rows, which the presenters
     * registered in initView render.
     */
    val mModeMixAdapter = BaseMixAdapter<Any>()
    var mTagAdapter = GameDetailTagAdapter()
    var mPicAdapter = GameBottomDetailPicAdapter()
    var mRecommendAdapter = GameDetailBottomRecommendAdapter()
    var mGameInfoExtraAdapter = GameInfoExtraNewAdapter()
    var mPresenter = GameDetailIntroducePresenter()
    /**
     * Last successful extra-info response; it stays null until getGameDetailExtraGameInfoSuccess
     * runs, so the footer and share-credit taps do nothing before then.
     */
    var mEntity: GameDetailExtraRespEntity? = null

    companion object {
        /**
         * Stores the id under the same "id" key that mID reads back.
         */
        fun buildBundle(id: String?): Bundle = Bundle().apply {
            putString("id", id)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.game_fragment_detail_introduce
    }

    /**
     * The order matters: initView attaches the adapters and header view before initListener wires
     * clicks on them, and the request goes out last so its callback finds everything bound.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        iniData()
    }

    private fun iniData() {
        // The presenter is attached to this view before the request, since the result comes back
        // through the View callback.
        mPresenter.init(this)
        mPresenter.getGameDetailExtraGameInfo(mID.orEmpty(), this)
    }

    private fun initListener() {
        gameInfoFootView.setDebouncedClick {
            mEntity?.gameExtraInfo?.let {
                GameDialogFactory.showGameExtraInfo(requireContext(), it)
            }
        }
        // The header link and the standalone report link both lead to reportGame; setGameInfoExtra
        // hides the standalone one whenever it shows the list that carries this header.
        gameInfoHeadView?.findViewById<TextView>(R.id.game_tv_detail_extra_info_head_report)?.setDebouncedClick {
            reportGame()
        }
        requireView().findViewById<TextView>(R.id.game_tv_introduce_report)?.setDebouncedClick {
            reportGame()
        }


        // Opens the tapped tag by its id, but only after the login check passes.
        mTagAdapter.setOnItemClickListener { adapter, view, position ->
            mTagAdapter.data?.let {
                it[position]?.apply {
                    CommonLoginCheckUtils.checkLogin(view.context) {
                        Navigator.getInstance().mineNavigator().openTag(this.id.orEmpty())
                    }
                }
            }
        }
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
        }
        // The type string is parsed to an int, falling back to 0 when it is absent or unparsable,
        // and passed along with the item's login requirement.
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            mRecommendAdapter.data[position]?.apply {
                GameHelp.gameItemAction(
                    this.type?.parseIntOrDefault(0) ?: 0,
                    this.id.orEmpty(),
                    this.needLogin()
                )
            }
        }
        // Only taps on the subtitle view are handled, and empty items are ignored. The item's
        // flags are tried in order: copy, dialog, system browser, then plain jump. An item with
        // several flags takes only the first that matches.
        mGameInfoExtraAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mGameInfoExtraAdapter.data[position]
            when (view.id) {
                R.id.game_tv_detail_extra_info_new_subtitle -> {
                    if(item == null || item.isNothing()){
                        return@setOnItemChildClickListener
                    }
                    if(item.copyAble()){
                        ClipboardUtils.copyText(item.subTitle)
                    }else if(item.dialogAble()){
                        GameDialogFactory.showExtraContent(requireContext(), item.extra)
                    }else if(item.systemBrowser()){
                        CommonUseDialog.showDialog(requireContext(), item.id.orEmpty())
                    }else{
                        // jump_type gets the same 0 fallback as the recommend type.
                        GameHelp.gameItemAction(item.jump_type?.parseIntOrDefault(0)?: 0,item.id.orEmpty())
                    }
                }
            }
        }
        // Shows a single-button, left-aligned popup with the share tip; nothing happens while
        // mEntity or its shareBy is null.
        requireView().findViewById<TextView>(R.id.game_tv_introduce_share_by)?.setDebouncedClick {
            run {
                mEntity?.shareBy?.let {
                    AlertPopFactory.Builder()
                        .modeOne()
                        .setTitleString(
                            StringUtils.getString(
                                R.string.game_share_by
                            )
                        )
                        .setContentGravity(
                            Gravity.START
                        )
                        .setContentString(
                            it.tip
                        )
                        .setSingle(true).show(requireContext())
                }
            }
        }
    }

    private fun reportGame() {
        // The report screen's game report (type 8) opens only after the login check passes.
        CommonLoginCheckUtils.checkLogin(requireContext()) {
            Navigator.getInstance().gameNavigator().openGameReport(mID.orEmpty())
        }
    }


    /**
     * Each list gets its adapter, layout manager and a spacing decoration; the mode list's two row
     * presenters are registered before the adapter is attached.
     */
    private fun initView() {
        initFragment()
        mModeMixAdapter.addItemPresenter(GameDetailIntroduceHItemPresenter())
        mModeMixAdapter.addItemPresenter(GameDetailIntroduceVItemPresenter())
        requireView().findViewById<RecyclerView>(R.id.rcv_game_introduce_mode)?.apply {
            this.adapter = mModeMixAdapter
            this.layoutManager = LinearLayoutManager(this.context)
            this.addItemDecoration(ModeItemDecoration())
        }

        requireView().findViewById<RecyclerView>(R.id.tv_game_introduce_tags)?.apply {
            ViewUtils.initLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL)
            this.adapter = mTagAdapter
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(TagItemDecoration())
        }

        requireView().findViewById<RecyclerView>(R.id.tv_game_introduce_pic)?.apply {
            ViewUtils.initLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL)
            this.adapter = mPicAdapter
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(PicItemDecoration())
        }

        requireView().findViewById<RecyclerView>(R.id.game_rcv_introduce_recommend_List)?.apply {
            this.adapter = mRecommendAdapter
            this.layoutManager = LinearLayoutManager(this.context)
            this.addItemDecoration(RecommendItemDecoration())
        }

        // Extra-info card with a 10dp rounded background; the per-row insets are computed in the
        // decoration below.
        requireView().findViewById<RecyclerView>(R.id.game_rcv_game_info_extra_list)?.apply {
            this.setRadius(dpIntToPxFloat(10), 0)
            this.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
            this.adapter = mGameInfoExtraAdapter
            this.layoutManager = LinearLayoutManager(requireContext())
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Views being animated out can report NO_POSITION; they get no offsets.
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition) ?: return
                    // Every row, header and footer included, gets 12dp side insets; only the
                    // header and footer types skip the bottom spacing.
                    outRect.left = 12.dpIntToPx()
                    outRect.right = 12.dpIntToPx()
                    when (itemViewType) {
                        0x111,
                        0x333 -> {/*head foot 不需要处理*/
                        }
                        else -> {
                            // Adapter positions count the header, so it is subtracted before
                            // comparing with the data index. Example: one header and two data
                            // rows; position 2 maps to index 1, which equals size minus 1, so it
                            // gets 11dp with a footer or 15dp without, while position 1 gets 10dp.
                            if (childAdapterPosition - mGameInfoExtraAdapter.headerLayoutCount == mGameInfoExtraAdapter.data.size - 1) {
                                /*最后Item*/
                                if (mGameInfoExtraAdapter.footerLayoutCount > 0) {
                                    outRect.bottom = 11.dpIntToPx()
                                } else {
                                    outRect.bottom = 15.dpIntToPx()
                                }
                            } else {
                                outRect.bottom = 10.dpIntToPx()
                            }
                        }
                    }
                }
            })
            // The header is set here once; setGameInfoExtra only updates its title text.
            mGameInfoExtraAdapter.setHeaderView(gameInfoHeadView)
        }


    }

    /**
     * Both normal and maintenance modes make the comment container visible and add the comment
     * fragment into it. Other modes fall through to the no-op listener and leave the container
     * untouched.
     */
    private fun initFragment() {
        CommentConfigUtils.getInstance().dispatchMode(object : NoOpCommentCheckListener() {
            override fun maintenanceMode() {
                super.maintenanceMode()
                requireView().findViewById<View>(R.id.fl_game_introduce_comment).setVisibleReturn(true)
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // at the cost that the transaction may be lost on restore.
                mCommentFragment?.let { it1 ->
                    fragmentManager?.beginTransaction()?.add(R.id.fl_game_introduce_comment, it1)?.commitAllowingStateLoss()
                }

            }

            override fun nomalMode() {
                super.nomalMode()
                requireView().findViewById<View>(R.id.fl_game_introduce_comment).setVisibleReturn(true)
                mCommentFragment?.let { it1 ->
                    fragmentManager?.beginTransaction()?.add(R.id.fl_game_introduce_comment, it1)?.commitAllowingStateLoss()
                }

            }
        })
    }

    /**
     * Loads the bitmap through Glide, tied to this fragment's lifecycle, and reports true when it
     * is taller than wide; for example, 720x1280 gives true. The callback runs only once the
     * bitmap is ready, so nothing is reported if the load fails.
     */
    private fun getPicStyle(url: String, isVerticalCallback: (Boolean) -> Unit) {
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                isVerticalCallback.invoke(bitmap.height > bitmap.width)
            }

        })

    }



    /**
     * Maps the response rows to typed entities: "1" becomes GameDetailIntroduceVEntity, "2"
     * becomes GameDetailIntroduceHEntity, and other types are dropped. For example, types "1",
     * "3", "2" give two rows, V then H. A null or empty list yields an empty result, which clears
     * the adapter.
     */
    private fun dealWithData(data: GameDetailIntroduceRespEntity): List<Any> {
        return mutableListOf<Any>().apply {
            data.list?.let {
                if (it.isNotEmpty()) it else null
            }?.forEach {
                when (it.type) {
                    "1" -> this.add(GameDetailIntroduceVEntity(it))
                    "2" -> this.add(GameDetailIntroduceHEntity(it))
                    else -> {
                        /*无法识别*/
                    }
                }
            }
        }
    }

    override fun <T> setData(data: T) {
        // The base class handles the data first; the adapter is refreshed only when the fragment
        // is attached and the data is the introduce response.
        super.setData(data)
        if (!isAdded) return
        if (data is GameDetailIntroduceRespEntity) {
            mModeMixAdapter.setNewData(dealWithData(data))
        }
    }

    fun setShowdownMsg(show: Boolean, msg: String?) {
        if (!isAdded) return
        // Visibility follows show, but the message text is set either way, even when the block is
        // hidden.
        requireView().findViewById<View>(R.id.fl_game_introduce_show_down_root).setVisibleReturn(show)
        requireView().findViewById<TextView>(R.id.tv_game_introduce_show_down_content).text = msg
    }

    fun setContent(content: String) {
        if (!isAdded) return
        requireView().findViewById<ExpandableTextView>(R.id.tv_game_introduce_des_content).setContent(content)
    }

    fun setTagData(tagList: List<GameDetailTagItem>?) {
        if (!isAdded) return
        // A null or empty list leaves the tag row as it was; this method never hides it.
        if (tagList.isNullOrEmpty()) return
        requireView().findViewById<View>(R.id.tv_game_introduce_tags).setVisibleReturn(true)
        mTagAdapter.setNewData(tagList)
    }

    fun setPicData(pics: List<GameDetailPicItem>?) {
        if (!isAdded) return
        if (pics.isNullOrEmpty()) return
        if (pics.size > 0) {
            requireView().findViewById<View>(R.id.tv_game_introduce_pic).setVisibleReturn(true)
            // The first picture's shape decides the orientation for the whole list. The data
            // reaches the adapter only inside this callback, after that image has loaded.
            getPicStyle(pics[0].url.orEmpty()) {
                isVertical ->
                mPicAdapter.setVertical(isVertical)
                mPicAdapter.setNewData(pics)
            }
        }
    }

    /**
     * A non-empty list shows and fills the recommend list; a null response, or a null or empty
     * list, hides it. apply returns its non-null receiver, so the elvis branch runs only in the
     * hide cases.
     */
    fun setRecommend(respon: GameDetailExtraRespEntity?) {
        respon?.list?.let {
            if (it.isNotEmpty()) it else null
        }?.apply {
            requireView().findViewById<View>(R.id.game_rcv_introduce_recommend_List).setVisibleReturn(true)
            mRecommendAdapter.setNewData(respon?.list)
        } ?: requireView().findViewById<View>(R.id.game_rcv_introduce_recommend_List).setVisibleReturn(false)
    }

    fun setGameInfoExtra(respon: GameDetailExtraRespEntity) {
        // The card is shown when there is a non-empty list or a single item. If gameExtraInfo is
        // null, or has neither, the when yields null and the run block hides the card and the
        // share credit and shows the standalone report link.
        respon?.gameExtraInfo?.let { gameExtraInfo ->
            when {
                gameExtraInfo.list?.let { it1 ->
                    if (it1.isNotEmpty()) it1 else null
                } != null || gameExtraInfo.item != null -> {
                    requireView().findViewById<View>(R.id.game_rcv_game_info_extra_list).setVisibleReturn(true)
                    requireView().findViewById<View>(R.id.game_tv_introduce_report).setVisibleReturn(false)


                    // The single item is appended after the list entries. Three list entries plus
                    // one item give four; only the first two are shown and the footer is added.
                    // Exactly two entries remove any footer left over from an earlier response.
                    val list = mutableListOf<GameDetailGameExtraInfoItem>().apply {
                        gameExtraInfo.list?.let {
                            this.addAll(it)
                        }
                        gameExtraInfo.item?.let {
                            this.add(it)
                        }
                    }
                    mGameInfoExtraAdapter.setNewData(list.take(2))
                    if (list.size > 2) {
                        mGameInfoExtraAdapter.setFooterView(gameInfoFootView)
                    } else {
                        mGameInfoExtraAdapter.removeAllFooterView()
                    }
                    gameInfoHeadView?.findViewById<TextView>(R.id.game_tv_detail_extra_info_head_title)?.text =
                        gameExtraInfo.title
                    // The credit is built from three spans: a grey fixed prefix, the sharer's name
                    // in the darker colour, and a grey fixed suffix. A missing user name leaves
                    // the middle span empty.
                    if(respon.shareBy != null){
                        requireView().findViewById<View>(R.id.game_tv_introduce_share_by).setVisibleReturn(true)
                        SpanUtils.with(requireView().findViewById<TextView?>(R.id.game_tv_introduce_share_by))
                            .append("该内容由 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                            .append(respon.shareBy?.user.orEmpty())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
                            .append(" 分享")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                            .create()
                    }else{
                        requireView().findViewById<View>(R.id.game_tv_introduce_share_by).setVisibleReturn(false)
                    }
                }
                // no extra info items: fall through to the hidden state below
                else -> null
            }
        } ?: run {
            requireView().findViewById<View>(R.id.game_rcv_game_info_extra_list).setVisibleReturn(false)
            requireView().findViewById<View>(R.id.game_tv_introduce_report).setVisibleReturn(true)
            requireView().findViewById<View>(R.id.game_tv_introduce_share_by).setVisibleReturn(false)
        }
    }

    /**
     * Forwards comments to the embedded comment fragment, creating it on first use if initFragment
     * has not already done so.
     */
    fun addDataFromIntroduce(list: MutableList<GameComment.CommentContent>?) {
        mCommentFragment?.setData(list)
    }

    /**
     * mEntity is stored before the views are filled, so the footer and share-credit handlers see
     * this response.
     */
    override fun getGameDetailExtraGameInfoSuccess(respon: GameDetailExtraRespEntity) {
        this.mEntity = respon
        setRecommend(respon)
        setGameInfoExtra(respon)
    }

}

/** Puts [gapDp] between neighbouring items along the list: beside them, or above them. */
private open class GapItemDecoration(private val gapDp: Int, private val horizontal: Boolean) :
    RecyclerView.ItemDecoration() {
    /**
     * Adapter position 0 and NO_POSITION (-1) get no offset, so the gap only falls between items.
     * With three tags at 8dp, items 1 and 2 each get an 8dp left inset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (horizontal) outRect.left = gapDp.dpIntToPx() else outRect.top = gapDp.dpIntToPx()
    }
}

/**
 * Mode cards are spaced 16dp apart vertically and recommend rows 10dp; tags and pictures are
 * spaced 8dp apart horizontally.
 */
private class ModeItemDecoration : GapItemDecoration(16, false)

private class TagItemDecoration : GapItemDecoration(8, true)

private class PicItemDecoration : GapItemDecoration(8, true)

private class RecommendItemDecoration : GapItemDecoration(10, false)
