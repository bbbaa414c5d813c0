package com.mobile.gamemodule.ui

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceFactory
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatCount
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseCount
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.utils.showAtAnchor
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import kotlinx.coroutines.CoroutineScope

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View,
    GetShareDataContract.View, VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver, FullscreenListener,
    CoroutineScope {

    private var binding: GameActivityGameDetailBinding? = null

    private var mEntity: GameDetailRespEntity? = null

    private var mExtraInfo: GameDetailExtraInfo? = null

    private var mShareEntity: CommonShareRespEntity? = null

    private val mFragmentList = ArrayList<Fragment>()

    private var mMenuPopupWindow: CustomPopupWindow? = null
    private var mLocalVisibleRect: Boolean = false


    private fun showMenu(view: View) {

        // The popup is built once and cached. The my-game label and icon are chosen from the
        // entity at that first build only and are not refreshed on later opens.
        if (mMenuPopupWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.game_layput_game_detail_title_menu, null)
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_share)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                share()
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.let {
                if (getMEntity()?.isAppstoreGame() == true) {
                    it.text = getString(R.string.game_dialog_btn_download)
                    ViewUtils.setLeftDrawable(this, it, R.mipmap.game_ic_detail_game_download_black, 5)
                } else {
                    it.text = getString(R.string.game_dialog_btn_my_game)
                    ViewUtils.setLeftDrawable(this, it, R.mipmap.game_ic_detail_game_my_game_black, 5)
                }
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_feedback)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                goFeedback()
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_report)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                // The report screen opens only after the login check passes.
                CommonLoginCheckUtils.checkLogin(this@GameDetailActivity) {
                    goReport()
                }
            }
            // This is the same my-game view labelled above. Its click opens game management for
            // either label.
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                openGameManage()
            }
            mMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(contentView)
                .parentView(view)
                .customListener { }
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }

        // Visibility is recomputed on every show because the cached popup keeps whatever state the
        // last call left. When mLocalVisibleRect is true, the share and my-game entries are
        // hidden.
        mMenuPopupWindow?.contentView?.findViewById<TextView>(R.id.game_tv_game_title_menu_share)?.let {
            it.setVisibleReturn(!mLocalVisibleRect)
        }

        mMenuPopupWindow?.contentView?.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.let {
            it.setVisibleReturn(!mLocalVisibleRect)
        }

        // The negative y offset moves the popup up relative to the anchor.
        mMenuPopupWindow?.showAtAnchor(view, yoff = -SizeUtils.b(4f))
    }


    private fun showQuestionDialog() {
        val entity = mEntity
        // The dialog is shown only for game types accepted by isType3OrType1. Otherwise the call
        // does nothing.
        if (entity != null && entity.game_type.isType3OrType1()) {
            val dialog = XPopup.Builder(this).asCustom(object : CenterPopupView(this) {
                override fun getImplLayoutId(): Int {
                    return R.layout.game_dialog_cloud_game_question
                }

                override fun onCreate() {
                    super.onCreate()
                    contentView.findViewById<ImageView>(R.id.game_iv_cloud_question_close)?.setOnClickListener {
                        dismiss()
                    }
                    // The title and text are read from the entity when the popup is created, not
                    // when this method is called.
                    contentView.findViewById<TextView>(R.id.common_tv_update_dialog_content)?.text =
                        getMEntity()?.cloud_game_warn?.info
                    contentView.findViewById<TextView>(R.id.game_tv_cloud_question_title)?.text =
                        getMEntity()?.cloud_game_warn?.title
                }
            })
            dialog.show()
        }
    }

    private fun showShareDialog() {
        // Nothing is shown until share data has arrived.
        mShareEntity?.let {
            ServiceFactory.mSocialService.requestLoginState(false) { it1 ->
                val dialog = SimpleShareFriendsDialog(this)
                dialog.setIconUrl(it.img)
                dialog.setContent(it.describe)
                dialog.setTitle(it.title)
                dialog.setSource("2")
                // A missing gid is passed on as an empty string.
                dialog.setId(getMEntity()?.gid ?: "")
                dialog.setShareUrl(it.shareUrl)
                // The friend target is offered only when both the local login and the social
                // service report a logged-in state.
                val show = ZennoRioUtils.isLogin() && it1
                dialog.setShowFriend(show)
                getMExtraInfo()?.readShareSlogan()?.let { slogan ->
                    dialog.setSlogan(slogan)
                }
                dialog.setShareActionCallback(shareActionListener(this, it))
                dialog.show()
            }
        }
    }

    internal fun updateBookNum() {
        // A missing bookCount is shown as 0.
        binding?.gameTvDetailGameQuestionTitle?.text = getString(R.string.game_detail_book_num, NumberFormatUtils.formatWanOrYi(mEntity?.bookCount ?: 0))
    }

    private fun updateCommentTabCount(commentCount: String) {

        // Without a match, index stays 0, and when several names match, the last one wins. The
        // guard below then stops the update unless that slot really holds the comment fragment.
        var index = 0
        mFragmentList.forEachIndexed { i, fragment ->
            if (fragment.javaClass.name.contains("GameCommentTabFragment")) {
                index = i
            }
        }
        if (getMCommentFragment() != mFragmentList[index]) {
            return
        }
        // Only the exact string "0" hides the badge. Any other value, including an empty one,
        // shows it through formatCount.
        if (commentCount != "0") {
            val msgView = binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)
            if (msgView != null) {
                msgView.text = formatCount(commentCount)
                msgView.setPadding(5.5f.dpFloatToPx(), 4.dpIntToPx(), 5.5f.dpFloatToPx(), 4.dpIntToPx())
                msgView.setBackgroundColor(gColor(msgView, R.color.color_f5f6fa))
                msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            }

            binding?.baseStlBaseCoordinatorSlidingTabLayout?.showMsg(index)
        } else {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.hideMsg(index)
        }
    }

    private fun updateForumTabCount(count: String) {
        val index = getForumTabIndex()
        // -1 means there is no forum tab, so there is no badge to update.
        if (index == -1) {
            return
        }
        // Here an empty count hides the badge just like "0". Only other values are formatted and
        // shown.
        if (count == "0" || TextUtils.isEmpty(count)) {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.hideMsg(index)
        } else {
            val msgView = binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)
            if (msgView != null) {
                msgView.text = formatCount(count)
                msgView.setPadding(5.5f.dpFloatToPx(), 4.dpIntToPx(), 5.5f.dpFloatToPx(), 4.dpIntToPx())
                msgView.setBackgroundColor(gColor(msgView, R.color.color_f5f6fa))
                msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            }
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.showMsg(index)
        }
    }

    internal fun updateHighGameJamStatus(jam: Boolean) {
        mEntity?.let {
            if (it.isHighConfigGame()) {
                // Only high-config games show this status. Passing false clears the text.
                binding?.gameTvDetailGamePlay?.setStatusText(if (jam) StringUtils.getString(R.string.game_start_jam) else "", 10f)
            }
        }
    }

    private fun updateHighLabel() {
        // Glide refuses to start a load for a destroyed activity, so this returns early.
        if (isDestroyed || isFinishing) {
            return
        }
        binding?.gameTvDetailGamePlayHighLabel?.let {
            // A null label hides the view, but the load still runs, with a null model.
            it.setVisibleReturn(getMEntity()?.gameLabel != null)
            Glide.with(this).load(getMEntity()?.gameLabel).centerCrop().into(it)
        }
    }

    private fun updateIntroduceCommentInfo(list: MutableList<GameComment.CommentContent>) {
        getMIntroducedFragment().addDataFromIntroduce(list)
    }

    private fun updateLuckyBagStatus() {
        var mHasCanReceive = false
        var mHasReceiveComplete = false
        // Each open activity makes the bag icon and button visible. The tip shows only if some
        // open activity can be opened with a count of at least 1. A missing number counts as "1",
        // while "0" shows the bag without the tip.
        mEntity?.luckyBagStatus?.forEach {
            if (it.activityIsOpen()) {
                if (it.isCanOpen()) {
                    val number = it.number ?: "1"
                    if (number.parseCount() >= 1) {
                        mHasCanReceive = true
                    }
                }
            }
            if (it.activityIsOpen()) {
                mHasReceiveComplete = true
            }
        }

        binding?.gameIvLuckyBagTip?.setVisibleReturn(mHasCanReceive)
        binding?.gameIvLuckyBag?.setVisibleReturn(mHasReceiveComplete)
        binding?.gameBtnLuckyBag?.setVisibleReturn(mHasReceiveComplete)
    }

    private fun updateStartPlayAction(isGreen: Boolean) {
        // The green style maps to 0 and any other style maps to 1.
        updateStartPlayAction(if (isGreen) 0 else 1)
    }

}
