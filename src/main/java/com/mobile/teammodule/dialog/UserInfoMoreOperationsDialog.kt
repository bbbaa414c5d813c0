/*
 * Shows a bottom sheet of moderation actions for another user in the link-play room. Each time it
 * is shown it asks the presenter for that user's mute list, and the result becomes the adapter's
 * items. A click on an item switches on its type code and calls LinkPlayManager.mOperator or the
 * team navigator. Most branches then close both this dialog and the parent userInfoDialog, but
 * kick-out and mic removal close them only from the operator's callback.
 */
package com.mobile.teammodule.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setOnClick
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.ui.GamePlayingActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.MoreOperationsAdapter
import com.mobile.teammodule.contract.UserInfoMoreOperationsContract
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.entity.UserMuteEntity
import com.mobile.teammodule.entity.UserMuteListEntity
import com.mobile.teammodule.presenter.UserInfoMoreOperationsPresenter
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 个人信息-更多操作
 */
class UserInfoMoreOperationsDialog(context: Context,
                                   private val userInfo: LoginUserInfoEntity,
                                   internal val userInfoDialog: TeamUserInfoDialog) : BaseAlertDialog(context),
    UserInfoMoreOperationsContract.View {

    /**
     * Looked up once in initView by uid; stays null when the user has no uid.
     */
    private var mikeInfo: MikePositionInfo? = null

    var mPresenter: UserInfoMoreOperationsPresenter = UserInfoMoreOperationsPresenter()

    override fun getLayoutRes(): Int {
        return R.layout.team_dialog_userinfo_more_operations
    }

    /**
     * Declared above the init block so that it is already built when initView assigns it to the
     * RecyclerView; moved below init, it would still be null at that point.
     */
    private val mMoreOperationsAdapter = MoreOperationsAdapter()

    init {
        setBottomStyle(true)
        // The presenter is given this view before any request is made, so the callbacks from
        // show() have a view to return to.
        mPresenter.init(this)
        initView()
    }

    fun initView() {
        userInfo.uid?.let {
            mikeInfo = LinkPlayManager.getMikeInfoByUid(it)
        }
        mView.findViewById<View>(R.id.team_dialog_operations_tv_cancel).setOnClick {
            dismiss()
        }
        val mRv = mView.findViewById<RecyclerView>(R.id.team_more_operations_rv)
        mRv.adapter = mMoreOperationsAdapter
        // Every item is cast to UserMuteEntity, and item.type selects the action; isCurHasMute()
        // is that item's current on/off flag.
        mMoreOperationsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter.data[position] as UserMuteEntity)
            when (item.type) {
                // Acts only when the flag is off; if it is already on, the click does nothing and
                // both dialogs stay open.
                1 -> {
                    if (!item.isCurHasMute()) {
                        userInfo.uid?.let { LinkPlayManager.mOperator.limitUser(it, 2) }
                        dismiss()
                        userInfoDialog.dismiss()
                    }
                }
                // Toggles with code 4: recovery when the flag is on, limit when it is off. Both
                // dialogs close even when uid is null and no call is made.
                2 -> {
                    userInfo.uid?.let {
                        if (item.isCurHasMute()) {
                            LinkPlayManager.mOperator.recoveryUser(it, 4)
                        } else {
                            LinkPlayManager.mOperator.limitUser(it, 4)
                        }
                    }
                    dismiss()
                    userInfoDialog.dismiss()
                }
                // Only acts when the flag is off, and the dialogs close only when kickOut invokes
                // its callback.
                3 -> {
                    if (!item.isCurHasMute()) {
                        LinkPlayManager.mOperator.kickOut(userInfo, false) {
                            dismiss()
                            userInfoDialog.dismiss()
                        }
                    }
                }
                // Needs both a room id and a uid. The last argument is true only when the top
                // activity is a GamePlayingActivity.
                4 -> {
                    LinkPlayManager.mLinkPlayRoom?.rid?.let { rid ->
                        userInfo.uid?.let { uid ->
                            Navigator.getInstance().teamNavigator.joinRoom(
                                rid,
                                LinkPlayManager.mLinkPlayRoom?.roomType.toString(),
                                uid,
                                ActivityUtils.getTopActivity() is GamePlayingActivity
                            )
                        }
                    }
                    dismiss()
                    userInfoDialog.dismiss()
                }
                // The confirm button sends the opposite of the current flag, so a flag of true
                // calls setOpenSafetyMode(false, uid). Both dialogs close right away, while the
                // confirm alert is still showing.
                5 -> {
                    userInfo.uid?.let { uid ->
                        val open = item.isCurHasMute()
                        val string =
                            context.getString(if (open) R.string.team_close_user_safety_tip else R.string.team_open_user_safety_tip)
                        AlertPopFactory.Builder()
                            .setRightString(context.getString(R.string.common_confirm))
                            .setLeftString(context.getString(R.string.common_cancel))
                            .setContentString(string).setCommonAlertListener(object:AlertPopListenerAdapter() {
                                override fun onRight(pop: BasePopupView) {
                                    super.onRight(pop)
                                    LinkPlayManager.mOperator.setOpenSafetyMode(!open, uid)
                                }
                            })
                            .show(context)
                    }
                    dismiss()
                    userInfoDialog.dismiss()
                }
                6 -> {
                    LinkPlayManager.mOperator.removeMicAndLock(userInfo, false) {
                        dismiss()
                        userInfoDialog.dismiss()
                    }
                }
            }
        }
    }


    /**
     * The request goes out on every show, and onGetUserMuteListSucceed replaces the whole adapter
     * list with the new data.
     */
    override fun show() {
        super.show()
        //个人信息-更多操作-请求接口
        userInfo.uid?.let {
            mPresenter.getUserMuteList(it)
        }
    }

    /**
     * A failed request is ignored, so the list keeps whatever it last held, which is empty on
     * first show.
     */
    override fun onGetUserMuteListFailed(msg: String?) {

    }

    override fun onGetUserMuteListSucceed(data: UserMuteListEntity) {
        mMoreOperationsAdapter.setNewData(data.list)
    }
}
