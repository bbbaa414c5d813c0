/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, gender, avatar frame,
 * chat bubble, home pendant, nickname color and home background. init binds the views, attaches
 * both presenters to this activity and requests the user. onResume requests it again.
 * getUserInfoSuccess stores the entity in mUserInfoEntity, and setUserInfo fills every row from
 * it. The avatar, signature, nickname, frame and gender rows act only after that entity has
 * arrived. Avatar and gender edits go through MineEditUserInfoPresenter, whose success callbacks
 * post UpdateSuccessEvent on the default EventBus.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.throttleClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.GenderType
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.dialog.CommonSelectGenderDialog
import com.mobile.commonmodule.dialog.CommonSelectPicFromDialog
import com.mobile.commonmodule.dialog.GenderSelectListener
import com.mobile.commonmodule.dialog.PicFromDialogListener
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineEditUserInfoContract
import com.mobile.minemodule.databinding.MineActivityEditPersonalInfoBinding
import com.mobile.minemodule.presenter.MineEditUserInfoPresenter
import com.mobile.minemodule.utils.WelfareImageHelp
import org.simple.eventbus.EventBus
import app.model.UpdateSuccessEvent
import com.mobile.commonmodule.utils.CommonPictureImageEngine

/**
 * 编辑个人资料
 */
@Route(path = "/mine/edit_persinoal_info")
class MineEditPersonalInfoActivity : BaseActivity(), GetUserInfoContract.View, MineEditUserInfoContract.View {
    /**
     * Type codes shared by remain and operateSuccess. remain shows a reminder only for
     * TYPE_EDIT_NICK, TYPE_EDIT_AVATAR and TYPE_EDIT_SIGN. TYPE_EDIT_BOX, TYPE_EDIT_GENDER and any
     * other code fall through to its empty else branch and show nothing.
     */
    companion object {
        const val TYPE_EDIT_NICK : Int = 1
        const val TYPE_EDIT_AVATAR : Int = 2
        const val TYPE_EDIT_BOX = 3
        const val TYPE_EDIT_SIGN = 4
        const val TYPE_EDIT_GENDER = 5
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_personal_info
    }
    /**
     * Null until init binds it to the content view. Most view access uses safe calls, but the
     * avatar, frame and background image loads dereference it with !!.
     */
    var binding: MineActivityEditPersonalInfoBinding? = null
    /**
     * Latest user from getUserInfo. While it is still null, the avatar, signature, nickname, frame
     * and gender click handlers do nothing.
     */
    var mUserInfoEntity: LoginUserInfoEntity? = null
    var mGetUserInfoPresenter: GetUserInfoPresenter = GetUserInfoPresenter()
    var mEditInfoPresenter: MineEditUserInfoPresenter = MineEditUserInfoPresenter()
    /**
     * Shows the presenter's failure message as a toast. The views keep whatever user data they
     * last showed.
     */
    override fun getUserInfoFail(msg: String?) {
        toast(msg)
    }
    /**
     * After filling the screen, posts the same entity under the tag mine_refresh_userinfo, so
     * subscribers to that tag receive it. This happens on every successful load, including each
     * one started from onResume.
     */
    override fun getUserInfoSuccess(loginUserInfo: LoginUserInfoEntity) {
        mUserInfoEntity = loginUserInfo
        setUserInfo(loginUserInfo)
        EventBus.getDefault().post(loginUserInfo, "mine_refresh_userinfo")
    }

    /**
     * The binding has to exist before initView touches views. Both presenters have to be attached
     * before initData sends the first request, because its results come back through this
     * activity's View callbacks.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityEditPersonalInfoBinding.bind(getContentView())
        mGetUserInfoPresenter.init(this)
        mEditInfoPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        getUserInfo()
    }

    private fun initListener() {
        binding?.apply {
            // If the avatar is under review, only the reminder toast appears. Otherwise the user
            // chooses album or camera, both with cropping and a circular dimmed layer. Both use
            // request code 188, which onActivityResult checks.
            mineTvEditPersonalInfoAvatarTitle.throttleClick {
                mUserInfoEntity?.let {
                    if (it.isReviewIng(mUserInfoEntity!!.avatar_status)) {
                        remain(TYPE_EDIT_AVATAR)
                    } else {
                        CommonSelectPicFromDialog.show(this@MineEditPersonalInfoActivity,
                            object : PicFromDialogListener {
                                override fun onAlbum(tDialog: BasePopupView?) {
                                    tDialog?.dismiss()
                                    // Album picking is capped at one image. The camera path sets
                                    // no count.
                                    PictureSelector.create(this@MineEditPersonalInfoActivity).openGallery(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
                                        .maxSelectNum(1).isEnableCrop(true).circleDimmedLayer(true).forResult(188)
                                }

                                override fun onCamera(tDialog: BasePopupView?) {
                                    tDialog?.dismiss()
                                    PictureSelector.create(this@MineEditPersonalInfoActivity).openCamera(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
                                        .isEnableCrop(true).circleDimmedLayer(true).forResult(188)
                                }

                                override fun onCancel(tDialog: BasePopupView?) {
                                    tDialog?.dismiss()
                                }
                            })
                    }

                }

            }
            mineTvEditPersonalInfoAvatarTitleSignTitle.throttleClick {
                mUserInfoEntity?.let {
                    if (it.isReviewIng(mUserInfoEntity!!.sign_status)) {
                        remain(TYPE_EDIT_SIGN)
                    } else {
                        // A null or empty signature is sent as an empty string, so the editor
                        // always gets a non-null extra.
                        val sign = if (TextUtils.isEmpty(it.sign)) "" else it.sign!!
                        ARouter.getInstance().build("/mine/edit_persinoal_sign_nick").withString("MINE_EDIT_PERSINOAL_INFO_CONTENT", sign).navigation()
                    }
                }
            }

            mineTvEditPersonalInfoAvatarTitleNicknameTitle.throttleClick {
                mUserInfoEntity?.let {
                    if (it.isReviewIng(mUserInfoEntity!!.nickname_status)) {
                        remain(TYPE_EDIT_NICK)
                    } else {
                        // Uses the same route and content key as the signature editor. It differs
                        // only by the boolean extra mine_edit_persinoal_info_nick set to true. The
                        // nickname is asserted non-null here.
                        ARouter.getInstance().build("/mine/edit_persinoal_sign_nick").withString("MINE_EDIT_PERSINOAL_INFO_CONTENT", it.nickname!!)
                            .withBoolean("mine_edit_persinoal_info_nick", true).navigation()
                    }
                }
            }
            mineTvEditPersonalInfoAvatarTitleBoxTitle.throttleClick {
                mUserInfoEntity?.let {
                    // Needs a loaded user, unlike the background, chat bubble, pendant and
                    // nickname-color rows below, which navigate at once.
                    ARouter.getInstance().build("/mine/change_avatar_box").navigation()
                }
            }
            mineTvEditPersonalInfoAvatarTitleGenderTitle.throttleClick {
                mUserInfoEntity?.let {
                    // Cancel does nothing. Each choice sends its gender code straight to the
                    // presenter, with no confirmation step.
                    CommonSelectGenderDialog.show(this@MineEditPersonalInfoActivity,object : GenderSelectListener{
                        override fun onCancel() {

                        }

                        override fun onFemale() {
                            // The gender code comes from ZennoRioUtils.parseGender, so it stays
                            // consistent with how updateGender turns codes back into text.
                            editGender(ZennoRioUtils.parseGender("\u5973"))
                        }

                        override fun onMale() {
                            editGender(ZennoRioUtils.parseGender("\u7537"))
                        }

                    })
                }
            }
            mineTvEditPersonalInfoBgTitle.throttleClick {
                ARouter.getInstance().build("/mine/change_home_bg").navigation()
            }
            mineTvEditPersonalInfoChatBubbleTitle.throttleClick {
                ARouter.getInstance().build("/mine/change_chat_bubble").navigation()
            }
            mineTvEditPersonalInfoHomePendantTitle.throttleClick {
                ARouter.getInstance().build("/mine/change_home_pendant").navigation()
            }
            mineTvEditPersonalInfoNicknameColorTitle.throttleClick {
                ARouter.getInstance().build("/mine/set_nickname_color").navigation()
            }
            // The title bar's left icon runs the default handling and then closes the screen.
            mineTvEditPersinoalTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(v: View) {
                    super.onLeftIconAction(v)
                    finish()
                }
            })


        }
    }

    /**
     * Called once for each selected file path from onActivityResult. Success comes back through
     * operateSuccess and failure through operateFail.
     */
    private fun editAvatar(avatarUrl: String) {
        mEditInfoPresenter.editAvatar(avatarUrl, this@MineEditPersonalInfoActivity)
    }
    /**
     * Success comes back through updateGenderSuccess. That callback redraws only the gender text
     * from the code it receives, instead of reloading the whole user.
     */
    private fun editGender(@GenderType.Val type:Int) {
        mEditInfoPresenter.editGender(type,this@MineEditPersonalInfoActivity)
    }

    /**
     * The nickname and signature views are laid out left to right whatever direction their content
     * has. The nickname is also passed through wrapTextForBidi in setUserInfo.
     */
    private fun initView() {
        binding?.mineTvEditPersonalNicknameContent?.setTextDirection(View.TEXT_DIRECTION_LTR)
        binding?.mineTvEditPersonalSignContent?.setTextDirection(View.TEXT_DIRECTION_LTR)
    }

    /**
     * Results arrive in getUserInfoSuccess or getUserInfoFail.
     */
    private fun getUserInfo() {
        mGetUserInfoPresenter.editGetUserInfo("1", this)
    }

    private fun setUserInfo(loginUserInfo: LoginUserInfoEntity) {
        // A missing avatar URL is loaded as an empty string.
        ImageLoadHelp.Builder().setCenterLoad()
                .isAnimate(false).setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(loginUserInfo.avatar ?: "", binding?.mineIvEditPersonalInfoAvatar!!)
        binding?.mineTvEditPersonalAvatarReview?.isVisible =
                loginUserInfo.isReviewIng(loginUserInfo.avatar_status)
        // The frame image and the frame placeholder text are shown in opposite cases. A non-empty
        // avatar_box shows and loads the frame and hides the text. A null or empty one shows the
        // text and hides the frame.
        binding?.mineIvEditPersonalInfoAvatarBox?.isVisible =
                !loginUserInfo.avatar_box.isNullOrEmpty()
        if (!loginUserInfo.avatar_box.isNullOrEmpty()) {
            ImageLoadHelp.Builder()
                    .loadWebp(binding?.mineIvEditPersonalInfoAvatarBox!!, loginUserInfo.avatar_box ?: "",true)
        }
        binding?.mineTvEditPersonalAvatarBoxContent?.isVisible = loginUserInfo.avatar_box.isNullOrEmpty()

        //昵称颜色
        val parseColor = StringFormatUtils.getParseColor(loginUserInfo.nickNameColor ?: "","#162229")
        binding?.mineTvEditPersonalInfoNicknameColor?.apply {
            delegate?.solidColor = parseColor
        }
        binding?.mineTvEditPersonalNicknameContent?.setColoredText(
            loginUserInfo.nickname?.wrapTextForBidi() ?: "",
            parseColor)
        binding?.mineTvEditPersonalNicknameReview?.isVisible =
                loginUserInfo.isReviewIng(loginUserInfo.nickname_status)
        binding?.mineTvEditPersonalSignReview?.isVisible =
                loginUserInfo.isReviewIng(loginUserInfo.sign_status)
        // A null or empty signature shows the mine_edit_personal_sign_empty string instead.
        val sign = if (!loginUserInfo.sign.isNullOrEmpty()) loginUserInfo.sign else getString(R.string.mine_edit_personal_sign_empty)
        binding?.mineTvEditPersonalSignContent?.text = sign
        updateGender(loginUserInfo.gender)
        // The bubble preview's text color is parsed against the default #ffffff. The preview is
        // visible only when chatBubbleInfo is non-null, and the placeholder text only when it is
        // null.
        binding?.mineTvEditPersonalInfoChatBubble?.apply {
            val chatBubbleInfo = loginUserInfo.chatBubbleInfo
            setColoredText(
                "",
                StringFormatUtils.getParseColor(chatBubbleInfo?.textColor,"#ffffff")
            )
            setChatBubble(loginUserInfo.chatBubbleInfo?.pic ?: "")
            binding?.mineTvEditPersonalChatBubbleContent?.setVisibleOrInvisible( loginUserInfo.chatBubbleInfo == null)
            binding?.mineTvEditPersonalInfoChatBubble?.setVisibleOrInvisible( loginUserInfo.chatBubbleInfo != null)
        }
        binding?.mineIvEditPersonalInfoHomePendant?.apply {

            // The pendant picture loads only when smallPicPendant is non-empty. Visibility depends
            // only on whether paPendantInfo is null, so a pendant with an empty picture still
            // shows the image view and hides the placeholder.
            loginUserInfo.paPendantInfo?.let { it->
                if(!it.smallPicPendant.isNullOrEmpty()){
                    ImageLoadHelp.Builder()
                            .loadWebp(this,it.smallPicPendant!!,true)
                }
            }
            binding?.mineTvEditPersonalHomePendant?.setVisibleOrInvisible( loginUserInfo.paPendantInfo == null)
            binding?.mineIvEditPersonalInfoHomePendant?.setVisibleOrInvisible( loginUserInfo.paPendantInfo != null)
        }
        // A missing homepageBg turns both the URL and the type into empty strings before loadBg.
        loadBg(loginUserInfo.homepageBg?.img ?: "",loginUserInfo.homepageBg?.type ?: "")
    }

    private fun loadBg(url:String,type:String) {
        // Applies a corner radius of 5 dp converted to pixels to the background view on every
        // load, before WelfareImageHelp loads the image.
        binding?.mineSdvEditPersonalInfoBg?.setRadius(5.dpIntToPxFloat(), 0)

        WelfareImageHelp.loadImage(binding?.mineSdvEditPersonalInfoBg!!,url,type,false)
    }

    /**
     * A gender of 0 is shown as the "not set" string. Every other value is turned into text by
     * ZennoRioUtils.
     */
    private fun updateGender(gender: Int) {
        val text = if(gender == 0) getString(R.string.mine_edit_personal_info_unsetting) else ZennoRioUtils.getGenderText(gender)
        binding?.mineTvEditPersonalGenderContent?.text = text
    }

    /**
     * Shows the reminder for the given type, or nothing for codes remain does not handle. Then
     * posts a new UpdateSuccessEvent on the default EventBus. It does not reload the user here.
     */
    override fun operateSuccess(type: Int) {
        remain(type)
        val updateSuccessEvent = UpdateSuccessEvent()
        EventBus.getDefault().post(updateSuccessEvent)
    }

    /**
     * Shows the received gender code through updateGender, so 0 would display the "not set"
     * string. Then it toasts success and posts UpdateSuccessEvent.
     */
    override fun updateGenderSuccess(type: Int) {
        updateGender(type)
        toast(getString(R.string.mine_edit_personal_info_update_gender_success))
        val updateSuccessEvent = UpdateSuccessEvent()
        EventBus.getDefault().post(updateSuccessEvent)
    }

    /**
     * Fills one format string, mine_edit_personal_info_remind, with the field's display name. For
     * example, remain(TYPE_EDIT_SIGN) formats it with mine_edit_personal_info_sign. The same toast
     * appears when a field is under review and after operateSuccess.
     */
    fun remain(type: Int) {
        when (type) {
            TYPE_EDIT_AVATAR -> {
                toast(
                    getString(
                        R.string.mine_edit_personal_info_remind,
                        getString(R.string.mine_edit_personal_info_avatar)
                    )
                )
            }
            TYPE_EDIT_NICK -> {
                toast(
                    getString(
                        R.string.mine_edit_personal_info_remind,
                        getString(R.string.mine_edit_personal_info_nickename)
                    )
                )
            }
            TYPE_EDIT_SIGN -> {
                toast(
                    getString(
                        R.string.mine_edit_personal_info_remind,
                        getString(R.string.mine_edit_personal_info_sign)
                    )
                )
            }
            else -> {

            }
        }
    }
    /**
     * Shows the edit presenter's failure message as a toast.
     */
    override fun operateFail(msg: String?) {
        toast(msg)
    }
    /**
     * Only a RESULT_OK result for request code 188 is handled. Each returned media item with a
     * non-empty path starts its own editAvatar call, although the album picker is capped at one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: picture selector result
        if (resultCode == RESULT_OK && requestCode == 188) {
            val mLocalMediaList = PictureSelector.obtainMultipleResult(data)
            for (media in mLocalMediaList) {
                val path = PicturePathUtil.getPath(media)

                if (!TextUtils.isEmpty(path)) {
                    editAvatar(path)
                }
            }
        }
    }

    /**
     * Reloads the user every time the activity resumes, including on returning from the editing
     * screens it opened through ARouter.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }
}
