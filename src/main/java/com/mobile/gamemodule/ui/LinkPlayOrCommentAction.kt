package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal class LinkPlayOrCommentAction(private val activity: GameDetailActivity) : () -> Unit {
  override fun invoke() {
    // Passes 2 to the real-name check only when the link-play tab exists and is the page now
    // shown. Otherwise it opens the comment editor of the game.
    if (
      activity.isHasLinkplayTab() &&
        activity.mFragmentList[activity.binding?.baseVpBaseCoordinatorViewPager?.currentItem!!] ==
          activity.mLinkPlayListFragment
    ) {
      activity.checkRealName(2)
    } else {
      Navigator.getInstance().commentNavigator.openCommentPublish(activity.mGameItemID, activity, 1)
    }
  }
}
