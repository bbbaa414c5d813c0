package com.mobile.findmodule.ui

import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.navigator.Navigator

/**
 * The detail page's bottom-bar actions, run once the login check has passed. The comment editor
 * answers through onActivityResult, which the page hands to its comment fragment.
 */
internal fun postCommentLoginAction(activity: FindDetailActivity) {
    Navigator.getInstance().getCommentNavigator().openCommentPublish(activity.mFindItemID, activity, 2)
}

/** Collects the article, or uncollects it when it is collected; the page shows the result. */
internal fun collectLoginAction(activity: FindDetailActivity) {
    activity.mPresenter.collect(activity.mFindItemID, !activity.isCollected)
}

/** Shares the article: its title, its picture and its id. */
internal fun shareLoginAction(activity: FindDetailActivity) {
    SimpleShareFriendsDialog(activity).apply {
        id = activity.mFindItemID
        title = activity.mEntity?.title ?: ""
        iconUrl = activity.img ?: ""
    }.show()
}
