/*
 * Shows one team member's profile (title, avatar, nickname, level, gender, signature, pendant) in
 * a dialog, together with control buttons whose visibility depends on the viewer's role in
 * LinkPlayManager's room state. Construction registers the dialog on the EventBus, attaches click
 * handlers in initView, then fills content and visibility in setView. While the dialog is open, a
 * "title_wear_status" event for the same user replaces both the shown title and
 * userInfo.currentTitle. The fluent setters run after construction, so they override whatever
 * visibility setView chose.
 */
package com.mobile.teammodule.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.load
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.UserTitleEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.LifelongAnimationHelper
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.LinkPlayManager
import org.libpag.PAGImageView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TeamUserInfoDialog(
    context: Context,
    val userInfo: LoginUserInfoEntity,
    val isWearSuccess: Boolean = false
) : BaseAlertDialog(context) {

    /**
     * When set, exchange and recovery clicks go to this listener instead of the LinkPlayManager
     * fallback inside the handlers.
     */
    private var onBtnClickListener: OnBtnClickListener? = null

    /**
     * Registration happens at construction, not on show, and the only unregister call is in
     * dismiss(). initView only wires listeners, while setView decides content and visibility.
     */
    init {
        EventBus.getDefault().register(this)
        initView()
        setView()
    }

    /**
     * Each callback receives the dialog's underlying mDialog, not this wrapper.
     */
    interface OnBtnClickListener {
        fun onKickOut(dialog: Dialog?)
        fun onExchangeControl(dialog: Dialog?)
        fun onRecoveryControl(dialog: Dialog?)
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_dialog_userinfo
    }

    fun initView() {
        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_current_title).setOnSingleClickListener {
            userInfo.currentTitle?.let {
                // The title detail opens only when the current title has both an icon and an id.
                // The dialog is dismissed before the detail dialog is shown.
                if (!TextUtils.isEmpty(it.icon) && !TextUtils.isEmpty(it.id)) {
                    dismiss()
                    CommonUseDialog.showTitleDetail(it.id, context)

                }
            }
        }
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_wear_success_tip).setOnSingleClickListener { }

        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_wear_success_close).setOnSingleClickListener {
            dismiss()
        }

        // Nothing happens for a user without a uid. Otherwise the mic is assigned and the dialog
        // is dismissed.
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_master_assign_mic).setOnSingleClickListener {
            userInfo.uid?.let { it ->
                LinkPlayManager.mOperator.masterAssignMic(it)
                dismiss()
            }
        }

        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_remove_mic).setOnSingleClickListener {
            // The dialog closes only when removeMicSite invokes the callback, so it stays open
            // until the operator finishes.
            LinkPlayManager.mOperator.removeMicSite(userInfo) { dismiss() }
        }
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_exchange).setOnSingleClickListener {
            // onExchangeControl returns Unit, which is non-null, so the run block executes only
            // when no listener is set.
            onBtnClickListener?.onExchangeControl(mDialog) ?: run {
                // A null uid is looked up as "". Any negative position is dropped by takeIf, so no
                // request is sent, but the dialog still dismisses.
                val position = LinkPlayManager.mInfo.getPosition(
                    userInfo.uid
                        ?: ""
                ).takeIf { it >= 0 }
                position?.let {
                    LinkPlayManager.mOperator.requestPosition(
                        it,
                        userInfo.uid
                            ?: ""
                    )
                }
                dismiss()
            }
        }
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_recovery).setOnSingleClickListener {
            // Without a listener and with a null uid, nothing happens and the dialog stays open.
            // Otherwise it closes through recycleControl's callback.
            onBtnClickListener?.onRecoveryControl(mDialog) ?: run {
                userInfo.uid?.let {
                    LinkPlayManager.mOperator.recycleControl(context, it) { dismiss() }
                }
            }
        }
        mView.findViewById<CommonAvatarView>(R.id.team_dialog_userinfo_iv_avatar)?.setOnSingleClickListener {
            // A null uid is passed as "" to the homepage navigator.
            Navigator.instance.getMineNavigator().startUserHomepage(userInfo.uid ?: "")
        }

        // The mute entry is shown only to viewers with manage permission. setView hides it again
        // when the user is the viewer.
        mView.findViewById<RadiusFrameLayout>(R.id.team_mute_user).apply {
            setVisibleReturn(ServiceRegistry.mAppService.hasManagePermission())
            setOnSingleClickListener {
                userInfo.uid?.let {
                    SetUserMuteDialog(context, it).show()
                }
            }
        }

        //点击显示更多选项
        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_menu).setOnSingleClickListener {
            // The more-options dialog receives this dialog as well as the user.
            val moreDialog = UserInfoMoreOperationsDialog(context, userInfo, this)
            moreDialog.show()
        }
        mView.findViewById<RadiusTextView>(R.id.team_dialog_userinfo_tv_action)?.setOnSingleClickListener {
            dismiss()
            // The dialog is dismissed before the social status check runs, and the check is handed
            // a UserInfoAction that wraps this dialog.
            ServiceRegistry.mSocialService.checkSocialStatus(UserInfoAction(this))
        }
    }

    /**
     * Visibility follows only whether title is null. Any non-null entity, even one whose icon is
     * empty, shows both the label and the icon view and triggers an image load.
     */
    private fun setTitle(title: UserTitleEntity?) {
        val isNotBlank = title != null
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_title_show_title).setVisibleReturn(isNotBlank)
        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_current_title).run {
            setVisibleReturn(isNotBlank)
            if (isNotBlank) {
                ImageLoadHelp.Builder().setCenterInside()
                    .setError(R.mipmap.base_ic_default_error)
                    .setHolder(R.mipmap.base_ic_default_rectangle_holder)
                    .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .load(title?.icon, this as ImageView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView() {

        // The wear-success banner appears only when the dialog was built with isWearSuccess true.
        mView.findViewById<View>(R.id.team_dialog_userinfo_l_wear_success).setVisibleReturn(isWearSuccess)
        setTitle(userInfo.currentTitle)
        // The action button is shown only to a logged-in viewer looking at someone else.
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_action).setVisibleReturn(
            (ZennoRioUtils.isLoggedIn() && userInfo.uid != ZennoRioUtils.getUid())
        )

        // In third-party mode the action button is forced hidden, overriding the check above.
        if (CommonConfigManager.getInstance().isThirdPartyType) {
            mView.findViewById<RadiusTextView>(R.id.team_dialog_userinfo_tv_action)?.run {
                setVisibleReturn(false)
            }
        }

        // The text step reads the visibility left by the two steps above, so they must run first.
        // A visible button reads "private message" for a friend and "add friend" otherwise.
        mView.findViewById<RadiusTextView>(R.id.team_dialog_userinfo_tv_action)?.run {
            if (visibility == View.VISIBLE) {
                val isMyFriend = userInfo.isMyFriend()
                mView.findViewById<RadiusTextView>(R.id.team_dialog_userinfo_tv_action)
                    ?.setText(
                        StringUtils.getString(
                            if (isMyFriend) R.string.mine_homepage_private_messages else R.string.mine_homepage_add_friends
                        )
                    )
            }
        }

        // 终身会员&&开关
        LifelongAnimationHelper.setupLifelongViews(
            userInfo.isLifelong(),
            userInfo.lifelongSwitch(),
            mView.findViewById<UserIDLabelLifelongView>(R.id.team_dialog_userinfo_iv_lifelong),
            mView.findViewById<SimpleDraweeView>(R.id.team_dialog_userinfo_iv_lifelong_animation),
            mView.findViewById<PAGImageView>(R.id.team_dialog_userinfo_lifelong_big_animation)
        )

        // 用户标签
        mView.findViewById<UserIDLabelView>(R.id.team_dialog_userinfo_iv_gender_vip)
            .checkShow(userInfo.vipIcon)

        // 头像
        mView.findViewById<CommonAvatarView>(R.id.team_dialog_userinfo_iv_avatar).loadIcon(userInfo.avatar)
        // The avatar image and its frame are loaded separately onto the same avatar view.
        mView.findViewById<CommonAvatarView>(R.id.team_dialog_userinfo_iv_avatar).loadIconBox(userInfo.avatar_box)

        // 昵称
        mView.findViewById<TextView>(R.id.team_dialog_userinfo_tv_title).run {
            text = userInfo.nickname?.wrapTextForBidi()
            // "#162229" is passed as the default colour, and a null nickNameColor is passed as "".
            setTextColor(StringFormatUtils.getParseColor(userInfo.nickNameColor ?: "", "#162229"))
        }

        // 等级
        mView.findViewById<RadiusTextView>(R.id.team_dialog_userinfo_tv_level).text =
            "Lv." + userInfo.grade + " "

        //设置性别
        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_gender)
            .setVisibleReturn(userInfo.gender != 0)
        // Gender 0 hides the icon, 2 loads the female image, and any other value loads the male
        // image. The image is loaded even while the view is hidden.
        mView.findViewById<ImageView>(R.id.team_dialog_userinfo_iv_gender).load(
            if (userInfo.gender == 2) R.mipmap.mine_ic_homepage_female else R.mipmap.mine_ic_homepage_male
        )

        //设置个性签名
        SpanUtils.with(mView.findViewById<TextView>(R.id.team_dialog_userinfo_tv_sign))
            .append("个性签名")
            .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
            .setFontSize(dpIntToPx(13), false)
            .appendSpace(dpIntToPx(16))
            .append(
                if (!TextUtils.isEmpty(userInfo.sign)) {
                    // An empty or null sign is replaced by the localized empty-signature text. The
                    // label and the value share a 13dp size but use different colours.
                    userInfo.sign ?: ""
                } else {
                    context.getString(R.string.mine_edit_personal_sign_empty)
                }
            )
            .setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
            .setFontSize(dpIntToPx(13), false)
            .create()

        // isCaptain describes the viewer's role, while the control and mic checks apply to the
        // user shown in the dialog.
        val isCaptain = LinkPlayManager.mInfo.isCaptain()
        // Exchange needs the room to allow exchanging and the shown user to be the control user.
        val isExchangeFlag =
            if (LinkPlayManager.mInfo.canExchange()) LinkPlayManager.mInfo.isControlUser(userInfo.uid ?: "") else false
        // Recovery needs a captain viewer and a shown user who is the control user.
        val isRecoveryFlag =
            if (isCaptain) LinkPlayManager.mInfo.isControlUser(userInfo.uid ?: "") else false
        setShowRecoveryBtn(isRecoveryFlag)
        // Remove-mic needs a voice, live, relay or emulator-link room, a captain viewer and a
        // shown user who is on the mic.
        val isShowRemoveMicSite = (LinkPlayManager.mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true
                || LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true)
                && isCaptain && LinkPlayManager.mInfo.isOnMic(userInfo.uid ?: "")
        setShowRemoveMic(isShowRemoveMicSite)
        // Assign-mic uses the same room and captain conditions but needs the user off the mic plus
        // manage permission, so it never shows alongside remove-mic.
        val isShowMasterAssignMicSite = (LinkPlayManager.mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true
                || LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true)
                && isCaptain && !LinkPlayManager.mInfo.isOnMic(userInfo.uid ?: "")
                && ServiceRegistry.mAppService.hasManagePermission()
        setShowMasterAssignMic(isShowMasterAssignMicSite)
        //接力房不显示交换麦位按钮
        if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true) {
            // In a relay room the exchange button's visibility is left untouched and
            // isExchangeFlag is ignored. For example, a control user seen by a non-captain in a
            // relay room with exchange allowed still gets a hidden bottom layout.
            setShowControlLayout(isRecoveryFlag
                    || isShowRemoveMicSite
                    || isShowMasterAssignMicSite)
        } else {
            setShowExchangeBtn(isExchangeFlag)
            // The bottom layout is shown whenever at least one of the four actions is available.
            setShowControlLayout(isExchangeFlag
                    || isRecoveryFlag
                    || isShowRemoveMicSite
                    || isShowMasterAssignMicSite)
        }

        // Viewing oneself hides the menu, its background, the bottom layout and the mute entry.
        // This runs last, so it overrides every flag computed above.
        updatePendant()
        //自己不能操作自己
        if (userInfo.uid == ZennoRioUtils.getUid()) {
            mView.findViewById<View>(R.id.team_dialog_userinfo_iv_menu).setVisibleOrInvisible(false)
            mView.findViewById<View>(R.id.team_dialog_userinfo_tv_menu_bg).setVisibleOrInvisible(false)
            mView.findViewById<View>(R.id.team_dialog_userinfo_bottom_layout).setVisibleReturn(false)
            mView.findViewById<View>(R.id.team_mute_user).setVisibleReturn(false)
        }
    }

    /**
     * 头像框
     */
    private fun updatePendant() {
        // A missing or empty pendant picture loads the transparent colour resource into the view.
        // Otherwise the picture is loaded from the pendant URL.
        mView.findViewById<SimpleDraweeView>(R.id.team_dialog_userinfo_iv_pendant)?.run {
            val pic = userInfo.paPendantInfo?.pic ?: ""
            if (TextUtils.isEmpty(pic)) {
                ImageLoadHelp.Builder().loadWebpImage(
                    this,
                    R.color.transparent,
                    false
                )
            } else {
                ImageLoadHelp.Builder().loadWebp(this, pic, true)
            }
        }
    }

    /**
     * Each setter returns this so calls can be chained after construction. Because setView already
     * ran, these setters override its choices.
     */
    fun setExchangeBtnText(text: String): TeamUserInfoDialog {
        mView.findViewById<TextView>(R.id.team_dialog_userinfo_tv_exchange).text = text
        return this
    }

    fun setRecoveryBtnText(text: String): TeamUserInfoDialog {
        mView.findViewById<TextView>(R.id.team_dialog_userinfo_tv_recovery).text = text
        return this
    }

    /**
     * Only the menu icon is toggled here, and its background view keeps its current visibility.
     */
    fun setShowTopMenu(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_iv_menu).setVisibleReturn(isShow)
        return this
    }

    fun setShowExchangeBtn(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_exchange).setVisibleReturn(isShow)
        return this
    }

    fun setShowMasterAssignMic(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_master_assign_mic).setVisibleReturn(isShow)
        return this
    }

    fun setShowRemoveMic(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_remove_mic).setVisibleReturn(isShow)
        return this
    }

    fun setShowRecoveryBtn(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_tv_recovery).setVisibleReturn(isShow)
        return this
    }

    fun setShowControlLayout(isShow: Boolean): TeamUserInfoDialog {
        mView.findViewById<View>(R.id.team_dialog_userinfo_bottom_layout).setVisibleReturn(isShow)
        return this
    }

    /**
     * The EventBus registration made in init is released here, after the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When "param" is absent, the uid defaults to the logged-in user's uid, so an event without a
     * uid updates only the viewer's own card. Events for other users are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "title_wear_status")
    fun updateWearTitle(bundle: Bundle) {
        val uid = bundle.getString("param", ZennoRioUtils.getUserInfo()?.uid ?: "")
        if (uid == userInfo.uid) {
            val type = bundle.getBoolean("type", false)
            val icon = bundle.getString("extra", "")
            val id = bundle.getString("id", "")
            // When type is true, a new title is built from "id" and "extra", each defaulting to
            // "", then stored and shown. For example, id "7" with icon "x.png" becomes the current
            // title. When type is false, the title is hidden and cleared from userInfo.
            if (type) {
                val dressInfo = UserTitleEntity().apply {
                    this.id = id
                    this.icon = icon
                }
                userInfo.currentTitle = dressInfo
                setTitle(dressInfo)
            } else {
                setTitle(null)
                userInfo.currentTitle = null
            }
        }
    }

}
