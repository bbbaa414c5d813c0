/*
 * Shows a report form for a room, room user, comment, forum post or chat message, and sends it
 * through TeamReportPresenter. ARouter injects the route extras in init; mType then decides which
 * reason list loads, whether the photo grid shows, and which presenter call reportOperate makes.
 * The text watcher keeps the counter and submit button current. mImgs is the list shown in the
 * photo grid, with a shared add tile kept at its end while there is room. The presenter replies
 * through operateSuccess or operateFail.
 */
package com.mobile.teammodule.ui

import com.mobile.gamemodule.entity.GameDetailRespEntity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.adapter.CommonAddImgAdapter
import com.mobile.commonmodule.dialog.CommonSelectPicFromDialog
import com.mobile.commonmodule.entity.CommonAddImgEntity
import com.mobile.commonmodule.entity.TeamReportRoomReasonEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamReportRoomReasonAdapter
import com.mobile.teammodule.contract.TeamReportContract
import com.mobile.teammodule.databinding.TeamActivityReportRoomBinding
import com.mobile.teammodule.presenter.TeamReportPresenter
import ad.listener.SimpleTextWatcher
import kotlin.jvm.JvmField
import com.mobile.commonmodule.utils.CommonPictureImageEngine

//举报房间
@Route(path = "/team/report_room")
class TeamReportRoomActivity : BaseActivity(), TeamReportContract.View {

    /**
     * Bound in init and set to null in onDestroy; every access uses a safe call, so callbacks that
     * run after destroy change no views.
     */
    var binding: TeamActivityReportRoomBinding? = null

    /**
     * When true, onBackPressed also navigates back to the running game, provided the game service
     * returns a GameDetailRespEntity.
     */
    @Autowired(name = "from")
    @JvmField
    var mIsFromGameing = false

    //是否来自 外链消息举报
    @Autowired(name = "event")
    @JvmField
    var mIsFromLinkChatReport = false

    /**
     * Sent as the room or target id in the type 9, room, comment and forum calls; in the type 9
     * chat panel it is shown in place of the room name when the report comes from a link message.
     */
    @Autowired(name = "team_report_room_id")
    @JvmField
    var mID: String = ""

    @Autowired(name = "team_report_room_name")
    @JvmField
    var mRoomName: String = ""

    /**
     * Read only by the forum branch (type 6), which passes it to reportForum.
     */
    @Autowired(name = "code")
    @JvmField
    var mContentType: String = ""//type 6 使用

    //uid
    @Autowired(name = "team_report_uid")
    @JvmField
    var mUid: String = ""

    //被举报 聊天信息
    @Autowired(name = "key")
    @JvmField
    var mChatMsg: String = ""

    //用户昵称
    @Autowired(name = "team_report_user_name")
    @JvmField
    var mUserName: String = ""

    /**
     * Sent only in the type 8 and type 9 calls.
     */
    @Autowired(name = "team_report_gid")
    @JvmField
    var mGid: String = ""

    /**
     * A non-empty value makes reportType "1" in the room branch, unless mType is 5.
     */
    @Autowired(name = "team_room_type")
    @JvmField
    var mRoomType: String = ""

    /**
     * Selects the report branch: 1 and 2 are comments, 5 is a room user, 6 is forum, and 7, 8 and
     * 9 have their own calls; any other value, including the default 4, takes the room branch.
     */
    @Autowired(name = "type")
    @JvmField
    var mType = 4

    override fun getLayoutId(): Int = R.layout.team_activity_report_room

    var mReasonAdapter: TeamReportRoomReasonAdapter =
        TeamReportRoomReasonAdapter()

    //举报内容字数
    var mContentMaxLength = 500

    //PICS
    var mImgsAdapter = CommonAddImgAdapter()

    /**
     * Given to mImgsAdapter by setNewData in initData; later code edits this list and then only
     * notifies the adapter, so the grid relies on showing this same list. Picked photos come first
     * and the add tile comes last.
     */
    var mImgs = mutableListOf<CommonAddImgEntity>()

    //图片添加的最大值(总共张数，3张)
    var maxImgs = 3

    //添加按钮对象
    val mAddImgItem: CommonAddImgEntity by lazy {
        // A single shared instance, so mImgs.remove(mAddImgItem) and the isAdd checks always refer
        // to the same tile.
        CommonAddImgEntity().apply {
            isAdd = true
        }
    }

    override fun getViewConfig(): ViewConfig = super
        .getViewConfig()
        .setKeyboardEnable(true)

    /**
     * inject must run before initView and initData, since initReasonData and the visibility checks
     * below read mType.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = TeamActivityReportRoomBinding.bind(getContentView())

        mPresenter.init(this);
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
        // Photos are offered only for non-comment, non-forum reports; for example mType 1 hides
        // the grid and counter and shows the comment hint.
        val piv = !isReportComment() && mType != 6
        binding?.gReportImgGroup?.let { it.setVisibleReturn(piv) }
        binding?.teamTvReportRoomPicLimit?.let { it.setVisibleReturn(piv) }

        val tvHint = if (piv) R.string.team_report_reason_hint else R.string.team_report_comment_reason_hint
        binding?.teamEtReportRoomOtherReason?.setHint(getString(tvHint))
        setReportChatInfo()

    }



    /**
     * Types 1 and 2 fall into the final comment branch of reportOperate, which uses category "3".
     */
    private fun isReportComment(): Boolean =
        mType == 2
                || mType == 1

    //举报用户
    private fun isReportRoomUser(): Boolean =
        mType == 5

    /**
     * 获取输入字符数量，trim后的输入字符数量
     */
    private fun getFeedbackContentLength(): Int {
        // Trims characters <= ' ' from both ends and returns the remaining length; e.g. "  ab  "
        // gives start 2, end 3 and length 2, while empty or all-blank input ends with start > end
        // and length 0.
        val content = binding?.teamEtReportRoomOtherReason?.text.toString()

        val s = content.subSequence(0, content.length)

        var start = 0
        var end = s.length - 1
        var startFound = false

        while (start <= end) {
            val c = s[if (!startFound) start else end]
            val isWhitespace = c <= ' '

            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!isWhitespace) {
                    break
                } else {
                    end--
                }
            }
        }
        return s.subSequence(start, end + 1).toString().length
    }

    /**
     * The add tile is appended after setNewData, so the grid starts as just the tile and the
     * counter reads "0 / 3".
     */
    private fun initData() {
        initReasonData()
        mImgsAdapter.setNewData(mImgs)
        getAddItem()
    }

    private fun initImgsView() {
        binding?.teamRcvReportRoomPics?.run {
            adapter = mImgsAdapter
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun initListener() {
        // Single choice: every reason is unchecked, then the tapped one is checked, and the whole
        // list redraws.
        mReasonAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entity = adapter.data[position] as TeamReportRoomReasonEntity
                adapter.data.forEach { any ->
                    (any as? TeamReportRoomReasonEntity)?.run {
                        setCheck(false)
                    }
                }
                entity.setCheck(true)
                mReasonAdapter.notifyDataSetChanged()

            }

        }
        binding?.teamTvReportRoomTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                onBackPressed()
            }
        })
        binding?.teamEtReportRoomOtherReason?.addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLimit()
            }
        })
        binding?.teamTvReportRoomAction?.setOnClickListener {
            if (getFeedbackContentLength() > mContentMaxLength) {
                // Disables the counter view; updateLimit enables it again once the trimmed length
                // drops below mContentMaxLength.
                binding?.teamTvReportRoomLimit?.isEnabled = false
                ToastHelper.showText(getString(R.string.common_content_out))
            } else {
                reportOperate()
            }
        }
        mImgsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.common_iv_add_img_delete) {
                mImgs.removeAt(position)
                adapter.data.remove(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.data.size)
            }
            //如果去除所有add item 就加个 add item
            if (mImgs.find { item -> item.isAdd } == null) {
                getAddItem()
            }
            updateImgsLimit()
        }
        mImgsAdapter.addCallBack = {
            var diff = maxImgs + 1 - mImgs.size
            CommonSelectPicFromDialog.showSelectDialog(this@TeamReportRoomActivity, {
                // Request code 188 is matched in onActivityResult.
                PictureSelector.create(this@TeamReportRoomActivity)
                    .openGallery(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
                    .maxSelectNum(diff)
                    .forResult(188)
            })
        }

    }

    //添加ADD 到列表
    private fun getAddItem() {
        // Callers add the tile only when it is absent (initData, or after a delete that found no
        // tile), so it is not duplicated.
        mImgs.add(mAddImgItem)
        mImgsAdapter.notifyDataSetChanged()
        updateImgsLimit()
    }


    /**
     * Type 6 uses the forum options and all other types use the other list. Every option is reset,
     * then the last one is preselected so a reason is checked by default.
     */
    private fun initReasonData() {
        val reasons =
            if (mType == 6) CommonConfigManager.getInstance().getReportOptions()?.forum
            else CommonConfigManager.getInstance().getReportOptions()?.other
        reasons?.forEach {
            it.setCheck(false)
        }
        reasons?.last()?.setCheck(true)
        mReasonAdapter.setNewData(reasons)
    }

    private fun initReasonView() {
        binding?.teamRcvReportRoomReasons?.run {
            adapter = mReasonAdapter
            layoutManager = LinearLayoutManager(this@TeamReportRoomActivity)
        }
    }

    private fun initView() {
        initReasonView()
        initImgsView()
        updateLimit()
    }


    private fun reportOperate() {
        // Validation order: trimmed text must have at least 10 characters and must not be digits
        // only; either failure toasts and stops before any request.
        val content = binding?.teamEtReportRoomOtherReason?.text.toString().trim()

        if (content.length < 10) {
            toast(getString(R.string.team_report_content_remain))
            return
        }

        if (StringFormatUtils.isDigitsOnly(content)) {
            toast(getString(R.string.team_report_number_remain))
            return
        }

        // The add tile is left out, so only real photo paths are uploaded.
        val imgs = mImgs.filter { !it.isAdd }.map { it.imagePath.orEmpty() }

        // The checked reason's type becomes the report code; if none is checked, "" is sent.
        val code = mReasonAdapter.data.find { item ->
            item.isChecked
        }?.type ?: ""


        // The first argument is the category: 8 sends "4" with mGid, 7 sends "1" with mUid, 9
        // sends "5" with mUid, mID and mGid, the room branch sends "2" and comments send "3".
        if (mType == 8) {
            mPresenter.reportOperate(
                "4",
                code,
                mChatMsg, content, "", "", "", "", "", "", mGid,
                imgs, this@TeamReportRoomActivity
            )
        } else if (mType == 7) {
            mPresenter.reportOperate(
                "1",
                code,
                mChatMsg, content, mUid, "", "", "", "", "", "",
                imgs, this@TeamReportRoomActivity
            )
        } else if (mType == 9) {
            mPresenter.reportOperate(
                "5",
                code,
                mChatMsg, content, mUid, mID, "", "", "", "", mGid,
                imgs, this@TeamReportRoomActivity
            )
        } else if (mType == 6) {// forum 举报
            mPresenter.reportForum(code, mContentType, mUid, mID, content)
        } else if (!isReportComment()) {
            // For type 5 (room user) reportType is "2". With a room type given, reportType is "1".
            // Otherwise it stays empty.
            var reportType: String = ""
            if (isReportRoomUser()) {
                reportType = "2"
            } else if (!TextUtils.isEmpty(mRoomType)) {
                reportType = "1"
            }
            mPresenter.reportOperate(
                "2",
                code,
                mChatMsg, content, mUid, mID, reportType, mRoomType, "", "", "",
                imgs, this@TeamReportRoomActivity
            )
        } else {
            // The comment branch passes mType as a string with mID after it, so the request tells
            // a type 1 comment from a type 2 one.
            mPresenter.reportOperate(
                "3",
                code,
                mChatMsg, content, mUid, "", "", "", mType.toString(), mID, "",
                imgs, this@TeamReportRoomActivity
            )
        }
    }


    //聊天信息
    private fun setReportChatInfo(){
        // The chat panel shows only for type 9; link-message reports label the room with mID and
        // the link title, while other reports use mRoomName.
        if(mType == 9){
            binding?.teamLReportChatLayer?.let { it.setVisibleReturn(true) }
            if(mIsFromLinkChatReport){
                binding?.teamTvReportChatRoomName?.text = mID
                binding?.teamTvReportChatRoomNameTitle?.text = getString(R.string.team_report_chat_room_name_link)
            }else{
                binding?.teamTvReportChatRoomName?.text = mRoomName
                binding?.teamTvReportChatRoomNameTitle?.text = getString(R.string.team_report_chat_room_name)
            }

            binding?.teamTvReportChatUser?.run {
                // Forces left-to-right layout for the nickname whatever its characters are.
                textDirection = View.TEXT_DIRECTION_LTR
                text = mUserName
            }
            binding?.teamTvReportChatContent?.text = mChatMsg
        }else{
            binding?.teamLReportChatLayer?.let { it.setVisibleReturn(false) }
        }
    }

    /**
     * 图片限制字数报告
     */
    fun updateImgsLimit() {
        binding?.let { binding ->
            val count = binding.teamTvReportRoomPicLimit
            // Subtracts one for the add tile; e.g. one photo plus the tile shows "1 / 3".
            if (count != null) count.text = String.format("%d / ${maxImgs}", mImgs.size - 1);
            // The counter stays visible only while mImgs has at most two entries.
            if (mImgs.size > 2) {
                count?.visibility = View.GONE
            } else {
                count?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新限制字数报告
     */
    fun updateLimit() {
        binding?.let { binding ->
            binding.teamTvReportRoomAction?.isEnabled = getFeedbackContentLength() > 0

            val length: Int = getFeedbackContentLength()
            val count = binding.teamTvReportRoomLimit
            count?.text =
                String.format("%d / $mContentMaxLength", length)
            if (length < mContentMaxLength) {
                // Undoes the disable set by the submit click once the text fits again.
                binding.teamTvReportRoomLimit?.isEnabled = true
            }
        }
    }

    //添加了图片 --start
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val images =
                        PictureSelector.obtainMultipleResult(data)

                    //将addItem 移除列表
                    if (mImgs.size + images.size > 3) {
                        mImgs.remove(mAddImgItem)
                    }

                    for (v in images) {
                        val mImagePath = PicturePathUtil.getPath(v)
                        if (!TextUtils.isEmpty(mImagePath)) {
                            // Each picture goes in at index 0, so picks a and b become [b, a,
                            // older photos…]; pictures whose path is empty are skipped.
                            mImgs.add(0, CommonAddImgEntity().also {
                                it.imagePath = mImagePath
                            })
                        }
                    }
                    mImgsAdapter.notifyDataSetChanged()
                    updateImgsLimit()

                }
            }
        }

    }
    //添加了图片 --end

    //Back back_to_game_callback
    override fun onBackPressed() {
        // operateSuccess also calls this method, so a successful report from inside a game returns
        // to the game as well.
        val mCleanSpace = ServiceRegistry.mGameService.getGameInfo() as? GameDetailRespEntity
        if (mIsFromGameing && mCleanSpace != null) {
            Navigator.getInstance().getGameNavigator()
                .backToGame(mCleanSpace, ServiceRegistry.mGameService.getGameParams())
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Called by the presenter when a request fails; it shows the message as given.
     */
    override fun operateFail(msg: String?) {
        toast(msg)
    }

    /**
     * Shows the success toast, then leaves the screen through onBackPressed.
     */
    override fun operateSuccess() {
        toast(getString(R.string.team_report_report_success))
        onBackPressed()
    }

    //presenter
    var mPresenter: TeamReportPresenter = TeamReportPresenter()

    companion object
}
