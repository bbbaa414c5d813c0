package com.mobile.minemodule.utils

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity

class WelfareTaskHelp {
    companion object {
        /**
         * Dispatches on detailType. A null linkIds becomes an empty string before it is passed on.
         */
        fun doTaskNavigate(taskInfo : MineWelfareTaskItemEntity) {
            val linkId = taskInfo.linkIds ?: ""
            when(taskInfo.detailType) {
                1 -> {
                    // The browse record goes into the navigation call's callback, so it runs only
                    // if that call invokes it.
                    Navigator.getInstance().h().n(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                2 -> {
                    ServiceRegistry.mForumService.openForumDetail(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                3 -> {
                    Navigator.getInstance().m().d(linkId){
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                4 -> {
                    // Here the browse record is made first, before navigating.
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().k().D()
                }
                5 -> {
                    // Both the browse record and the navigation happen inside the social service
                    // callback, so neither runs unless that callback is invoked.
                    ServiceRegistry.mSocialService.i {
                        AppNotificationManager.doDrowseTask(taskInfo)
                        Navigator.getInstance().l().g()
                    }
                }
                6 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().l().h()
                }
                7 -> {
                    Navigator.getInstance().k().a0 {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                8 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().k().w0()
                }
                9 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().g().d()
                }
                10 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().g().e()
                }
                11 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().k().f0()
                }
                12 -> {
                    AppNotificationManager.doDrowseTask(taskInfo)
                    Navigator.getInstance().k().o0()
                }
                13 -> {
                    ServiceRegistry.mForumService.openForumTopicDetail(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                49 -> {
                    // This branch ignores linkId.
                    Navigator.getInstance().c().d(true) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                70 -> {
                    Navigator.getInstance().c().m(linkId) {
                        AppNotificationManager.doDrowseTask(taskInfo)
                    }
                }
                else -> {
                    // Unknown types show the new-version message and clear any pending browse
                    // task.
                    ToastHelper.show(R.string.mine_welfare_task_new_version)
                    AppNotificationManager.clearDrowseTask()
                }
            }
        }
    }
}
