/*
 * Dialog for the words sent with a friend request. The title names the user, a counter shows typed
 * length against MAX_LENGTH, cancel dismisses, and OK sends addFriend. AddFriendObserver receives
 * the caller's callback and this dialog, so what happens after the answer is up to it.
 */
package com.mobile.socialmodule.utils

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.R

/**
 * Asks for the words sent with a friend request, then sends it.
 */
class AddFriendDialog(
    ctx: Context,
    private val uid: String,
    private val name: String?,
    private val callback: (() -> Unit)?
) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.social_dialog_application_friend_verify_input

    override fun onCreate() {
        super.onCreate()
        val input = findViewById<EditText>(R.id.social_et_application_verify_input_content)
        val limit = findViewById<TextView>(R.id.social_tv_application_verify_input_limit)
        findViewById<TextView>(R.id.social_tv_application_friend_verify_input_title)?.text =
            context.getString(R.string.social_add_friend_verify_title, name ?: "")
        // The counter follows each edit; 12 typed characters give the limit string with 12 and 30.
        input?.doAfterTextChanged {
            limit?.text = context.getString(R.string.social_add_friend_verify_limit, it?.length ?: 0, MAX_LENGTH)
        }
        // Sets the starting count, since doAfterTextChanged fires only on edits.
        limit?.text = context.getString(R.string.social_add_friend_verify_limit, 0, MAX_LENGTH)
        findViewById<TextView>(R.id.social_tv_application_verify_input_cancel)?.setDebounceClick {
            dismiss()
        }
        findViewById<TextView>(R.id.social_tv_application_verify_input_ok)?.setDebounceClick {
            // Text longer than MAX_LENGTH is cut to its first 30 characters; a missing input sends
            // an empty string.
            SocialApiServiceHolder.getSocialApiService()
                .addFriend(uid, input?.text?.toString()?.take(MAX_LENGTH) ?: "")
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(AddFriendObserver(callback, this))
        }
    }

    companion object {
        const val MAX_LENGTH = 30
    }
}
