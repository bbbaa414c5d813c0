/*
 * Opens comment screens through ARouter paths, with checks in front of some of them. Publishing
 * nests three checks, each started from the callback of the one before: StopLogoutFactory on the
 * top activity, then AuthCheckUtil.checkRealName, then CommentConfigUtils.dispatchMode, and only
 * the normal mode reaches the publish screen. The my-game-comment list runs only the mode check,
 * while the my-comment and detail screens open with no checks at all. Close mode and maintenance
 * mode both show the same maintenance toast and open nothing.
 */
package com.mobile.commonmodule.navigator

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R
import com.mobile.commonmodule.dialog.StopLogoutFactory
import com.mobile.commonmodule.utils.AuthCheckUtil
import com.mobile.commonmodule.utils.CommentConfigUtils

class CommentNavigator {
    /**
     * Does nothing when there is no top activity. The checks run against that top activity, but
     * the final navigation uses the passed context with request code 8, so the publish screen is
     * started for a result on context.
     */
    fun openCommentPublish(gameId: String, context: Activity, from: Int, comment: String? = null, inIntroduce: Boolean = false) {
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.let { top ->
            StopLogoutFactory().check(top) {
                // When a bound mobile or real-name verification is required, the matching mine
                // screen opens instead of the publish flow; goRealName with isCancel true opens
                // nothing.
                AuthCheckUtil.checkRealName("5", top, true, object : AuthCheckUtil.RealNameCheckCallbackListener {
                    override fun goBindMobile() {
                        Navigator.instance.mineNavigator.openBindMobile()
                    }

                    override fun goRealName(isCancel: Boolean) {
                        if (!isCancel)
                            Navigator.instance.mineNavigator.openRealName()
                    }

                    override fun onNext() {
                        CommentConfigUtils.instance.dispatchMode(object : CommentConfigUtils.CommentCheckListener {
                            override fun closeMode() {
                                ToastHelper.showText(StringUtils.getString(R.string.comment_maintenance_mode))
                            }

                            override fun maintenanceMode() {
                                ToastHelper.showText(StringUtils.getString(R.string.comment_maintenance_mode))
                            }

                            override fun nomalMode() {
                                // gameId, the optional comment and from go under game_item_id,
                                // extra and from, and inIntroduce goes under action.
                                ARouter.getInstance().build("/comment/publish")
                                    .withString("game_item_id", gameId)
                                    .withString("extra", comment)
                                    .withInt("from", from)
                                    .withBoolean("action", inIntroduce)
                                    .navigation(context, 8)
                            }
                        })
                    }
                })
            }
        }
    }

    fun openMyComment(gameId: String, from: Int) {
        ARouter.getInstance().build("/comment/my_comment")
                .withString("game_item_id", gameId)
                .withInt("from", from)
                .navigation()
    }

    fun openMyGameComment() {
        CommentConfigUtils.instance.dispatchMode(object : CommentConfigUtils.CommentCheckListener {
            override fun closeMode() {
                ToastHelper.showText(StringUtils.getString(R.string.comment_maintenance_mode))
            }

            override fun maintenanceMode() {
                ToastHelper.showText(StringUtils.getString(R.string.comment_maintenance_mode))
            }

            override fun nomalMode() {
                // The type extra is fixed at 4 for this screen.
                ARouter.getInstance().build("/comment/my_game_comment")
                    .withInt(
                        "type", 4
                    )
                    .navigation()
            }
        })
    }

    /**
     * Request code 16 starts the detail screen for a result on the given activity.
     */
    fun openCommentDetail(activity: Activity, id: String) {
        ARouter.getInstance().build("/comment/detail")
            .withString("id", id)
            .navigation(activity, 16)
    }
}
