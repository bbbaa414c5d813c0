/*
 * Handles the server reply to a friend request sent from an AddFriendDialog. A successful request
 * shows a toast, runs the callback and closes the dialog. A 400 reply instead puts the
 * server-supplied content back into the dialog's verification input.
 */
package com.mobile.socialmodule.utils

import android.text.TextUtils
import android.widget.EditText
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.socialmodule.R
import org.json.JSONObject

/**
 * 申请好友回调
 */
class AddFriendObserver(
    private val callback: (() -> Unit)?,
    private val dialog: AddFriendDialog
) : ResponseObserver<CommonBaseData>() {

    override fun onSuccess(res: CommonBaseData) {
        // Prefers the server's own message; an empty or null msg falls back to the fixed send tip.
        if (!TextUtils.isEmpty(res.msg))
            ToastHelper.showText(res.msg)
        else
            ToastHelper.show(R.string.social_add_friend_verify_send_tip)
        callback?.invoke()
        dialog.dismiss()
    }

    override fun onFail(status: Int, msg: String?, data: String?) {
        when (status) {
            400 -> {
                var s: String? = null
                try {
                    // Null data becomes an empty string, which JSONObject rejects. The catch
                    // swallows the error and s stays null.
                    val obj = JSONObject(data ?: "")
                    s = obj.getString("content")
                } catch (e: Exception) {
                }
                ToastHelper.show(R.string.social_add_friend_verify_contains_sensitive_words_tip)
                dialog.findViewById<EditText>(R.id.social_et_application_verify_input_content)
                    .setText(s)
            }
            else -> {
                ToastHelper.showText(msg)
            }
        }
    }
}
