/*
 * The notification screen at /common/msg_notification, hosting NotificationMsgTypeFragment.
 */
package com.mobile.commonmodule.msg.ui

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/msg_notification")
class NotificationMsgTypeActivity : CommonMsgTypeActivity() {
    override fun createFragment(): CommonMsgTypeFragment = NotificationMsgTypeFragment.newInstance()
}
