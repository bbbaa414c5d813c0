/*
 * Shows the user's profile (avatar, avatar box, nickname, signature and gender) and starts an edit
 * for each field. GetUserInfoPresenter loads the profile, and its success callback stores the
 * entity in mUserInfoEntity and fills the views. Every row click does nothing until that entity
 * exists. Avatar and gender changes go through MineEditUserInfoPresenter, while nickname,
 * signature and avatar box open other screens through Navigator. A successful edit posts a
 * CommonUpdateUserInfoEvent, which this activity also subscribes to, so it reloads the profile
 * itself.
 */
package com.mobile.minemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.DividerTextView
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleAction
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.CommonConstants
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.dialog.CommonSelectGenderDialog
import com.mobile.commonmodule.dialog.CommonSelectPicFromDialog
import com.mobile.commonmodule.dialog.SelectGenderListener
import com.mobile.commonmodule.dialog.SelectPicFromListener
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.event.CommonUpdateUserInfoEvent
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.commonmodule.utils.GenderUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineEditUserInfoContract
import com.mobile.minemodule.presenter.MineEditUserInfoPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * description:user edit personal info
 */

@Route(path = "/mine/edit_persinoal_info")
class MineEditPersionalInfoActivity : BaseActivity(), GetUserInfoContract.View, MineEditUserInfoContract.View {
    /**
     * Holds the last profile passed to getUserInfoSuccess and stays null until the first load
     * succeeds; each click handler guards on it with ?.run, so taps before then are ignored.
     */
    var mUserInfoEntity: LoginUserInfoEntity? = null

    /**
     * Both presenters are created with the activity but attached to this view only in init; their
     * results come back through the contract View methods below.
     */
    var mGetUserInfoPresenter = GetUserInfoPresenter()

    var mEditInfoPresenter = MineEditUserInfoPresenter()

    override fun init(savedInstanceState: Bundle?) {
        // The presenters are attached and the bus registered before refreshUserInfo sends the
        // first request, so later update events also lead to reloads.
        mGetUserInfoPresenter.attachView(this)
        mEditInfoPresenter.attachView(this)
        EventBus.getDefault().register(this)
        initView()
        refreshUserInfo()
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_persional_info
    }

    /**
     * update user info event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonUpdateUserInfoEvent) {
        // Runs on the main thread for every CommonUpdateUserInfoEvent, including the one
        // operateSuccess posts, so a finished edit leads to a fresh fetch.
        getUserInfo()
    }

    private fun initView() {
    }

    private fun refreshUserInfo() {
        getUserInfo()
    }

    /**
     * bind view event
     */
    private fun initListener() {
        // While the avatar is under review, only the reminder toast appears; otherwise the picker
        // dialog opens the camera or album with crop and circle crop enabled, and the chosen image
        // returns through onActivityResult.
        findViewById<DividerTextView>(R.id.mine_tv_edit_persional_info_avatar_title).setOnClickListener {
            mUserInfoEntity?.run {
                if (isReviewIng(mUserInfoEntity!!.avatar_status)) remain(TYPE_EDIT_AVATAR)
                else {
                    CommonSelectPicFromDialog.show(this@MineEditPersionalInfoActivity, object : SelectPicFromListener {
                        override fun onCancel(view: BasePopupView?) {
                            view?.dismiss()
                        }

                        override fun onCamera(view: BasePopupView?) {
                            view?.dismiss()
                            Navigator.getInstance().getCommonNavigator().openCamera(
                                this@MineEditPersionalInfoActivity,
                                true,
                                1,
                                enableCrop = true,
                                circleCrop = true
                            )
                        }

                        override fun onAlbum(view: BasePopupView?) {
                            view?.dismiss()
                            Navigator.getInstance().getCommonNavigator().openAlbum(
                                this@MineEditPersionalInfoActivity,
                                true,
                                1,
                                enableCrop = true,
                                circleCrop = true
                            )
                        }
                    })
                }
            }
        }

        // Blocked while the signature is under review; otherwise a null or empty signature is
        // passed as an empty string, so openEditSign always gets a non-null value.
        findViewById<DividerTextView>(R.id.mine_tv_edit_persional_info_avatar_title_sign_title).setOnClickListener {
            mUserInfoEntity?.run {
                if (isReviewIng(mUserInfoEntity!!.sign_status)) remain(TYPE_EDIT_SIGN)
                else Navigator.getInstance().getMineNavigator()
                    .openEditSign(if (TextUtils.isEmpty(sign)) "" else sign!!)
            }
        }
        // Blocked with a toast while the nickname is under review; otherwise opens the nickname
        // editor with the current value.
        findViewById<DividerTextView>(R.id.mine_tv_edit_persional_info_avatar_title_nickname_title).setOnClickListener {
            mUserInfoEntity?.run {
                if (isReviewIng(mUserInfoEntity!!.nickname_status)) remain(TYPE_EDIT_NICK)
                else Navigator.getInstance().getMineNavigator()
                    .openEditNickname(nickname!!)
            }
        }
        // The avatar box row has no review check and is gated only on the profile having loaded.
        findViewById<DividerTextView>(R.id.mine_tv_edit_persional_info_avatar_title_box_title).setOnClickListener {
            mUserInfoEntity?.run {
                Navigator.getInstance().getMineNavigator()
                    .openAvatarBox()
            }
        }
        // Gender has no review check: the chosen option is turned into a type by
        // GenderUtils.getGenderType and sent straight to the edit presenter, and cancel leaves the
        // dialog as is.
        findViewById<DividerTextView>(R.id.mine_tv_edit_persional_info_avatar_title_gender_title).setOnClickListener {
            mUserInfoEntity?.run {
                CommonSelectGenderDialog.show(this@MineEditPersionalInfoActivity, object : SelectGenderListener {
                    override fun onMale() {
                        editGender(GenderUtils.getGenderType("男"))
                    }

                    override fun onFemale() {
                        editGender(GenderUtils.getGenderType("女"))
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // The title's back action closes the screen after the default handling runs.
        findViewById<TitleView>(R.id.mine_tv_edit_persinoal_title).setAction(object : TitleAction() {
            override fun onLeftClick(view: View) {
                super.onLeftClick(view)
                finish()
            }
        })
    }

    /**
     * show edit error remind info
     */
    fun remain(type: Int) {
        // Fills one shared template with the field's display name, for example type 2
        // (TYPE_EDIT_AVATAR) gives the avatar text; only nick, avatar and sign have a branch, so
        // types 3 and 5 show no toast.
        when (type) {
            TYPE_EDIT_AVATAR -> toast(
                getString(
                    R.string.mine_edit_personal_info_remind,
                    getString(R.string.mine_edit_personal_info_avatar)
                )
            )
            TYPE_EDIT_SIGN -> toast(
                getString(
                    R.string.mine_edit_personal_info_remind,
                    getString(R.string.mine_edit_personal_info_sign)
                )
            )
            TYPE_EDIT_NICK -> toast(
                getString(
                    R.string.mine_edit_personal_info_remind,
                    getString(R.string.mine_edit_personal_info_nickename)
                )
            )
        }
    }

    /**
     * The entity is stored before binding so the click handlers read the same data the screen
     * shows.
     */
    override fun getUserInfoSuccess(entity: LoginUserInfoEntity) {
        mUserInfoEntity = entity
        bindUserInfo(entity)
    }

    override fun getUserInfoFail(msg: String?) {
        toast(msg)
    }

    override fun operateSuccess(type: Int) {
        // The same type-to-message mapping is reused for success, then the posted event makes this
        // activity's subscriber call getUserInfo again.
        remain(type)
        // 刷新当前用户信息
        EventBus.getDefault().post(CommonUpdateUserInfoEvent())
    }

    override fun operateFail(s: String?) {
        toast(s)
    }

    override fun toast(info: String?) {
        getToastHelper().show(info)
    }

    private fun getUserInfo() {
        // Each call sends a new request, and the result arrives in getUserInfoSuccess or
        // getUserInfoFail.
        mGetUserInfoPresenter.getUserInfo("1", this)
    }

    private fun bindUserInfo(entity: LoginUserInfoEntity) {
        // A null avatar is loaded as an empty string, so the loader always receives a non-null
        // path.
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(
                if (entity.avatar == null) "" else entity.avatar!!,
                findViewById<RadiusImageView>(R.id.mine_iv_edit_persional_info_avatar)
            )
        // The review labels for avatar, nickname and signature are shown only while isReviewIng
        // reports that field's status as under review.
        findViewById<TextView>(R.id.mine_tv_edit_persional_avatar_review).visibility =
            if (entity.isReviewIng(entity.avatar_status)) View.VISIBLE else View.GONE
        // The box image and the placeholder text below use opposite tests on avatar_box, so
        // exactly one is visible: null or empty shows the text, anything else shows the image.
        findViewById<SimpleDraweeView>(R.id.mine_iv_edit_persional_info_avatar_box).visibility =
            if (!TextUtils.isEmpty(entity.avatar_box)) View.VISIBLE else View.GONE

        // The animated box is loaded only when avatar_box has content, matching the visibility set
        // just above.
        if (!TextUtils.isEmpty(entity.avatar_box))
            ImageLoadHelp.Builder()
                .loadWebp(findViewById<SimpleDraweeView>(R.id.mine_iv_edit_persional_info_avatar_box), if (entity.avatar_box == null) "" else entity.avatar_box!!,true)
        findViewById<TextView>(R.id.mine_tv_edit_persional_avatar_box_content).visibility =
            if (TextUtils.isEmpty(entity.avatar_box)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.mine_tv_edit_persional_nickname_content).text = entity.nickname
        findViewById<RadiusTextView>(R.id.mine_tv_edit_persional_nickname_review).visibility = if (entity.isReviewIng(entity.nickname_status)) View.VISIBLE else View.GONE
        findViewById<RadiusTextView>(R.id.mine_tv_edit_persional_sign_review).visibility = if (entity.isReviewIng(entity.sign_status)) View.VISIBLE else View.GONE
        // An empty or null signature shows a fixed placeholder string instead of blank text.
        findViewById<TextView>(R.id.mine_tv_edit_persional_sign_content).text =
            if (!TextUtils.isEmpty(entity.sign)) entity.sign else getString(R.string.mine_edit_personal_sign_empty)
        // Gender 0 shows the not-set string; any other value is turned into text by
        // GenderUtils.getGenderText.
        findViewById<TextView>(R.id.mine_tv_edit_persional_gender_content).text =
            if (entity.gender == 0) getString(R.string.mine_edit_personal_info_unsetting)
            else GenderUtils.getGenderText(entity.gender)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 188 and RESULT_OK are handled; cancelled or other results
        // are passed to super and otherwise ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Each selected item with a non-empty path starts its own editAvatar request, so two
            // usable picks would send two uploads.
            for (media in selectList) {
                val path: String? = PicturePathUtil.getPath(media)
                if (!TextUtils.isEmpty(path)) {
                    editAvatar(path!!)
                }
            }
        }
    }

    private fun editAvatar(path: String) {
        mEditInfoPresenter.editAvatar(
            path,
            this
        )
    }

    /**
     * The annotation limits callers to the gender constants declared in CommonConstants.
     */
    private fun editGender(@CommonConstants.Gender type: Int) {
        mEditInfoPresenter.editGender(
            type,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in init, so the destroyed activity gets no further update
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * userInfo edit action
     */
    companion object {
        /**
         * edit nick
         */
        const val TYPE_EDIT_NICK = 1

        /**
         * edit avatar
         */
        const val TYPE_EDIT_AVATAR = 2

        /**
         * edit box
         */
        const val TYPE_EDIT_BOX = 3

        /**
         * edit sign
         */
        const val TYPE_EDIT_SIGN = 4

        /**
         * edit gender
         */
        const val TYPE_EDIT_GENDER: Int = 5
    }

}
