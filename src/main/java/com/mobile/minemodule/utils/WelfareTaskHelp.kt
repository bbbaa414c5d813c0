/*
 * Routes a welfare task to its screen by detailType and records the browse through
 * AppNotificationManager.doDrowseTask. Types 1, 2, 3 and 13 pass linkIds as the target id. Types 2
 * and 13 record only inside the forum service callback. Type 5 both records and navigates only
 * inside the social status callback. The remaining types run the record and the navigation
 * directly, in the order each branch lists. Unknown types show a toast and clear the browse task
 * instead.
 */
package com.mobile.minemodule.utils

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity

class WelfareTaskHelp {
    companion object {
        fun doTaskNavigate(taskInfo : MineWelfareTaskItemEntity) {
            // A null linkIds becomes an empty string, which is then passed on to the navigators.
            val linkId = taskInfo.linkIds ?: ""
            when(taskInfo.detailType) {
                1 -> {
                    // The browse record starts once the game's detail page is opened.
                    Navigator.getInstance().gameNavigator.openGameDetail(linkId)
                    AppNotificationManager.doDrowseTask(taskInfo)
                }
                2 -> {
                    // The record happens only when the forum service invokes this callback, not
                    // when the call returns.
                    ServiceRegistry.mForumService.openForumDetail(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                3 -> {
                    Navigator.getInstance().teamNavigator.openGameHall(linkId)
                    AppNotificationManager.doDrowseTask(taskInfo)
                }
                4 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.openGameTimeDetail()
                }
                5 -> {
                    // Nothing happens for type 5 unless checkSocialStatus invokes its callback.
                    ServiceRegistry.mSocialService.checkSocialStatus {
                        AppNotificationManager.doDrowseTask(taskInfo)
                        Navigator.getInstance().mineNavigator.gotoFriendList()
                    }
                }
                6 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.gotoRecentWith()
                }
                7 -> {
                    Navigator.getInstance().mineNavigator.openMall()
                    AppNotificationManager.doDrowseTask(taskInfo)
                }
                8 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.gotoCommonQuestion()
                }
                9 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.gotoFollowList()
                }
                10 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.gotoPushList()
                }
                11 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.gotoCollectList()
                }
                12 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().mineNavigator.openMyGame()
                }
                13 -> {
                    ServiceRegistry.mForumService.openForumTopicDetail(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                49 -> {
                    Navigator.getInstance().commonNavigator.openAcquireNew()
                    AppNotificationManager.doDrowseTask(taskInfo)
                }
                70 -> {
                    Navigator.getInstance().mineNavigator.openLifelong()
                    AppNotificationManager.doDrowseTask(taskInfo)
                }
                else -> {
                    // An unrecognised type records nothing and clears any pending browse task.
                    ToastHelper.show(R.string.mine_welfare_task_new_version)
                    AppNotificationManager.clearDrowseTask()
                }
            }
        }
    }
}
