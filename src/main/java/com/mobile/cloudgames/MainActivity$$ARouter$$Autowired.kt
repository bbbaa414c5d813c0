/*
 * Copies launch values from the MainActivity intent into its fields. For the tab, type and key
 * values, the field's current value is kept as the fallback when the extra is absent.
 */
package com.mobile.cloudgames

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so a target that is not a MainActivity throws ClassCastException.
        val substitute = target as MainActivity

        substitute.tabIndex = substitute.intent.getIntExtra("main_tab_index", substitute.tabIndex)
        // If the intent has no extras bundle at all, the safe call yields null and the elvis keeps
        // the current value.
        substitute.jumpType =
            substitute.intent.extras?.getString("type", substitute.jumpType) ?: substitute.jumpType
        substitute.jumpValue =
            substitute.intent.extras?.getString("key", substitute.jumpValue) ?: substitute.jumpValue

        // Unlike the fields above, there is no fallback: a missing extra sets mLinkInfo to null.
        substitute.mLinkInfo = substitute.getIntent().getParcelableExtra<Uri>("game_linkplay_room_info")
    }

}
