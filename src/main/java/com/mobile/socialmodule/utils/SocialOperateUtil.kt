/*
 * Runs friend operations on one user. operate routes by type: adding goes through InfoCheckAction,
 * the status check and AddFriendDialog; removing a friend or partner needs a confirm dialog; any
 * other type goes straight to doRelation. Applications are answered through DoApplyAction and
 * doApply. Each request is composed with RxUtil.rxSchedulerHelper, and its callback runs only from
 * onSuccess.
 */
package com.mobile.socialmodule.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialAnswerApplyFriendRespEntity
import com.mobile.socialmodule.entity.SocialRelationRespEntity

/**
 * Friend operations on a user. Types: 9 block, 10 unblock, 12 add as friend, 13 remove the friend,
 * 14 end the partnership.
 */
object SocialOperateUtil {

    const val TYPE_BLOCK = 9
    const val TYPE_UNBLOCK = 10
    const val TYPE_ADD_FRIEND = 12
    const val TYPE_REMOVE_FRIEND = 13
    const val TYPE_REMOVE_PARTNER = 14

    /**
     * A getter, so the service is fetched from SocialApiServiceHolder on every use.
     */
    private val api get() = SocialApiServiceHolder.getSocialApiService()

    fun operate(context: Context, type: Int, uid: String, name: String?, callback: (() -> Unit)? = null) {
        when (type) {
            TYPE_ADD_FRIEND -> addFriend(context, type, uid, name, callback)
            // Removals always confirm first and pass true for the scheduler helper flag.
            TYPE_REMOVE_FRIEND, TYPE_REMOVE_PARTNER -> showConfirmDialog(context, type, uid, name, true) { callback?.invoke() }
            else -> operateUser(context, type, uid) { callback?.invoke() }
        }
    }

    /** A friend request, after the real-name check and while the chat system works. */
    fun addFriend(context: Context, type: Int, uid: String, name: String?, callback: (() -> Unit)? = null) {
        // InfoCheckAction wraps the block and runs it on invoke; the dialog opens only when the
        // status observer reports normal.
        InfoCheckAction(context) {
            api.checkSocialStatus().compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(CheckSocialStatusObserver(true) { normal ->
                    if (normal) XPopup.Builder(context).asCustom(AddFriendDialog(context, uid, name, callback)).show()
                })
        }.invoke()
    }

    /** Answers the request of a user who asked to be friends; [verifyCallback] gets the new status. */
    fun addFriend(
        avatar: String, box: String, title: String, sign: String, vipIcon: String, msg: String, uid: String,
        context: Context, verifyCallback: ((String) -> Unit)?
    ) {
        // Opens ApplicationFriendVerifyDialog with the applicant's details; the answer goes
        // through verifyCallback.
        XPopup.Builder(context).asCustom(
            ApplicationFriendVerifyDialog(context, vipIcon, title, sign, msg, uid, verifyCallback, avatar, box)
        ).show()
    }

    fun handleApplication(context: Context, refuse: Boolean, uid: String, verifyCallback: ((String) -> Unit)?) {
        // Same as verifyApplication, with uid as the id.
        verifyApplication(context, refuse, uid, verifyCallback)
    }

    /** Accepting goes through the real-name check; refusing doesn't. */
    fun verifyApplication(context: Context, refuse: Boolean, id: String, verifyCallback: ((String) -> Unit)?) {
        val action = DoApplyAction(id, refuse, verifyCallback)
        // A refusal sends at once; acceptance first passes InfoCheckAction, which invokes the
        // action.
        if (refuse) action.invoke() else InfoCheckAction(context, action).invoke()
    }

    /** status 1 accepts, 2 refuses. */
    fun doApply(id: String, refuse: Boolean, verifyCallback: ((String) -> Unit)?) {
        // Refusing sends "2" and accepting sends "1".
        api.doApply(id, if (refuse) "2" else "1").compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<SocialAnswerApplyFriendRespEntity>() {
                override fun onSuccess(response: SocialAnswerApplyFriendRespEntity?) {
                    // A null body gives the callback an empty string.
                    verifyCallback?.invoke(response?.status ?: "")
                }
            })
    }

    /** Blocks (9) or unblocks (10) the user; [callback] runs once the server has done it. */
    fun operateUser(context: Context, type: Int, uid: String, callback: () -> Unit) {
        // The type goes as a string, e.g. 9 becomes "9".
        api.doRelation(uid, type.toString()).compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                    callback()
                }
            })
    }

    /** Asks before removing a friend (13) or a partner (14). */
    fun showConfirmDialog(context: Context, type: Int, uid: String, name: String?, showTip: Boolean, callback: () -> Unit) {
        // A remove-partner type gets the partner message and any other type the friend message; a
        // null name is shown as an empty string.
        val content = context.getString(
            if (type == TYPE_REMOVE_PARTNER) R.string.social_remove_partner_confirm else R.string.social_remove_friend_confirm,
            name ?: ""
        )
        AlertPopFactory.Builder()
            .setContentString(content)
            .setLeftString(context.getString(R.string.common_cancel))
            .setRightString(context.getString(R.string.common_confirm))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    // Partners are ended through delPartner; friends through doRelation with the
                    // type, e.g. "13".
                    val request = if (type == TYPE_REMOVE_PARTNER) api.delPartner(uid) else api.doRelation(uid, type.toString())
                    // showTip is passed to the scheduler helper; callback runs only after a
                    // successful answer.
                    request.compose(RxUtil.rxSchedulerHelper(showTip))
                        .subscribe(object : ResponseObserver<Any>() {
                            override fun onSuccess(response: Any?) {
                                callback()
                            }
                        })
                }
            })
            .show(context)
    }

    /** The operations the relation allows, each confirmed; [callback] hears true when one was done. */
    fun showRelationDialog(
        context: Context, uid: String, name: String, callback: ((Boolean) -> Unit)?, relation: SocialRelationRespEntity
    ) {
        // Block is offered unless disabled; the two removals only when enabled. The order is
        // block, remove friend, remove partner.
        val types = mutableListOf<Int>()
        if (!relation.isAddBlackDisabled()) types.add(TYPE_BLOCK)
        if (relation.isDeleteFriendEnabled()) types.add(TYPE_REMOVE_FRIEND)
        if (relation.isDeletePartnerEnabled()) types.add(TYPE_REMOVE_PARTNER)
        val titles = types.map {
            context.getString(
                when (it) {
                    TYPE_BLOCK -> R.string.social_relation_block
                    TYPE_REMOVE_FRIEND -> R.string.social_relation_remove_friend
                    else -> R.string.social_relation_remove_partner
                }
            )
        } + context.getString(R.string.social_relation_user_info)
        XPopup.Builder(context).asCenterList(null, titles.toTypedArray()) { position, _ ->
            when (types.getOrNull(position)) {
                // Blocking from this menu skips the confirm dialog.
                TYPE_BLOCK -> operateUser(context, TYPE_BLOCK, uid, RelationCallbackAction(callback))
                TYPE_REMOVE_FRIEND -> showConfirmDialog(context, TYPE_REMOVE_FRIEND, uid, name, true, RelationRemoveFriendCallbackAction(callback))
                TYPE_REMOVE_PARTNER -> showConfirmDialog(context, TYPE_REMOVE_PARTNER, uid, name, true, RelationRemovePartnerCallbackAction(callback))
                else -> RelationUidAction(uid).invoke()
            }
        }.show()
    }

    /** Looks up what the relation with the user allows, then offers it. */
    fun checkRelation(context: Context, uid: String, name: String, callback: ((Boolean) -> Unit)?) {
        // RelationCheckObserver gets the result along with context, name and callback.
        api.socialRelationCheck(uid).compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(RelationCheckObserver(context, uid, name, callback))
    }
}
