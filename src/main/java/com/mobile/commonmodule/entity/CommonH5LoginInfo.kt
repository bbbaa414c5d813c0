/*
 * Holds one H5 login record that Gson fills from JSON and that can be passed around as
 * Serializable. Equality and hashing use only username, so two records with the same username
 * match in sets and maps even when their tokens differ. toUrlQueryStr turns the record into a
 * query fragment, and getLoginTypeName maps loginType to a display label.
 */
package com.mobile.commonmodule.entity

import android.net.Uri
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class CommonH5LoginInfo : Serializable {

    companion object{
        const val NORMAL_LOGIN = 0
        const val QQ_LOGIN = 1
        const val WECHAT_LOGIN = 2
        const val SMS_LOGIN = 3
        const val LOGIN_870 = 4//870账号
    }

    var access_token: String? = null
    var avatar: String? = null
    var client_id: String? = null
    var display_name: String? = null
    var id: String? = null
    var loginType: Int? = null//0:normal login 1:qq login 2:wechat login
    var nick: String? = null
    var refresh_token: String? = null
    /**
     * Gson reads this field from the JSON key given in the annotation, not from the property name.
     */
    @SerializedName("4399_uid")
    var uid: String? = null
    var username: String? = null
    var utime: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CommonH5LoginInfo
        return username == other.username
    }

    override fun hashCode(): Int {
        return username?.hashCode() ?: 0
    }

    fun toUrlQueryStr() : String{
        // Without an access token nothing is appended, so the caller gets no login parameters at
        // all.
        if(access_token.isNullOrEmpty()) return ""
        // NORMAL_LOGIN, LOGIN_870 and null all fall to the else branch, so account_type is sent
        // with an empty value for them.
        val typeOriginName = when(loginType)
        {
            QQ_LOGIN -> "qq"
            WECHAT_LOGIN -> "weixin"
            SMS_LOGIN ->  "phone"
            else -> ""
        }
        // The leading & lets the fragment go after parameters that are already present. Each field
        // is passed through enc, so nick = null gives nick= with an empty value.
        return "&uid=${enc(uid)}&access_token=${enc(access_token)}&nick=${enc(nick)}&display_name=${enc(display_name)}&client_id=${enc(client_id)}&username=${enc(username)}&account_type=$typeOriginName"
    }

    /**
     * Uri.encode percent-escapes reserved characters, so a value containing & or = cannot split
     * into extra parameters.
     */
    private fun enc(value: String?): String = Uri.encode(value ?: "")

    fun getLoginTypeName() : String {
        val type = when(loginType)
        {
            QQ_LOGIN -> "QQ"
            WECHAT_LOGIN -> "微信"
            SMS_LOGIN -> "短信"
            LOGIN_870 -> "870账号"
            else -> ""
        }
        return type
    }
}
