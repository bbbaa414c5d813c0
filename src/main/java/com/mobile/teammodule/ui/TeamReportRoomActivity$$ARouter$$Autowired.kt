package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the room report's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `TeamReportRoomActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as TeamReportRoomActivity
        val extras = substitute.intent.extras ?: return
        substitute.mIsFromGameing = extras.getBoolean("from", substitute.mIsFromGameing)
        substitute.mIsFromLinkChatReport = extras.getBoolean("event", substitute.mIsFromLinkChatReport)
        substitute.mID = extras.getString("team_report_room_id", substitute.mID)
        substitute.mRoomName = extras.getString("team_report_room_name", substitute.mRoomName)
        substitute.mContentType = extras.getString("code", substitute.mContentType)
        substitute.mUid = extras.getString("team_report_uid", substitute.mUid)
        substitute.mChatMsg = extras.getString("key", substitute.mChatMsg)
        substitute.mUserName = extras.getString("team_report_user_name", substitute.mUserName)
        substitute.mGid = extras.getString("team_report_gid", substitute.mGid)
        substitute.mRoomType = extras.getString("team_room_type", substitute.mRoomType)
        substitute.mType = extras.getInt("type", substitute.mType)
    }
}
