/*
 * Copies the route extras id, from, forum_id, is_from_game and virtual_package_Name into the
 * fields of MineFeedbackActivity. It must run after the activity's intent is set. A target that is
 * not a MineFeedbackActivity throws ClassCastException at the cast.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [MineFeedbackActivity]; ARouter finds this class by its name.
 */
class `MineFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineFeedbackActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.targetId = extras.getString("id", substitute.targetId)
        substitute.isFromLab = extras.getBoolean("from", substitute.isFromLab)
        substitute.mForumId = extras.getString("forum_id", substitute.mForumId)
        substitute.mIsFromGame = extras.getBoolean("is_from_game", substitute.mIsFromGame)
        substitute.packag = extras.getString("virtual_package_Name", substitute.packag)
    }
}
