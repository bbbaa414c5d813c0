/*
 * The official notice screen, hosting OfficalMsgTypeFragment under the route its annotation names.
 */
package com.mobile.commonmodule.msg.ui

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/msg_offical ")
class OfficalMsgTypeActivity : CommonMsgTypeActivity() {
    override fun createFragment(): CommonMsgTypeFragment = OfficalMsgTypeFragment.newInstance()
}
